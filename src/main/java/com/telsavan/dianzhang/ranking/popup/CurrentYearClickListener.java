/*
 * Click handler for the year picker's current-year tab. It writes the YearMonthPicker fields that
 * PreviousYearClickListener also writes, so whichever tab was tapped last wins.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.view.View;

import com.telsavan.dianzhang.R;

/**
 * Selects the current-year tab: moves the highlight to it and takes its text as selectedYear.
 */
final class CurrentYearClickListener implements View.OnClickListener {
	private YearMonthPicker picker;

	CurrentYearClickListener(YearMonthPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View v) {
		// Clearing the other tab's background keeps exactly one tab highlighted.
		picker.previousYearView.setBackgroundDrawable(null);
		picker.currentYearView.setBackgroundResource(R.drawable.year_select);
		picker.selectedYear = picker.currentYearView.getText().toString();
	}
}
