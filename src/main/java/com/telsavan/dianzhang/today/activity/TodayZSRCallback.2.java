package com.telsavan.dianzhang.today.activity;

import com.loopj.android.http.w;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * Both paths hand off to the activity and dismiss the dialog last, so the dialog stays up while
 * the result is shown or handled.
 */
final class TodayZSRCallback extends w {

	private TodayZSRActivity activity;

	TodayZSRCallback(final TodayZSRActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		LogUtil.i(Const.TODAY_ZSR, "failure############" + content);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String content) {
		LogUtil.i(Const.TODAY_ZSR, "onSuccess############" + content);
		TodayZSRActivity.handleSuccess(activity, content);
		activity.dismissDialog();
	}

}
