/*
 * Starts password recovery. Submit takes the account name and the bound phone number, checks them,
 * and posts both to the findpwd endpoint, with ForgetPwdSendHandler receiving the reply. The timer
 * and countdownTask start null, the handler is built with this activity, and countdown starts at
 * 90. While timer and countdownTask are both set, submit is ignored. The two clear buttons each
 * empty their own field.
 */
package com.telsavan.dianzhang.system;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;

import java.util.Timer;

/**
 * 登录首页-->忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity {

	private ImageView clearAccountButton;
	private EditText accountEdit;
	private ImageView clearPhoneButton;
	Button submitButton;
	private EditText phoneEdit;
	/** 定时器相关 */
	Timer timer;
	ForgetPwdCountdownTask countdownTask;
	Handler handler = new ForgetPwdCountdownHandler(this);
	int countdown = 90;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_forgetpwd);
		setActionBar("忘记密码", View.GONE);
	}

	@Override
	protected void find() {
		accountEdit = (EditText) findViewById(R.id.account_edit);
		submitButton = (Button) findViewById(R.id.submit_button);
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		clearPhoneButton = (ImageView) findViewById(R.id.clear_phone_button);
		clearAccountButton = (ImageView) findViewById(R.id.clear_account_button);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void setListener() {
		clearAccountButton.setOnClickListener(this);
		clearPhoneButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:// 提交找回
			// Both must be non-null to block, so a submit while a countdown is set up sends
			// nothing.
			if (timer != null && countdownTask != null) {
				return;
			}
			// Checks run in order (empty account, empty phone, invalid phone), and the first
			// failure shows its toast and stops; values are trimmed, so spaces alone count as
			// empty.
			String username = accountEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(username)) {
				HttpUtil.showToast("请填写您要找回密码的账号");
				return;
			}
			String mtel = phoneEdit.getText().toString().trim();
			if (HttpUtil.isEmpty(mtel)) {
				HttpUtil.showToast("请填写所要找回密码的账号所绑定的手机号");
				return;
			}
			if (!HttpUtil.isPhone(mtel)) {
				HttpUtil.showToast("手机号不合法");
				return;
			}
			showDialog();
			RequestParams params = new RequestParams();
			params.put("username", username);
			params.put("mtel", mtel);
			HttpUtil.post("/dianzhang/login/findpwd", params, new ForgetPwdSendHandler(this));
			break;
		case R.id.clear_account_button:// 清除账户
			accountEdit.setText(null);
			break;
		case R.id.clear_phone_button:// 清除手机号
			phoneEdit.setText(null);
			break;
		default:
			break;
		}
	}
}
