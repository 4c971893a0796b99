package com.telsavan.dianzhang.system;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/*package-local*/ final class BoundPhoneBindHandler extends JsonResponseHandler {
	
	private BoundPhoneActivity activity;
	
	/*package-local constructor*/ BoundPhoneBindHandler(BoundPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		activity.dismissDialog();

		HttpUtil.showToast("绑定失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		int status = response.optInt("status");
		
		if (status == 0) {
			HttpUtil.showToast("绑定成功");
			activity.user.setMtel(activity.phone);
			activity.user.save();
			
			activity.jump(MainActivity.class);
			activity.finish();
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}

		super.onSuccess(statusCode, headers, response);
	}
}
