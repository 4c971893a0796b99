/*
 * Receives the text response of a request made for StaffTCYJActivity: it logs the body under
 * Const.STAFF_TCYJ, passes it to handleResult on success or shows a failure toast otherwise, and
 * in both cases dismisses the activity's dialog.
 */
package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class StaffTcyjHttpHandler extends TextHttpResponseHandler {

	private StaffTCYJActivity activity;

	StaffTcyjHttpHandler(StaffTCYJActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.i(Const.STAFF_TCYJ, "failure############" + responseString);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(Const.STAFF_TCYJ, "onSuccess############" + responseString);
		// dismissDialog below runs only once handleResult returns normally.
		StaffTCYJActivity.handleResult(activity, responseString);
		activity.dismissDialog();
	}
}
