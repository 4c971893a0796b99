/*
 * Answers the customer list request of CustomerListActivity. Both outcomes stop the
 * pull-to-refresh indicator and close the loading dialog. Success maps the whole JSON reply to
 * CustomerListInfo and passes it to showCustomers.
 */
package com.telsavan.dianzhang.customer.activity;

import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.CustomerListInfo;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Its body matches CustomerListInfoHandler, so a change to list handling applies to both.
 */
final class CustomerStatisticsListHandler 
	extends com.loopj.android.http.JsonResponseHandler {

	private CustomerListActivity listActivity;

	CustomerStatisticsListHandler(final CustomerListActivity listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
			final String responseString, final Throwable throwable) {
		LogUtil.i("CustomerListActivity", "failure############" + responseString);
		// Only a toast is shown; the rows already on screen stay as they were.
		this.listActivity.showToastFailure();
		// The refresh indicator is stopped and the dialog dismissed on failure as well.
		this.listActivity.listView.onRefreshComplete();
		this.listActivity.dismissDialog();
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers,
			final JSONObject response) {
		// There is no status check here. The whole response is mapped and shown.
		this.listActivity.listView.onRefreshComplete();
		CustomerListInfo info = com.loopj.android.http.HttpUtil
				.parseObject(response, CustomerListInfo.class);
		// showCustomers receives whatever fastjson mapped, including a reply whose body reports an
		// error.
		this.listActivity.showCustomers(info);
		this.listActivity.dismissDialog();
		super.onSuccess(statusCode, headers, response);
	}

}
