/*
 * Handles the history request started by HistoryFragment.loadHistory. On success it parses the
 * body into ItemInfo. A status of 0 stores the raw text in lastResponse, takes the item list and
 * the date texts, and rebuilds the list adapter; any other status shows the server message. Both
 * success and failure close the waiting dialog.
 */
package com.telsavan.dianzhang.main.panels;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.main.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.unit.ItemInfo;

import org.apache.http.Header;

/**
 * 分析历史数据的返回结果
 */
final class HistoryResponseHandler extends TextHttpResponseHandler {
	private HistoryFragment fragment;
	
	HistoryResponseHandler(HistoryFragment fragment) { 
		this.fragment = fragment; 
	}
	
	@Override
	public final void onFailure(final int statusCode, final Header[] headers, 
			final String responseString, final Throwable throwable) {
		LogUtil.i(Const.HISTORY_MAIN, "failure############" + responseString);
		fragment.showToastFailure();
		fragment.dismissDialog();
	}

	@Override
	public final void onSuccess(final int statusCode, final Header[] headers, 
			final String responseString) {
		LogUtil.i(Const.HISTORY_MAIN, "onSuccess############" + responseString);
		// The refresh icon animates on every successful reply, even when the status reports an
		// error.
		fragment.refreshIcon.startAnimation(fragment.animation);
		ItemInfo info = JSON.parseObject(responseString, ItemInfo.class);
		if (info.getStatus() == 0) {
			HistoryFragment.lastResponse = responseString;
			fragment.items = info.getData();
			// initData restores these copies when it reuses lastResponse, so they must match the
			// range the items came from.
			fragment.startDate = fragment.startDateView.getText().toString();
			fragment.endDate = fragment.endDateView.getText().toString();
			fragment.adapter = new ItemListAdapter(fragment.context, 
					fragment.items, fragment.startDateView
					.getText().toString(), 
					fragment.endDateView.getText().toString());
			fragment.listView.setAdapter(fragment.adapter);
		} else {
			Tool.showToast(fragment.context, info.getMsg());
		}
		fragment.dismissDialog();
	}
}
