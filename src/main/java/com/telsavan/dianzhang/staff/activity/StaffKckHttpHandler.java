package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * Both callbacks end in dismissDialog, so the progress dialog closes on failure too. On success it
 * closes only after handleKckResponse returns.
 */
final class StaffKckHttpHandler extends TextHttpResponseHandler {

	private StaffKCKActivity activity;

	StaffKckHttpHandler(StaffKCKActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.i(Const.STAFF_KCK, "failure############" + responseString);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(Const.STAFF_KCK, "onSuccess############" + responseString);
		StaffKCKActivity.handleKckResponse(activity, responseString);
		activity.dismissDialog();
	}
}
