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
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		activity.dismissDialog();

		HttpUtil.showToast("连接服务器失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		int status = response.optInt("status");
		
		LogUtil.i("response===" + response);
		
		if (status == 0) {
			HttpUtil.showToast("您的申请已成功提交，稍后将与您联系");
			
			activity.finish();
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}

		super.onSuccess(statusCode, headers, response);
	}
}
