/*
 * Writes a date chosen in a DatePickerDialog into a TextView, then has StaffXMYJActivity show its
 * dialog and call requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffXmyjDatePickerListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffXMYJActivity activity;

	StaffXmyjDatePickerListener(StaffXMYJActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Zero-based month plus one; month index 5 with day 12 shows ".6.12".
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
