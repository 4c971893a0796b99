/*
 * Handles the reply to a consumption-records request for the consume activity. On status 0 it
 * replaces the activity's resumes with the parsed data array and shows them for the list type
 * fixed at construction. Any other status shows the server message as a toast. The progress dialog
 * is dismissed in every outcome.
 */
package com.telsavan.dianzhang.customer.activity;

import com.telsavan.dianzhang.bean.CustomerResume;

import org.apache.http.Header;
import org.json.JSONObject;

final class CustomerConsumeResponseHandler extends com.loopj.android.http.JsonResponseHandler {

	private CustomerConsumeActivity consumeActivity;
	/**
	 * The list type is captured when the handler is built and passed unchanged to showResumes, so
	 * each request shows the list it was made for.
	 */
	private final int listType;

	CustomerConsumeResponseHandler(final CustomerConsumeActivity consumeActivity,
									   final int listType) {
		this.consumeActivity = consumeActivity;
		this.listType = listType;
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
			final String responseString, final Throwable throwable) {
		this.consumeActivity.dismissDialog();
		com.loopj.android.http.HttpUtil.showToast("连接服务器失败，请稍后再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers,
			final JSONObject response) {
		this.consumeActivity.dismissDialog();
		if(response.optInt("status") == 0) {
			// The whole resumes list is replaced, not appended to, so records from an earlier
			// reply are dropped.
			this.consumeActivity.resumes = com.loopj.android.http.HttpUtil.parseArray(response, 
					"data", CustomerResume.class);
			this.consumeActivity.showResumes(this.listType);
		} else {
			com.loopj.android.http.HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}

}
