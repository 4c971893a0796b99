/*
 * Handles the text reply to a suggestion post from SuggesstionActivity, parsing it with fastjson.
 * On status "0" it adds a local Suggest to the activity's list instead of reloading, then
 * refreshes the adapter, hides the empty view and clears the input. Other statuses show the
 * server's msg, and a failed request is logged and shows a retry toast.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.Suggest;

import org.apache.http.Header;

final class SuggestionPostResponseHandler extends TextHttpResponseHandler {

	private SuggesstionActivity activity;

	SuggestionPostResponseHandler(SuggesstionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.e("FragmentSuggestion", responseString + "===" + throwable.getMessage());
		activity.dismissDialog();
		activity.showToast("请求失败，请重试");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.e("FragmentSuggestion", "statusCode=" + statusCode + "HttpRequestRanking  onSuccess" + responseString);
		activity.dismissDialog();
		JSONObject json = JSONObject.parseObject(responseString);
		if (json.getString("status").equals("0")) {
			activity.showToast("反馈成功");
			Suggest suggest = new Suggest();
			// The content is read from the edit box before it is cleared below, so this order of
			// steps matters.
			suggest.setContent(activity.contentEdit.getText().toString());
			// The creation time is in whole seconds: 12345 ms becomes 12, because integer division
			// drops the fraction.
			suggest.setCreatetime(System.currentTimeMillis()/1000);
			suggest.setLasttime(0L);
			suggest.setReply("");
			// The entry is appended to the end of the list, so it shows as the last row.
			activity.suggests.add(suggest);
			activity.adapter.notifyDataSetChanged();
			activity.emptyLayout.setVisibility(View.GONE);
			activity.contentEdit.setText("");
		} else {
			activity.showToast(json.getString("msg"));
		}
	}
}
