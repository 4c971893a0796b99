/*
 * Writes the date picked in a DatePickerDialog into a TextView as year.month.day, then shows the
 * dialog of HistoryYJDetailActivity and asks it to load its data again for the new range.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class HistoryYjDetailSecondDateListener implements DatePickerDialog.OnDateSetListener {

    private final TextView dateText;
    private HistoryYJDetailActivity activity;

    HistoryYjDetailSecondDateListener(HistoryYJDetailActivity obj, TextView view) {
        dateText = view;
        activity = obj;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 0 is written as month 1; month and day are not
        // zero-padded.
        dateText.setText(new StringBuilder().append(year).append(".")
                .append(monthOfYear + 1).append(".")
                .append(dayOfMonth).toString());
        // showDialog runs before loadData, so the dialog is already up when loading starts.
        activity.showDialog();
        activity.loadData();
    }

}
