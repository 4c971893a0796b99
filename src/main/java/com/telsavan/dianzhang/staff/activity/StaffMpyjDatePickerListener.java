/*
 * On a date set in a DatePickerDialog, writes it into the TextView as year.month.day and makes
 * StaffMPYJActivity show its dialog and call requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffMpyjDatePickerListener implements DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffMPYJActivity activity;
	
	StaffMpyjDatePickerListener(StaffMPYJActivity activity,TextView dateView) {
        super();
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
    	
    	// The text is written before requestData runs; month is shifted from its zero-based value,
    	// with no padding.
    	dateView.setText(year + "."+ (monthOfYear + 1) + "." +dayOfMonth);
		activity.showDialog();
		activity.requestData();

    }
}
