/*
 * Receives the text reply of the staff detail request and logs it. On success it passes the text
 * to the activity's parser; on failure it shows a failure toast. Either way the activity's
 * progress dialog is then closed.
 */
package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class StaffDetailResponseHandler extends TextHttpResponseHandler {
	private StaffDetailActivity activity;

	StaffDetailResponseHandler(StaffDetailActivity staffDetailActivity) {
		this.activity = staffDetailActivity;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String response, Throwable error) {
		// The failure path logs the response body, shows the failure toast and closes the dialog
		// without changing anything already on screen.
		LogUtil.i(Const.STAFF_DETAIL, "failure############" + response);
		this.activity.showToastFailure();
		this.activity.dismissDialog();
	}

	/**
	 * The result is handled first, and the dialog is closed only after handleDetailResponse returns.
	 */
	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String response) {
		LogUtil.i(Const.STAFF_DETAIL, "onSuccess############" + response);
		StaffDetailActivity.handleDetailResponse(this.activity, response);
		this.activity.dismissDialog();
	}
}
