/*
 * Listens on a DatePickerDialog, shows the chosen date in dateView and then asks StaffMPYJActivity
 * for its dialog and for requestData.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class StaffMpyjDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	private final TextView dateView;
	private StaffMPYJActivity activity;

	StaffMpyjDateSetListener(StaffMPYJActivity activity, TextView dateView) {
		super();
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// Month index 11 becomes 12; days and months carry no leading zero.
		dateView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
		activity.showDialog();
		activity.requestData();
	}
}
