/*
 * Handles the reply to BoundPhoneActivity's phone-binding request. Failure or a non-zero status
 * leaves the user on the binding screen with a toast. Success stores the number and moves on to
 * MainActivity.
 */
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
	public final void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		activity.dismissDialog();

		HttpUtil.showToast("绑定失败，请重新再试");
		super.onFailure(arg0, arg1, arg2, arg3);
	}
	
	@Override
	public final void onSuccess(int code, Header[] arg1, JSONObject arg2) {
		activity.dismissDialog();
		// A missing status reads as 0 through optInt and counts as success.
		int status = arg2.optInt("status");
		
		if (status == 0) {
			HttpUtil.showToast("绑定成功");
			// The bound number is written to the cached user and saved before the jump, so the
			// main screen already sees the new phone.
			activity.user.setMtel(activity.phone);
			activity.user.save();
			
			activity.jump(MainActivity.class);
			activity.finish();
		} else {
			HttpUtil.showToast(arg2.optString("msg"));
		}

		super.onSuccess(code, arg1, arg2);
	}
}
