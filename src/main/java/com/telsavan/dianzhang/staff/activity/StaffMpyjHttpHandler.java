package com.telsavan.dianzhang.staff.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * The dialog is dismissed on both paths. After a success it stays up until handleResult has
 * finished with the response text.
 */
final class StaffMpyjHttpHandler extends TextHttpResponseHandler {

	private StaffMPYJActivity activity;

	StaffMpyjHttpHandler(StaffMPYJActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.i(Const.STAFF_MPYJ, "failure############" + responseString);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(Const.STAFF_MPYJ, "onSuccess############" + responseString);
		StaffMPYJActivity.handleResult(activity, responseString);
		activity.dismissDialog();

	}
}
