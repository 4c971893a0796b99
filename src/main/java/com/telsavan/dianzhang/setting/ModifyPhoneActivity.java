/*
 * Lets the user confirm the bound phone number or switch to a new one using an SMS code. One
 * screen serves both cases. When the bound-phone section is shown, the code is checked against the
 * current number; otherwise a new number is validated and bound. onClick handles next, send-code
 * and clear, posting to the server with response handlers that receive this activity.
 * resetCountdown restores the send button and clears the timer fields so another code can be
 * requested.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.os.Handler;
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

public class ModifyPhoneActivity extends BaseActivity {

	// 控件
	private ImageView clearPhoneButton;
	EditText codeInput;
	TextView sendCodeButton;
	private TextView phoneText;
	EditText newPhoneInput;
	/**
	 * Whether boundPhoneLayout is shown decides the mode used by both the next click and the
	 * send-code click.
	 */
	LinearLayout boundPhoneLayout, oldPhoneLayout;

	// 定时器
	Timer countdownTimer;
	/**
	 * The click is ignored only while both the timer and the task are non-null, which means a
	 * countdown is running.
	 */
	CountdownTask countdownTask;
	Handler countdownHandler = new ModifyPhoneHandler(this);
	/**
	 * Countdown length in seconds; resetCountdown sets it back to 90.
	 */
	int countdownSeconds = 90;

	@Override
	protected void find() {
		// 校验码输入框
		codeInput = (EditText) findViewById(R.id.et_vcode);
		// 清空新手机号按钮
		clearPhoneButton = (ImageView) findViewById(R.id.clear_new_phone);
		// 旧手机号布局
		oldPhoneLayout = (LinearLayout) findViewById(R.id.ll_old_phone);
		// 旧手机号文本
		phoneText = (TextView) findViewById(R.id.tv_old_phone);
		// 获取短信校验码按钮
		sendCodeButton = (TextView) findViewById(R.id.bt_get_vcode);
		// 新手机号输入框
		newPhoneInput = (EditText) findViewById(R.id.et_new_phone);
		// 绑定的手机号布局
		boundPhoneLayout = (LinearLayout) findViewById(R.id.ll_bound_phone);
		// Hidden from the start, whatever the layout declares.
		oldPhoneLayout.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		String mtel = User.getUser().getMtel();
		// The old number is shown only when the stored user has one; otherwise the text view keeps
		// its layout value.
		if (!HttpUtil.isEmpty(mtel)) {
			phoneText.setText(mtel);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_next:
			String vcode = codeInput.getText().toString().trim();
			if (HttpUtil.isEmpty(vcode)) {
				HttpUtil.showToast("请输入验证码");
				return;
			}
			// 绑定手机号
			if (boundPhoneLayout.isShown()) {
				showDialog();
				RequestParams params = new RequestParams();
				params.put("mtel", phoneText.getText()
						.toString().trim());
				params.put("smsvalicode", vcode);
				HttpUtil.post(
						"/dianzhang/bindmtel/checksmsvalicode",
						params, new PhoneStepResponseHandler(
								this));
			}
			// 修改手机号
			else {
				String newMtel = newPhoneInput.getText().toString()
						.trim();
				if (HttpUtil.isEmpty(newMtel)) {
					HttpUtil.showToast("请输入新手机号");
					return;
				}
				if (!HttpUtil.isPhone(newMtel)) {
					HttpUtil.showToast("手机号不合法");
					return;
				}

				showDialog();
				RequestParams params = new RequestParams();
				params.put("mtel", newMtel);
				params.put("smsvalicode", vcode);
				HttpUtil.post(
						"/dianzhang/bindmtel/binding",
						params, new BindPhoneResponseHandler(
								this, newMtel));
			}
			break;
		case R.id.bt_get_vcode:
			// 点击获取验证码后，倒计时期间不可再点击
			if (countdownTimer == null || countdownTask == null) {
				// 绑定手机号
				if (boundPhoneLayout.isShown()) {
					String mtel = User.getUser().getMtel();
					// With no stored number the click does nothing and shows no message.
					if (!HttpUtil.isEmpty(mtel)) {
						sendSmsCode(mtel);
					}
				}
				// 修改手机号
				else {
					String newMtel = newPhoneInput.getText()
							.toString().trim();
					if (HttpUtil.isEmpty(newMtel)) {
						HttpUtil.showToast("请输入新手机号");
						return;
					}
					if (!HttpUtil.isPhone(newMtel)) {
						HttpUtil.showToast("手机号不合法");
						return;
					}
					sendSmsCode(newMtel);
				}
			}
			break;
		case R.id.clear_new_phone:
			newPhoneInput.setText(null);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_modify_phone);
		setActionBar("修改手机号", R.drawable.modify_user_name);

	}

	@Override
	public void setListener() {
		sendCodeButton.setOnClickListener(this);
		clearPhoneButton.setOnClickListener(this);
		findViewById(R.id.tv_next).setOnClickListener(this);
	}

	/**
	 * Shows the loading dialog and asks the server to text a code to the given number;
	 * SendCodeResponseHandler decides what happens next.
	 */
	private void sendSmsCode(String mtel) {
		showDialog();
		RequestParams params = new RequestParams();
		params.put("mtel", mtel);

		HttpUtil.post("/dianzhang/login/smsvalicode",
				params, new SendCodeResponseHandler(
						this));

	}

	// 停止倒计时，清空验证码并恢复获取验证码按钮
	static void resetCountdown(ModifyPhoneActivity activity) {
		activity.countdownSeconds = 90;
		if (activity.countdownTimer != null) {
			activity.countdownTimer.cancel();
			// Setting the timer and the task to null is what lets the send-code check in onClick
			// pass again.
			activity.countdownTimer = null;
		}
		if (activity.countdownTask != null) {
			activity.countdownTask.cancel();
			activity.countdownTask = null;
		}
		activity.codeInput.setText(null);
		activity.sendCodeButton.setText("点击发送验证码");
		activity.sendCodeButton.setBackgroundResource(R.drawable.sendcode_green_text);
	}
}
