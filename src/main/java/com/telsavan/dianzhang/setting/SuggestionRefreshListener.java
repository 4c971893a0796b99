package com.telsavan.dianzhang.setting;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SuggestionRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	private SuggesstionActivity activity;

	SuggestionRefreshListener(SuggesstionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		activity.pullDownRefresh();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Pull-up loads the next page. curPage is raised before initData runs.
		activity.curPage += 1;
		activity.initData();
	}
}
