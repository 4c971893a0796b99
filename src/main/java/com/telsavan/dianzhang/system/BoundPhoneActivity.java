/*
 * Binds a phone number in two steps. Tapping send validates the phone text and posts it to the
 * smsvalicode endpoint. The confirm action validates the code and the phone again and posts both
 * to the binding endpoint, with each reply going to its own handler. The countdown fields are
 * package-visible and start at null, or 90 for countdown; while timer and countdownTask are both
 * set, further send taps are ignored. Back, whether by key or by the back_layout action, goes to
 * LoginActivity.
 */
package com.telsavan.dianzhang.system;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.bean.User;

import java.util.Timer;

public class BoundPhoneActivity extends BaseActivity {

	User user;

	private EditText phoneEdit;
	private ImageView clearPhoneButton;
	TextView sendCodeView;
	private EditText codeEdit;
	private LinearLayout phoneLayout;

	/** 定时器相关 */
	Timer timer;
	BoundPhoneCountdownTask countdownTask;
	Handler handler = new BoundPhoneCountdownHandler(this);
	int countdown = 90;
	String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_bound_phone);
		setActionBar(R.drawable.title_left_icon, "绑定手机号", R.drawable.back_selector);
	}

	@Override
	protected void find() {

		codeEdit = (EditText) findViewById(R.id.code_edit);
		clearPhoneButton = (ImageView) findViewById(R.id.clear_phone_iv);
		findViewById(R.id.bound_code_layout);
		findViewById(R.id.bound_phone_input_layout);
		sendCodeView = (TextView) findViewById(R.id.send_text_view);
		phoneEdit = (EditText) findViewById(R.id.give_bonus_phone);
		phoneLayout = (LinearLayout) findViewById(R.id.bound_phone_layout);
		phoneLayout.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		// getSerializableExtra yields null when the caller sent no "user" extra.
		user = (User) getIntent().getSerializableExtra("user");
	}

	@Override
	public void setListener() {
		sendCodeView.setOnClickListener(this);
		clearPhoneButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_phone_iv:
			phoneEdit.setText(null);
			break;
		case R.id.send_text_view:// 发送验证码
			// Both fields must be non-null to block the tap, which stops a second code request
			// while a countdown is set up.
			if (timer != null && countdownTask != null) {
				return;
			}
			// The trimmed number is stored in the phone field as well as sent, so it stays
			// available after this click returns.
			phone = phoneEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(phone)) {
				HttpUtil.showToast("请输入需要绑定的手机号");
				return;
			}
			if (!HttpUtil.isPhone(phone)) {
				HttpUtil.showToast("手机号不合法");
				return;
			}
			String mtel = phone;
			showDialog();
			RequestParams params = new RequestParams();
			params.put("mtel", mtel);
			HttpUtil.post("/dianzhang/login/smsvalicode", params, new BoundPhoneSendCodeHandler(this));

			break;
		case R.id.confirm_layout:// 提交绑定
			String code = codeEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(code)) {
				HttpUtil.showToast("请输入验证码");
				return;
			}
			phone = phoneEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(phone)) {
				HttpUtil.showToast("请输入需要绑定的手机号");
				return;
			}
			if (!HttpUtil.isPhone(phone)) {
				HttpUtil.showToast("手机号不合法");
				return;
			}

			// mtel and params were declared in the send_text_view case; switch cases share one
			// scope, so here they are only assigned.
			mtel = phone;
			showDialog();
			params = new RequestParams();
			params.put("mtel", mtel);
			params.put("smsvalicode", code);
			HttpUtil.post("/dianzhang/bindmtel/binding", params, new BoundPhoneBindHandler(this));

			break;
		case R.id.back_layout:// 返回登陆页面
			jump(LoginActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_DOWN is consumed; the matching ACTION_UP still goes to
		// super.dispatchKeyEvent.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			jump(LoginActivity.class);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 离开页面时停止倒计时
		if (timer != null) {
			timer.cancel();
		}
	}

}
