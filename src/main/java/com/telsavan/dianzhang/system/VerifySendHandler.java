/*
 * Handles the reply to sending a login verification code. It dismisses the dialog. On status 0 it
 * greys the send button and starts the countdown. On failure, or on any other status, it shows a
 * toast.
 */
package com.telsavan.dianzhang.system;

import java.util.Timer;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;

/**
 * @func 验证码处理
 */
final class VerifySendHandler extends JsonResponseHandler {


	private LoginVerifyActivity activity;

	VerifySendHandler(LoginVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		HttpUtil.showToast("发送失败，请重新发送");
		super.onFailure(statusCode, headers, responseString, throwable);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		int status = response.optInt("status");
		if(status==0){
			activity.sendCodeButton.setBackgroundResource(R.drawable.sendcode_gray_text);
			// The timer and task are kept on the activity because VerifyCountdownHandler cancels
			// and clears them at zero. Starting from 90, the first tick at 1 s shows 89, and the
			// 90th tick, at 90 s, reaches 0 and triggers the reset.
			activity.countdownTimer = new Timer();   
	        activity.countdownTask = new VerifyCountdownTask(activity);   
	        activity.countdownTimer.schedule(activity.countdownTask, 1000, 1000);
		}else{
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
