/*
 * Puts the date set in a DatePickerDialog into dateView as year.month.day and then makes
 * StaffXMYJActivity show its dialog and requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffXmyjDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffXMYJActivity activity;

	StaffXmyjDateSetListener(StaffXMYJActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// Month gets one added because the picker counts months from zero; no field is
		// zero-padded.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
