package com.telsavan.dianzhang.setting;

import android.view.View;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Reply to the first phone-change step. On status 0 the screen swaps to the next layout and the
 * countdown is reset, so a code can be sent to the new number.
 */
final class PhoneStepResponseHandler extends JsonResponseHandler {

	private ModifyPhoneActivity activity;

	PhoneStepResponseHandler(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		HttpUtil.showToast("请求失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		if (response.optInt("status") == 0) {
			activity.boundPhoneLayout.setVisibility(View.GONE);
			activity.oldPhoneLayout.setVisibility(View.VISIBLE);
			activity.newPhoneInput.requestFocus();
			// This runs only on status 0, so a rejected request leaves the countdown and the current
			// layout in place.
			ModifyPhoneActivity.resetCountdown(activity);
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
