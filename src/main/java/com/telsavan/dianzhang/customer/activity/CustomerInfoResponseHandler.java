/*
 * Handles the reply to a customer-detail request. On status 0 it parses the data object into the
 * info activity's customer, keeps the server's systime as serverTime, and calls showCustomer. Any
 * other status shows the server message as a toast. A network failure shows a fixed connection
 * message, and the progress dialog is closed first in every case.
 */
package com.telsavan.dianzhang.customer.activity;

import com.telsavan.dianzhang.bean.Customer;

import org.apache.http.Header;
import org.json.JSONObject;

final class CustomerInfoResponseHandler extends com.loopj.android.http.JsonResponseHandler {

	private CustomerInfoActivity infoActivity;

	CustomerInfoResponseHandler(final CustomerInfoActivity infoActivity) {
		this.infoActivity = infoActivity;
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
								final String responseString, final Throwable throwable) {
		this.infoActivity.dismissDialog();
		com.loopj.android.http.HttpUtil.showToast("连接服务器失败，请稍后再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers,
								final JSONObject response) {
		this.infoActivity.dismissDialog();
		if (response.optInt("status") == 0) {
			// The customer and the server time are both stored before showCustomer runs.
			this.infoActivity.customer = com.loopj.android.http.HttpUtil.parseObject(response,
					"data", Customer.class);
			// optLong returns 0 when systime is absent, so serverTime then becomes 0 rather than
			// keeping an earlier value.
			this.infoActivity.serverTime = response.optLong("systime");
			this.infoActivity.showCustomer();
		} else {
			com.loopj.android.http.HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}

}
