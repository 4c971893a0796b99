/*
 * Shared helpers for the history tests. Every screen is started with the fixed START and END
 * extras, run until its requests and rising-number animations finish, and then drawn once onto an
 * offscreen bitmap, so views that fill in while drawing hold their data before texts are read.
 * Date picks go through the real DatePickerDialog: the field is tapped, the latest dialog is set
 * and confirmed, and the screen is run to rest again. reloadsForPickedStart clears the recorded
 * requests first, so its check sees only the reload.
 */
package com.telsavan.dianzhang.history;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.telsavan.dianzhang.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Helpers of the history tests: a screen started with the extras its caller passes, the texts it
 * shows, and a date picked in its picker.
 */
public abstract class HistoryTest extends ServerTest {
	/**
	 * Written with dots as the screens show dates; requests carry the dashed form.
	 */
	static final String START = "2024.5.1";
	static final String END = "2024.5.20";

	/** Runs the gateway's requests and then the rising numbers' animations to their end. */
	static void finish() throws Exception {
		settle();
		// Three simulated seconds on the main looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	/** Starts a history screen as HistoryClickListener does (start/end extras), loaded and drawn. */
	static <T extends Activity> T open(Class<T> type, Intent extras) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		intent.putExtra("start", START);
		intent.putExtra("end", END);
		if (extras != null) {
			intent.putExtras(extras);
		}
		return start(type, intent);
	}

	/** Starts the screen an intent names (as the app's caller built it), loaded and drawn. */
	static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		finish();
		// The layout's root is the first child of the content frame; when it is a ScrollView, its
		// single child is drawn instead, so content below the visible height is drawn too.
		View page = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		draw(page instanceof ScrollView ? ((ScrollView) page).getChildAt(0) : page);
		return activity;
	}

	/** Draws a view whole, so its charts and bars render their data. */
	static void draw(View view) {
		// A view that reports zero width or height would give an empty bitmap, so each size is
		// raised to at least 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
	}

	/** The text of a view in row i of a list or grid. */
	static String row(Activity activity, int list, int i, int id) {
		// getChildAt reaches only the children the list has created, so i must be a row that
		// exists on screen.
		return text(((ViewGroup) activity.findViewById(list)).getChildAt(i), id);
	}

	static int rows(Activity activity, int list) {
		// Counts created children, not adapter items.
		return ((ViewGroup) activity.findViewById(list)).getChildCount();
	}

	/** Taps a date field and picks a day in the picker it opens; returns the picker. */
	static DatePickerDialog pick(View field, int year, int month, int day) throws Exception {
		field.performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is passed 1-based and converted here to the picker's 0-based month, so a month
		// argument of 5 selects the fifth month.
		dialog.updateDate(year, month - 1, day);
		// The positive button runs the screen's date listener, which triggers the reload.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		finish();
		return dialog;
	}

	/** Picks a new start date on a screen and checks that it reloads for the new period. */
	static void reloadsForPickedStart(Activity activity, int field, String path) throws Exception {
		server.requests.clear();
		// The picked start lies after START and the end is left at END, so the reload must send
		// the new start together with the unchanged end.
		pick(activity.findViewById(field), 2024, 5, 3);
		String request = lastRequest(path);
		assertTrue(request, request.contains("startDate=2024-5-3") && request.contains("endDate=2024-5-20"));
	}
}
