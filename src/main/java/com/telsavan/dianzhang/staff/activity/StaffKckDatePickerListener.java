/*
 * Puts a date chosen in a DatePickerDialog into a TextView as year.month.day, then has
 * StaffKCKActivity show its dialog and call loadDetail.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffKckDatePickerListener implements DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffKCKActivity activity;
	
	StaffKckDatePickerListener(StaffKCKActivity activity,TextView dateView) {
        super();
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
    	
    	// Adds one to the zero-based month; fields keep no leading zeros.
    	dateView.setText(year + "."+ (monthOfYear + 1) + "." +dayOfMonth);
    	activity.showDialog();
		activity.loadDetail();

    }
}
