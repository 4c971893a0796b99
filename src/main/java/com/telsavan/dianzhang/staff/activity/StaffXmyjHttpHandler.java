/*
 * Handles the text reply to a request made for StaffXMYJActivity: each callback logs the body
 * under Const.STAFF_XMYJ, a success hands it to StaffXMYJActivity.handleResult and a failure shows
 * the activity's failure toast.
 */
package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * Every outcome ends with dismissDialog. On success the dialog is removed only once handleResult
 * has handled the response string.
 */
final class StaffXmyjHttpHandler extends TextHttpResponseHandler {

	private StaffXMYJActivity activity;

	StaffXmyjHttpHandler(StaffXMYJActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// String concatenation turns a null body into the text null, so the log line still forms
		// if no body came back.
		LogUtil.i(Const.STAFF_XMYJ, "failure############" + responseString);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(Const.STAFF_XMYJ, "onSuccess############" + responseString);
		StaffXMYJActivity.handleResult(activity, responseString);
		activity.dismissDialog();
	}
}
