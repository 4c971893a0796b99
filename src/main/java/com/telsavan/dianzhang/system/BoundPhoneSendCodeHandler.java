/*
 * Handles the reply to the send-verification-code request. On success it greys out the button and
 * starts a one-second countdown. Failures and non-zero statuses only show a toast.
 */
package com.telsavan.dianzhang.system;

import java.util.Timer;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;

import org.apache.http.Header;
import org.json.JSONObject;

/*package-local*/ final class BoundPhoneSendCodeHandler extends JsonResponseHandler {
	
	private BoundPhoneActivity activity;
	
	/*package-local constructor*/ BoundPhoneSendCodeHandler(BoundPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		activity.dismissDialog();

		HttpUtil.showToast("发送失败，请重新发送");
		super.onFailure(arg0, arg1, arg2, arg3);
	}
	
	@Override
	public final void onSuccess(int code, Header[] arg1, JSONObject arg2) {
		activity.dismissDialog();
		int status = arg2.optInt("status");
		
		if (status == 0) {
			activity.sendCodeView.setBackgroundResource(R.drawable.button_login_unable);
			// A new Timer is created on every send because a cancelled java.util.Timer cannot
			// schedule again, and the countdown handler cancels it at zero.
			activity.timer = new Timer();
			activity.countdownTask = new BoundPhoneCountdownTask(activity);
			// The first tick comes after 1000 ms and then one every 1000 ms. Starting from 90, the
			// count reaches 0 about 90 seconds later, and the handler then restores the button.
			activity.timer.schedule(activity.countdownTask, 1000, 1000);
		} else {
			HttpUtil.showToast(arg2.optString("msg"));
		}

		super.onSuccess(code, arg1, arg2);
	}
}
