/*
 * Handles the JSON reply to a forgot-password code request. Both outcomes first dismiss the
 * activity's dialog. A failure shows a resend toast. A status of 0 greys the submit button and
 * starts a one-second ForgetPwdCountdownTask. Any other status shows the server's "msg" text.
 * Because optInt returns 0 when "status" is missing, a reply without that field counts as success.
 */
package com.telsavan.dianzhang.system;

import java.util.Timer;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;

/**
 * @func 验证
 */
final class ForgetPwdSendHandler extends JsonResponseHandler{

	private ForgetPwdActivity activity;

	ForgetPwdSendHandler(ForgetPwdActivity activity) {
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
			activity.submitButton.setBackgroundResource(R.drawable.sendcode_gray_text);
			activity.timer = new Timer();   
	        activity.countdownTask = new ForgetPwdCountdownTask(activity);   
	        // The task is first run 1000 ms after scheduling and then every 1000 ms. The timer and
	        // task are stored on the activity rather than kept here, so other code holding the
	        // activity can reach them.
	        activity.timer.schedule(activity.countdownTask, 1000, 1000); 
		}
		else{
			HttpUtil.showToast(response.optString("msg"));						
		}
		super.onSuccess(statusCode, headers, response);
	}

}
