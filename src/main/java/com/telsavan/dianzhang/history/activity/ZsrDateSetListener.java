/*
 * Date listener for a HistoryZSRActivity: it writes the chosen date into its view, then shows the
 * progress dialog and calls loadHistory again.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class ZsrDateSetListener implements DatePickerDialog.OnDateSetListener {
	private final TextView dateView;
	private HistoryZSRActivity activity;

	ZsrDateSetListener(HistoryZSRActivity activity,TextView dateView) {
		this.dateView = dateView;
		this.activity = activity;
	}

	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear plus one turns the zero-based picker month into the dotted text month, so 11
		// becomes 12, with no zero padding.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.loadHistory();
	}
}
