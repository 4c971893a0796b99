/*
 * Date-picker callback for HistoryFGActivity: when the user confirms a date, it writes the date
 * into the given TextView as year.month.day, shows the activity's progress dialog and asks the
 * activity to request history again for the new range.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class HistoryFGDateListener implements DatePickerDialog.OnDateSetListener {
	private HistoryFGActivity activity;
	private final TextView dateText;
	HistoryFGDateListener(HistoryFGActivity activity,TextView dateText) {
		this.activity = activity;
		this.dateText = dateText;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear counts from 0, so 1 is added: month index 0 with day 7 is written as
		// year.1.7, with no zero padding.
		dateText.setText(new StringBuilder().append(year).append(".").append(monthOfYear+1).append(".").append(dayOfMonth).toString());
		// The dialog is shown before the request starts, and HistoryFGResponseHandler dismisses it
		// on both success and failure.
		activity.showDialog();
		activity.requestHistory();
	}
}
