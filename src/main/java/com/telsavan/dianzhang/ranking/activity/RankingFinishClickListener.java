/*
 * Closes the employee ranking category list when its top-bar back button is tapped.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

final class RankingFinishClickListener implements View.OnClickListener {

	RankingFinishClickListener(RankingEmployeeActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
