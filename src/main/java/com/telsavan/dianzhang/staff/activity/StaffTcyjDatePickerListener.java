/*
 * Copies a date picked in a DatePickerDialog into a TextView and then has StaffTCYJActivity show
 * its dialog and requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffTcyjDatePickerListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffTCYJActivity activity;

	StaffTcyjDatePickerListener(StaffTCYJActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {


		// monthOfYear is zero-based, so 0 prints as 1; fields are unpadded.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
