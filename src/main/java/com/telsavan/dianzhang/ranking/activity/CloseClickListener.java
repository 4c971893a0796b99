/*
 * Closes the ranking project screen when the attached view is tapped, by finishing the activity it
 * was given.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	private RankingProjectActivity activity;

	CloseClickListener(RankingProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
