/*
 * Maps a tapped category row to a screen: row 1 opens the project selector, and every other row
 * opens the details screen with that row's label, using API selector 0 for row 7 and 1 otherwise.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;
import android.widget.AdapterView;

final class RankingItemClickListener implements AdapterView.OnItemClickListener {

	RankingItemClickListener(RankingEmployeeActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity activity;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 1:
			activity.jump(EmployeeProjectSelectorActivity.class);
			break;
		// Row 0 sends the same values as the default case.
		case 0:
			activity.jump(EmployeeProjectDetailsActivity.class, "type", activity.labels[position], "jiekouT", 1);
			break;
		case 7:
			activity.jump(EmployeeProjectDetailsActivity.class, "type", activity.labels[position], "jiekouT", 0);
			break;
		default:
			activity.jump(EmployeeProjectDetailsActivity.class, "type", activity.labels[position], "jiekouT", 1);
			break;
		}
	}
}
