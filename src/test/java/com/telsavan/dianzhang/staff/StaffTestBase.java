/*
 * Static helpers the staff tests use on top of ServerTest: reading a list's rows through its
 * adapter, driving a date picker, and reading a server's last request.
 */
package com.telsavan.dianzhang.staff;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import stubs.server.ShopServer;

import com.telsavan.dianzhang.ServerTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the staff tests share: a list's rows and their texts, a date picked in a screen's date
 * picker, and the last request of a server of the test's own.
 */
public abstract class StaffTestBase extends ServerTest {

	/** The rows of a list as its adapter draws them (pull-to-refresh headers left out). */
	static List<View> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Pull-to-refresh lists wrap their adapter with header and footer views; unwrapping counts
		// only data rows, and a null adapter yields an empty list.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		List<View> rows = new ArrayList<View>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// A null convert view makes the adapter build a fresh row on each call, so rows do not
			// depend on recycling.
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	/** Each row's texts, one string per row. */
	static List<String> rowTexts(ListView list) {
		List<String> texts = new ArrayList<String>();
		for (View row : rows(list)) {
			texts.add(texts(row));
		}
		return texts;
	}

	/** Taps a date field, picks the date (month from 1) in the picker it opens and confirms. */
	static void pickDate(Activity activity, int fieldId, int year, int month, int day) throws Exception {
		activity.findViewById(fieldId).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker counts months from 0, so month 3 becomes 2.
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	/** The last request a server got. */
	static String last(ShopServer own) {
		// The server must have received at least one request.
		return own.requests.get(own.requests.size() - 1);
	}
}
