/*
 * Handles the card ranking reply for RankingProjectActivity. The reply is read with fastjson, and
 * for status "0" a new CardRankingAdapter is built from the data array. Either the list or the
 * empty view is then shown. Every path closes the loading dialog first.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.ranking.adapter.CardRankingAdapter;

import java.util.List;

import org.apache.http.Header;

final class CardRankingResponseHandler extends TextHttpResponseHandler {
	private RankingProjectActivity activity;

	CardRankingResponseHandler(RankingProjectActivity activity) {
		this.activity = activity;
	}

	/**
	 * A request failure closes the progress dialog and shows the generic failure toast.
	 */
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		activity.showToastFailure();
	}

	/**
	 * Status "0" means the data array is parsed and shown. Any other status shows the server's msg
	 * instead. A parse exception falls back to the generic failure toast.
	 */
	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String response) {
		// Dismissed first so the dialog closes on every path; the later dismiss calls then do
		// nothing.
		activity.dismissDialog();
		LogUtil.e(activity.tag, "response = " + response);
		// A null or empty reply ends here, with nothing shown and no toast.
		if (!HttpUtil.isNotEmpty(response)) {
			activity.dismissDialog();
		} else {
			try {
				JSONObject json = JSONObject.parseObject(response);
				// A reply without status gives null here, and equals then throws; the catch below
				// turns that into the failure toast.
				String status = json.getString("status");
				if (status.equals("0")) {
					List<Ranking> rankingList = JSON.parseArray(json
							.getString("data"), Ranking.class);
					LogUtil.e(activity.tag, "size = " + rankingList.size());
					// rankType and selectedTab are read when the reply arrives, so the adapter
					// follows the tab selected at that moment.
					CardRankingAdapter adapter = new CardRankingAdapter(
							activity.getThis(), rankingList, activity.rankType,
							activity.selectedTab);
					activity.rankingListView.setAdapter(adapter);

					// An empty result swaps the list for emptyView so the screen is not left
					// blank. The new adapter is set in both cases.
					if (rankingList.size() <= 0) {
						activity.emptyView.setVisibility(View.VISIBLE);
						activity.rankingListView.setVisibility(View.GONE);
					} else {
						activity.rankingListView.setVisibility(View.VISIBLE);
						activity.emptyView.setVisibility(View.GONE);
					}
				} else {
					activity.dismissDialog();
					activity.showToast(json.getString("msg"));
					LogUtil.e("statusCode=" + statusCode + "  onSuccess"
							+ response);
				}
			} catch (Exception e) {
				e.printStackTrace();
				activity.dismissDialog();
				activity.showToastFailure();
			}
		}
	}
}
