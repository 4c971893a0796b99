/*
 * Shows the date set in a DatePickerDialog in dateView as year.month.day, then opens
 * StaffTCYJActivity's dialog and calls requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffTcyjDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffTCYJActivity activity;

	StaffTcyjDateSetListener(StaffTCYJActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// The view is updated before the dialog and request start; the month gets one added since
		// the picker counts from zero.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();

	}
}
