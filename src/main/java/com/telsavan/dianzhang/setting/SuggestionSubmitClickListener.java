/*
 * Checks the suggestion typed into SuggesstionActivity before it is submitted. Empty text, or a
 * length outside 2 to 200, gets a toast and stops. Otherwise the keyboard is hidden and
 * submitSuggestion is called.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import com.loopj.android.http.HttpUtil;

final class SuggestionSubmitClickListener implements View.OnClickListener {

	private SuggesstionActivity activity;

	SuggestionSubmitClickListener(SuggesstionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String suggestion = activity.contentEdit.getText().toString();
		if (!HttpUtil.isNotEmpty(suggestion)) {
			activity.showToast("请输入您的建议");
			return;
		}
		// The length counts the chars of the untrimmed text: "a" (1) and 201 chars are rejected,
		// "ab" (2) and 200 chars pass.
		if (suggestion.length() <= 1 || suggestion.length() > 200) {
			activity.showToast("建议内容字数要求2-200");
			return;
		}
		HttpUtil.hideSoftInput(activity.getThis(), activity.contentEdit.getWindowToken());
		SuggesstionActivity.submitSuggestion(activity, suggestion);
	}
}
