/*
 * Takes the text response to a request issued for StaffZKSActivity, logs it under Const.STAFF_ZKS,
 * and on success hands it to StaffZKSActivity.handleResult, while on failure the activity shows
 * its failure toast.
 */
package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * Both callbacks finish with dismissDialog, so the dialog never outlives the request. On success
 * it closes after handleResult completes.
 */
final class StaffZksHttpHandler extends TextHttpResponseHandler {

	private StaffZKSActivity activity;

	StaffZksHttpHandler(StaffZKSActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.i(Const.STAFF_ZKS, "failure############" + responseString);
		// The toast comes before dismissDialog, and the body is logged even when null, as
		// concatenation makes it the text null.
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(Const.STAFF_ZKS, "onSuccess############" + responseString);
		StaffZKSActivity.handleResult(activity, responseString);
		activity.dismissDialog();
	}
}
