/*
 * Handles a date set in a DatePickerDialog for StaffDetailActivity: the date goes into dateView as
 * text, then the activity shows its dialog and runs loadDetail.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffDetailDateSetListener implements
		DatePickerDialog.OnDateSetListener {
	
	private final TextView dateView;
	private StaffDetailActivity activity;
	
	StaffDetailDateSetListener(StaffDetailActivity activity,TextView dateView) {
        super();
        this.activity = activity;
        this.dateView = dateView;
    }

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {

		// Month index 0 prints as 1 and 11 as 12; fields stay unpadded, so "9" not "09".
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.loadDetail();

	}
}
