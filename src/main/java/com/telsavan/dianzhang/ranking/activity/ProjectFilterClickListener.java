/*
 * Handles taps in the ranking screen's department filter popup. It dismisses the popup, writes the
 * chosen department into RankingProjectActivity, then calls showDialog and reloads the ranking. It
 * reads and writes the activity's package-visible fields directly (dialog, filterEnabled,
 * department, selectedTab, firstRadio, secondRadio), so it must stay in that package.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

import com.telsavan.dianzhang.R;

final class ProjectFilterClickListener implements View.OnClickListener {
	private RankingProjectActivity activity;

	ProjectFilterClickListener(RankingProjectActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stores the department picked by the tapped view's id, then reloads the ranking of the tab
	 * that is shown. An id outside the switch reloads with the previous department.
	 */
	@Override
	public final void onClick(View v) {
		// Dismissed first, for every id including close, so the popup never stays open after a
		// tap.
		activity.dialog.dismiss();
		// Re-arms FilterDialogClickListener, which opens the popup only while this flag is true
		// and clears it when opening.
		activity.filterEnabled = true;

		switch (v.getId()) {
		case R.id.close:
			// closing only dismisses the dialog, nothing is reloaded
			return;

		case R.id._ranking_project_sub_meifa:
			activity.department = "meifa";
			break;

		case R.id._ranking_project_sub_meirong:
			activity.department = "meirong";
			break;

		case R.id._ranking_project_sub_meijia:
			activity.department = "meijia";
			break;

		case R.id._ranking_project_sub_zonghe:
			activity.department = "zonghe";
			break;

		case R.id._ranking_project_sub_quanbu:
			activity.department = "quanbu";
			break;

		default:
			break;
		}
		activity.showDialog();
		// Each tab's radio button carries its ranking key as a tag. selectedTab 0 picks firstRadio
		// and any other value picks secondRadio. A tag that is not a String throws
		// ClassCastException here.
		activity.loadRanking((String) (activity.selectedTab == 0 ? activity.firstRadio : activity.secondRadio).getTag());
	}
}
