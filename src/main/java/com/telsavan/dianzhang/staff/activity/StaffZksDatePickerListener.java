/*
 * Shows a date picked in a DatePickerDialog in a TextView, then has StaffZKSActivity show its
 * dialog and call requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffZksDatePickerListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffZKSActivity activity;

	StaffZksDatePickerListener(StaffZKSActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear starts at zero, so 0 shows as 1; no leading zeros.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
