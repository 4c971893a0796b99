/*
 * Handles the server reply for a page of a customer's consumption history. A good reply hands the
 * parsed records and the page count back to the history activity. Both success and failure close
 * the progress dialog and end the list's refresh state, so the user can pull again.
 */
package com.telsavan.dianzhang.customer.activity;

import com.telsavan.dianzhang.bean.CustomerResumeHis;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

final class CustomerConsumeHistoryResponseHandler extends com.loopj.android.http.JsonResponseHandler {

	private CustomerConsumeHistoryActivity historyActivity;

	CustomerConsumeHistoryResponseHandler(final CustomerConsumeHistoryActivity historyActivity) {
		this.historyActivity = historyActivity;
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
			final String responseString, final Throwable throwable) {
		this.historyActivity.dismissDialog();
		com.loopj.android.http.HttpUtil.showToast("连接服务器失败，请稍后再试");
		// If the refresh state were not ended here, the list would stay in refreshing mode after a
		// failed request.
		this.historyActivity.listView.onRefreshComplete();
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers,
			final JSONObject response) {
		this.historyActivity.dismissDialog();
		this.historyActivity.listView.onRefreshComplete();
		// Status 0 marks success. Any other status shows the server's msg text and leaves the
		// records and page count unchanged.
		if(response.optInt("status") == 0) {
			List<CustomerResumeHis> historyList = com.loopj.android.http.HttpUtil.parseArray(response, 
					"data", CustomerResumeHis.class);
			// Each successful reply overwrites the page count before the parsed page is passed to
			// addRecords.
			this.historyActivity.totalPages = response.optInt("pages");
			this.historyActivity.addRecords(historyList);
		} else {
			com.loopj.android.http.HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}

}
