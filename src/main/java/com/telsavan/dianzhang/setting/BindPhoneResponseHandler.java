/*
 * Handles the server reply to a phone-binding request from ModifyPhoneActivity, keeping the number
 * that was sent. Every outcome first dismisses the activity's progress dialog. Status 0 stores the
 * number and closes the screen, any other status shows the server's msg, and a failed request
 * shows a fixed retry toast.
 */
package com.telsavan.dianzhang.setting;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;
import com.telsavan.dianzhang.bean.User;

import org.apache.http.Header;
import org.json.JSONObject;

final class BindPhoneResponseHandler extends JsonResponseHandler {

	private ModifyPhoneActivity activity;

	private String mtel;

	BindPhoneResponseHandler(ModifyPhoneActivity activity, String mtel) {
		this.activity = activity;
		this.mtel = mtel;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		HttpUtil.showToast("绑定失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		// optInt gives 0 when the key is missing, so a reply without "status" counts as success.
		if (response.optInt("status") == 0) {
			// The saved number is the one sent in the request.
			User.savePhone(mtel);
			HttpUtil.showToast("绑定成功");
			activity.finish();
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
