package com.telsavan.dianzhang.setting;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SuggestionRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	private SuggesstionActivity activity;

	SuggestionRefreshListener(SuggesstionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		SuggesstionActivity.refreshFeedbacks(activity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Pull-up loads the next page: handleSuggestInfo has already raised curPage to it.
		activity.loadFeedbacks();
	}
}
