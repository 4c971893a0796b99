/*
 * Receives the customer list reply for CustomerListFragment. On success it parses the JSON into a
 * CustomerListInfo, stores the server's "systime" in the fragment and hands the info to
 * handleListInfo. On failure it shows a retry toast. Both outcomes end the pull-to-refresh
 * animation and dismiss the progress dialog.
 */
package com.telsavan.dianzhang.customer.list;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.CustomerListInfo;

import org.apache.http.Header;
import org.json.JSONObject;

final class CustomerListHandler extends JsonResponseHandler {
	
	private CustomerListFragment fragment;

	CustomerListHandler (CustomerListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.i("CustomerListActivity", "failure############"+responseString);
		HttpUtil.showToast("请求失败，请重试");
		this.fragment.listView.onRefreshComplete();
		this.fragment.dismissDialog();
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		this.fragment.listView.onRefreshComplete();
        CustomerListInfo listInfo = HttpUtil.parseObject(response, CustomerListInfo.class);
        // Set before handleListInfo so the adapter update there uses this time; optLong gives 0 if
        // "systime" is missing.
        this.fragment.serverTime = response.optLong("systime");
        this.fragment.handleListInfo(listInfo);
        this.fragment.dismissDialog();
        super.onSuccess(statusCode, headers, response);
	}
}
