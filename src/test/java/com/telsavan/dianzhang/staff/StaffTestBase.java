package com.telsavan.dianzhang.staff;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import stubs.server.ShopServer;

import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the staff tests share: the texts a view shows, a list's rows, a date picked in a screen's
 * date picker, and a reply of a test's own served by its own ShopServer.
 */
public abstract class StaffTestBase extends ServerTest {

	/** The texts of the shown TextViews under v, in order, each followed by "|" (empty ones left out). */
	static String texts(View v) {
		StringBuilder out = new StringBuilder();
		collect(v, out);
		return out.toString();
	}

	private static void collect(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.append(((TextView) v).getText()).append('|');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	/** The rows of a list as its adapter draws them (pull-to-refresh headers left out). */
	static List<View> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		List<View> rows = new ArrayList<View>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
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
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	/** Serves json for path from a data folder of its own and points the app at that server. */
	static ShopServer serve(String path, String json) throws Exception {
		File dir = Files.createTempDirectory("staff").toFile();
		File file = new File(dir, path + ".json");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), json.getBytes("UTF-8"));
		ShopServer own = ShopServer.start(0, dir);
		Const.BASE_URL = "http://127.0.0.1:" + own.port();
		return own;
	}

	/** Asserts that the request's body holds each of the parameters ("key=value"). */
	static void assertSent(String request, String... params) {
		List<String> body = Arrays.asList(request.substring(request.indexOf(" body: ") + 7).split("&"));
		for (String param : params) {
			assertTrue(request + " lacks " + param, body.contains(param));
		}
	}

	/** The last request a server got. */
	static String last(ShopServer own) {
		return own.requests.get(own.requests.size() - 1);
	}
}
