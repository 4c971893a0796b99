/*
 * Turns the server reply to the employee details request into the list on screen. Every path
 * starts by dismissing the progress dialog; a failed request or an unparseable reply shows the
 * generic failure toast, a status other than "0" shows the server's msg, and status "0" parses
 * data into Ranking objects and shows either the list or the empty view.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.ranking.adapter.RankingAdapter;

import java.util.List;

import org.apache.http.Header;

final class RankingResponseHandler extends TextHttpResponseHandler {

	RankingResponseHandler(EmployeeProjectDetailsActivity activity, String top) {
		this.activity = activity;
		// The key the request was sent with, passed on to RankingAdapter.
		this.topValue = top;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity activity;
	private final String topValue;

	@Override
	public final void onFailure(int code, Header[] headers, String responseString, Throwable throwable) {
		activity.dismissDialog();
		activity.showToastFailure();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String response) {
		activity.dismissDialog();
		LogUtil.e(activity.logTag, "response = " + response);
		// An empty response shows nothing and no toast.
		if (!com.loopj.android.http.HttpUtil.isNotEmpty(response)) {
			activity.dismissDialog();
			return;
		}
		try {
			JSONObject object = JSONObject.parseObject(response);
			// A reply without status makes getString return null and equals throw, which falls to
			// the catch and shows the failure toast.
			if (object.getString("status").equals("0")) {
				List<Ranking> rankies = JSON.parseArray(object.getString("data"), Ranking.class);
				LogUtil.e(activity.logTag, "size = " + rankies.size());
				activity.rankingListView.setAdapter(new RankingAdapter(activity.getThis(), rankies, topValue, activity.rankType));
				// A new adapter is set even for an empty list; afterwards exactly one of the list
				// and the empty view stays visible.
				if (rankies.size() <= 0) {
					activity.emptyView.setVisibility(View.VISIBLE);
					activity.rankingListView.setVisibility(View.GONE);
				} else {
					activity.rankingListView.setVisibility(View.VISIBLE);
					activity.emptyView.setVisibility(View.GONE);
				}
			} else {
				activity.dismissDialog();
				activity.showToast(object.getString("msg"));
				LogUtil.e(new StringBuilder("statusCode=")
						.append(statusCode).append("  onSuccess")
						.append(response).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.dismissDialog();
			activity.showToastFailure();
		}
	}
}
