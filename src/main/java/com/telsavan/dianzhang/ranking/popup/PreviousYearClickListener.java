/*
 * Click handler for the year picker's previous-year tab. It writes the YearMonthPicker fields that
 * CurrentYearClickListener also writes, so whichever tab was tapped last wins.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.view.View;

import com.telsavan.dianzhang.R;

/**
 * Selects the previous-year tab: moves the highlight to it and takes its text as selectedYear.
 */
final class PreviousYearClickListener implements View.OnClickListener {
	private YearMonthPicker picker;

	PreviousYearClickListener(YearMonthPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View v) {
		// Clearing the other tab's background keeps exactly one tab highlighted.
		picker.currentYearView.setBackgroundDrawable(null);
		picker.previousYearView.setBackgroundResource(R.drawable.year_select);
		picker.selectedYear = picker.previousYearView.getText().toString();
	}
}
