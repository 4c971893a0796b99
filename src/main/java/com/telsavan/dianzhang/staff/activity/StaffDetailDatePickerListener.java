/*
 * Shows a date picked in a DatePickerDialog in the given TextView as year.month.day, then opens
 * the activity's dialog and calls loadDetail to reload for it.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffDetailDatePickerListener implements DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffDetailActivity activity;
	
	StaffDetailDatePickerListener(StaffDetailActivity activity,TextView dateView) {
        super();
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
    	
    	// Month arrives zero-based, hence the plus one; nothing is zero-padded.
    	dateView.setText(year + "."+ (monthOfYear + 1) + "." +dayOfMonth);
    	activity.showDialog();
		activity.loadDetail();

    }
}
