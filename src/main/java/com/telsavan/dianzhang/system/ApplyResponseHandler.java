/*
 * Handles the JSON reply to ApplyActivity's application request. Both paths first dismiss the
 * progress dialog, then show a toast with the outcome.
 */
package com.telsavan.dianzhang.system;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/*package-local*/ final class ApplyResponseHandler extends JsonResponseHandler {
	
	private ApplyActivity activity;
	
	/*package-local constructor*/ ApplyResponseHandler(ApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		activity.dismissDialog();

		HttpUtil.showToast("连接服务器失败，请重新再试");
		super.onFailure(arg0, arg1, arg2, arg3);
	}
	
	@Override
	public final void onSuccess(int code, Header[] arg1, JSONObject arg2) {
		activity.dismissDialog();
		// optInt returns 0 when "status" is missing, so a reply without a status is also treated
		// as success.
		int status = arg2.optInt("status");
		
		LogUtil.i("response===" + arg2);
		
		// Status 0 confirms submission and closes the form. Any other status shows the server's
		// "msg" text and keeps the form open for another try.
		if (status == 0) {
			HttpUtil.showToast("您的申请已成功提交，稍后将与您联系");
			
			activity.finish();
		} else {
			HttpUtil.showToast(arg2.optString("msg"));
		}

		super.onSuccess(code, arg1, arg2);
	}
}
