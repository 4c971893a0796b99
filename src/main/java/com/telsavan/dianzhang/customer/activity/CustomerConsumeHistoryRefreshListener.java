/*
 * Routes pull gestures on the consumption history list to the history activity. Pulling down
 * restarts from the first page, and pulling up fetches more records onto the ones already shown.
 */
package com.telsavan.dianzhang.customer.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class CustomerConsumeHistoryRefreshListener 
	implements OnRefreshListener2 {

	private CustomerConsumeHistoryActivity historyActivity;

	CustomerConsumeHistoryRefreshListener(final CustomerConsumeHistoryActivity historyActivity) {
		this.historyActivity = historyActivity;
	}

	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase refreshView) {
		// The page is reset and the records are cleared before loading, so the first page replaces
		// the list rather than being added after old entries.
		this.historyActivity.resetPage();
		this.historyActivity.records.clear();
		this.historyActivity.loadHistory();
	}

	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase refreshView) {
		this.historyActivity.loadHistory();
	}

}
