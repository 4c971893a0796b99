/*
 * Handles the reply to a password change from ModifyPwdActivity, keeping the new password that was
 * sent. Every outcome dismisses the progress dialog first. Status 0 stores the password and closes
 * the screen, other statuses show the server's msg, and a failed request shows a retry toast.
 */
package com.telsavan.dianzhang.setting;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;
import com.telsavan.dianzhang.bean.User;

import org.apache.http.Header;
import org.json.JSONObject;

final class ChangePwdResponseHandler extends JsonResponseHandler {

	private ModifyPwdActivity activity;
	private final String password;

	ChangePwdResponseHandler(ModifyPwdActivity activity, String password) {
		this.activity = activity;
		this.password = password;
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
		if (response.optInt("status") == 0) {
			HttpUtil.showToast("密码已成功修改");
			// The password is stored only after the server accepts it, so a rejected change leaves
			// the saved value untouched.
			User.savePwd(password);
			activity.finish();
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}

}
