/*
 * HistoryFragment uses this when the date field already holds a value: it writes the picked date
 * back into that field, then shows the waiting dialog and reloads history.
 */
package com.telsavan.dianzhang.main.panels;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/** 日期设置改变事件 */
final class DateFieldSetListener implements DatePickerDialog.OnDateSetListener {
	private final TextView dateView;
	private HistoryFragment fragment;	

	DateFieldSetListener(HistoryFragment fragment, TextView dateView) {
		this.fragment = fragment;
		this.dateView = dateView;
	}

	@Override
	public final void onDateSet(final DatePicker view, final int year, 
			final int month, final int day) {
		// Month 11 from the picker becomes 12 here, in the dotted form that createDatePicker
		// splits on when the picker is opened again.
		dateView.setText(year + "." + (month + 1) + "." + day);
		fragment.showDialog();
		fragment.loadHistory();
	}
}
