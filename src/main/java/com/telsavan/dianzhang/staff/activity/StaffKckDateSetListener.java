/*
 * Writes the date the user sets in a DatePickerDialog to dateView, then tells StaffKCKActivity to
 * show its dialog and loadDetail, in that order.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffKckDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffKCKActivity activity;

	StaffKckDateSetListener(StaffKCKActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// Zero-based monthOfYear plus one: index 4 with day 3 shows as ".5.3".
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.loadDetail();
	}
}
