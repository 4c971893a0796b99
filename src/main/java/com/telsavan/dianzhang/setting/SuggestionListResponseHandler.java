/*
 * Handles one reply for SuggesstionActivity's pull-to-refresh suggestion list. Every reply
 * dismisses the progress dialog and ends the list's refresh state. On status 0 the JSON is parsed
 * into a SuggestInfo and passed to handleSuggestInfo; otherwise the server's msg is shown.
 */
package com.telsavan.dianzhang.setting;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.SuggestInfo;

import org.apache.http.Header;
import org.json.JSONObject;

final class SuggestionListResponseHandler extends JsonResponseHandler {

	private SuggesstionActivity activity;

	SuggestionListResponseHandler(SuggesstionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.e("FragmentSuggestion", responseString + "===" + throwable.getMessage());
		activity.dismissDialog();
		activity.showToast("请求失败，请重试");
		// The refresh is ended on failure too, so the list does not stay in its loading state
		// after a failed request.
		activity.feedbackListView.onRefreshComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.e("FragmentSuggestion", "statusCode=" + statusCode + "00000000  response" + response);
		activity.dismissDialog();
		activity.feedbackListView.onRefreshComplete();
		int status = response.optInt("status");
		String msg = response.optString("msg");
		if (status == 0) {
			SuggestInfo suggestInfo = HttpUtil.parseObject(response, SuggestInfo.class);
			activity.handleSuggestInfo(suggestInfo);
			// The superclass onSuccess runs only for status 0, and onFailure here never calls the
			// superclass.
			super.onSuccess(statusCode, headers, response);
		} else {
			activity.showToast(msg);
		}
	}
}
