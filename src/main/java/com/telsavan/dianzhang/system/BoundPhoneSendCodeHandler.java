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
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		activity.dismissDialog();

		HttpUtil.showToast("发送失败，请重新发送");
		super.onFailure(statusCode, headers, responseString, throwable);
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		int status = response.optInt("status");
		
		if (status == 0) {
			activity.sendCodeView.setBackgroundResource(R.drawable.button_login_unable);
			activity.timer = new Timer();
			activity.countdownTask = new BoundPhoneCountdownTask(activity);
			activity.timer.schedule(activity.countdownTask, 1000, 1000);
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}

		super.onSuccess(statusCode, headers, response);
	}
}
