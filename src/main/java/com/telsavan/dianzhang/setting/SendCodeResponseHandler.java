/*
 * Handles the reply to a request that sends a verification code in ModifyPhoneActivity. Status 0
 * changes the send button's background and starts a new Timer running CountdownTask, which ticks
 * the activity's countdown. Other statuses show the server's msg, and a failed request shows a
 * resend toast.
 */
package com.telsavan.dianzhang.setting;

import java.util.Timer;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;
import com.telsavan.dianzhang.R;

import org.apache.http.Header;
import org.json.JSONObject;

final class SendCodeResponseHandler extends JsonResponseHandler {
	
	private ModifyPhoneActivity activity;
	
	SendCodeResponseHandler(ModifyPhoneActivity activity) {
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
		if (response.optInt("status") == 0) {
			activity.sendCodeButton.setBackgroundResource(R.drawable.second_code);
			activity.countdownTimer = new Timer();
			activity.countdownTask = new CountdownTask(activity);
			// The first tick comes after 1000 ms and then every 1000 ms, so a countdown starting
			// at 60 reaches 0 and cancels itself after about 60 seconds.
			activity.countdownTimer.schedule(activity.countdownTask, 1000,
					1000);
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
