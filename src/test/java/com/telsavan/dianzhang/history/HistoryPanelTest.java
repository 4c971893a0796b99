/*
 * Drives the History tab of the main screen against the sample server. It checks the default
 * period, the request the tab sends, the rows it lists, and which screens a row tap opens with
 * which extras. The date pickers and the department dialog must change both the request and the
 * period handed to the next screen. Coming back to the tab must reuse the loaded reply without
 * sending a new request. Before each test the panel's static lastResponse is emptied so a reply
 * from an earlier test cannot carry over.
 */
package com.telsavan.dianzhang.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.activity.HistoryFGActivity;
import com.telsavan.dianzhang.history.activity.HistoryZSRActivity;
import com.telsavan.dianzhang.main.activity.MainActivity;
import com.telsavan.dianzhang.main.panels.HistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The History panel, shown in MainActivity by its tab as the app shows it.
 */
public class HistoryPanelTest extends HistoryTest {
	/**
	 * Built by panel(). close() uses it without a null check, so every test must call panel().
	 */
	private ActivityController<MainActivity> controller;

	@Before
	public void login() throws Exception {
		signIn();
		HistoryFragment.lastResponse = "";
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	/** The main screen with the History tab chosen in its menu. */
	private MainActivity panel() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		// Uses finish() rather than a bare settle so the rows' rising figures reach their final
		// values before they are read.
		controller.get().findViewById(R.id.report_tab).performClick();
		finish();
		return controller.get();
	}

	private static View row(MainActivity main, int i) {
		// Each list child wraps its tappable content in item_line_linear_layout; taps and icon
		// lookups go to that inner layout.
		return ((ViewGroup) main.findViewById(R.id.history_listview)).getChildAt(i).findViewById(R.id.item_line_linear_layout);
	}

	private static String date(Calendar day) {
		// Calendar months are zero-based, hence +1. Nothing is zero-padded, so the third month's
		// fifth day is written "Y.3.5", matching how the panel prints dates.
		return day.get(Calendar.YEAR) + "." + (day.get(Calendar.MONTH) + 1) + "." + day.get(Calendar.DAY_OF_MONTH);
	}

	@Test
	public void showsDefaultPeriodAndOpensScreens() throws Exception {
		MainActivity main = panel();
		// The default period runs from the first of yesterday's month to yesterday, so on the
		// first of a month both ends fall in the previous month.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		String end = date(yesterday);
		String start = yesterday.get(Calendar.YEAR) + "." + (yesterday.get(Calendar.MONTH) + 1) + ".1";
		assertEquals(start, text(main, R.id.start_date));
		assertEquals(end, text(main, R.id.end_date));
		String request = lastRequest(Const.HISTORY_MAIN);
		// A date shown as "Y.M.D" is sent as Y-M-D; the department defaults to quanbu.
		assertTrue(request, request.contains("startDate=" + start.replace(".", "-")) && request.contains("endDate=" + end.replace(".", "-"))
				&& request.contains("department=quanbu"));
		assertEquals(10, rows(main, R.id.history_listview));
		for (int i = 0; i < 10; i++) {
			// Every one of the ten sample rows must have its icon background set.
			assertNotNull(row(main, i).findViewById(R.id.item_icon_image).getBackground());
		}
		assertEquals("返工", text(row(main, 8), R.id.item_name_text));
		assertEquals("23", text(row(main, 8), R.id.item_num_text));

		// Row 0 must pass on the period currently shown.
		row(main, 0).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(HistoryZSRActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(start, next.getStringExtra("start"));
		assertEquals(end, next.getStringExtra("end"));
		// The rework row passes the URL and the isClick flag that
		// HistoryScreensTest.reworkReopensPerDepartment rebuilds by hand.
		row(main, 8).performClick();
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(HistoryFGActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Const.HISTORY_FG, next.getStringExtra("url"));
		assertTrue(next.getBooleanExtra("isClick", false));
		assertEquals(end, next.getStringExtra("end"));
	}

	@Test
	public void pickedDatesAndDepartmentReload() throws Exception {
		MainActivity main = panel();
		String end = text(main, R.id.end_date);
		Calendar day = Calendar.getInstance();
		// Forty days before today is always earlier than the first of yesterday's month, so this
		// pick really does change the start.
		day.add(Calendar.DAY_OF_MONTH, -40);
		DatePickerDialog picker = pick(main.findViewById(R.id.start_date_layout), day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
				day.get(Calendar.DAY_OF_MONTH));
		// the start may not pass the end
		assertEquals((long) Tool.stringtoLong(end.replace(".", "-")), picker.getDatePicker().getMaxDate());
		String start = date(day);
		assertEquals(start, text(main, R.id.start_date));
		assertTrue(lastRequest(Const.HISTORY_MAIN).contains("startDate=" + start.replace(".", "-")));

		main.findViewById(R.id.end_date_layout).performClick();
		// The end picker is only inspected, then dismissed without a pick.
		picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// the end lies between the start and yesterday
		assertEquals((long) Tool.stringtoLong(start.replace(".", "-")), picker.getDatePicker().getMinDate());
		// 86400000 ms is one day.
		assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis() - 86400000L);
		picker.dismiss();

		main.findViewById(R.id.search_button).performClick();
		// Tapping the meifa entry and then running to rest must send a new request with that
		// department while keeping the picked start.
		ShadowDialog.getLatestDialog().findViewById(R.id._ranking_project_sub_meifa).performClick();
		finish();
		String request = lastRequest(Const.HISTORY_MAIN);
		assertTrue(request, request.contains("department=meifa") && request.contains("startDate=" + start.replace(".", "-")));
		// a tap on the row now opens the screen for the picked period
		row(main, 1).performClick();
		assertEquals(start, shadowOf(main).getNextStartedActivity().getStringExtra("start"));
		// back from another tab, the panel shows the loaded period again without a request
		main.findViewById(R.id.overview_tab).performClick();
		finish();
		server.requests.clear();
		main.findViewById(R.id.report_tab).performClick();
		finish();
		assertNull(lastRequest(Const.HISTORY_MAIN));
		assertEquals(start, text(main, R.id.start_date));
		assertEquals(10, rows(main, R.id.history_listview));
	}

	@Test
	public void zeroFigureOpensNothing() throws Exception {
		// The first row's figure is "0" and the second's is non-zero, so the two taps below
		// compare a zero figure with one that opens a screen.
		reply(serveOwn(), "dianzhang-history/index/index.json", "{\"status\":0,\"msg\":\"\",\"data\":[{\"name\":\"总收入\",\"num\":\"0\",\"unit\":\"元\"},"
				+ "{\"name\":\"总客数\",\"num\":\"3\",\"unit\":\"人\"}]}");
		MainActivity main = panel();
		assertEquals(2, rows(main, R.id.history_listview));
		row(main, 0).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		row(main, 1).performClick();
		assertEquals(HistoryZKSActivityName, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	private static final String HistoryZKSActivityName = "com.telsavan.dianzhang.history.activity.HistoryZKSActivity";
}
