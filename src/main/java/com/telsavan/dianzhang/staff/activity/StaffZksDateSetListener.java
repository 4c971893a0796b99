/*
 * On a date set in a DatePickerDialog, writes it to dateView as year.month.day and tells
 * StaffZKSActivity to show its dialog and requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffZksDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffZKSActivity activity;

	StaffZksDateSetListener(StaffZKSActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// Month index plus one; index 9 with day 1 appears as ".10.1".
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
