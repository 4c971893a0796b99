/*
 * Handles the reply to submitting the login verification code. The dialog is dismissed first. On
 * status 0 the activity's pending user is saved and the main screen is opened. A failure shows a
 * connection toast, and any other status shows the server's "msg".
 */
package com.telsavan.dianzhang.system;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @func 验证返回信息
 */
final class LoginVerifyResponseHandler extends JsonResponseHandler {

	private LoginVerifyActivity activity;

	LoginVerifyResponseHandler(LoginVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		HttpUtil.showToast("连接服务器失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		int status = response.optInt("status");
		// This handler does not finish the verification activity after opening MainActivity.
		if (status == 0) {
			activity.user.save();
			activity.jump(MainActivity.class);
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
