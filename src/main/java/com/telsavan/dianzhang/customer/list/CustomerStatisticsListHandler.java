/*
 * Answers a statistics-category request for CustomerListFragment. Both outcomes end the
 * pull-to-refresh state and close the dialog. Success maps the whole reply to CustomerListInfo and
 * hands it to handleListInfo without checking a status.
 */
package com.telsavan.dianzhang.customer.list;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.CustomerListInfo;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Handles statistics-category responses through the same handleListInfo paging. It never updates
 * serverTime, so the adapter keeps the last list response's time.
 */
final class CustomerStatisticsListHandler extends JsonResponseHandler {
	
	private CustomerListFragment fragment;

	CustomerStatisticsListHandler(CustomerListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.i("CustomerListActivity", "failure############"+responseString);
		// Failure leaves the current rows in place and only shows the toast.
		this.fragment.showToastFailure();
		this.fragment.listView.onRefreshComplete();
		this.fragment.dismissDialog();
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The indicator stops before parsing, so it stops even if the mapping throws.
		this.fragment.listView.onRefreshComplete();
        CustomerListInfo listInfo = HttpUtil.parseObject(response, CustomerListInfo.class);
        this.fragment.handleListInfo(listInfo);
        this.fragment.dismissDialog();
        super.onSuccess(statusCode, headers, response);
	}
}
