/*
 * Shared helpers that the ranking tests build on top of ServerTest. They cover following a screen
 * change through the intent an activity started, building a list row, checking that a request
 * carried a parameter, and reopening a dialog. Each screen helper builds its activity through
 * Robolectric and calls settle() so that served replies are handled before the caller asserts
 * anything.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.telsavan.dianzhang.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the ranking tests: follow a screen change, read a row, test a sent parameter, reopen a
 * dialog after the back key.
 */
public abstract class RankingTest extends ServerTest {

	/**
	 * Starts the screen the activity opened last (which must be of the given class) with its intent.
	 */
	protected static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
		// This takes the intent the activity started most recently; if it started nothing, the
		// next line fails on null.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, next).setup().get();
		// The settle() call lets requests sent during setup finish before the caller reads the
		// screen.
		settle();
		return activity;
	}

	protected static View row(ListView list, int position) {
		// A null convertView makes the adapter inflate a new row, so every call returns a separate
		// view.
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Whether the last request to the path carried the parameter, e.g. "month=3".
	 */
	protected static boolean sent(String path, String param) {
		String request = lastRequest(path);
		// Each parameter is wrapped in '&' so that "month=3" does not match "month=31". For
		// example, "...&month=3 body: day=1" becomes "...&month=3&day=1&", which contains both
		// "&month=3&" and "&day=1&". A missing request gives false.
		return request != null && (request.replace(" body: ", "&") + "&").contains("&" + param + "&");
	}

	/**
	 * Taps the button twice (the second tap opens nothing while its dialog shows), closes the dialog
	 * with the back key, taps again and returns the new dialog.
	 */
	protected static Dialog reopenAfterBack(View button) {
		button.performClick();
		Dialog first = ShadowDialog.getLatestDialog();
		button.performClick();
		// A second tap while the first dialog shows must not replace it.
		assertSame(first, ShadowDialog.getLatestDialog());
		first.onBackPressed();
		// Idling the main looper runs the dismissal that the back key posted, before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.isShowing());
		button.performClick();
		// A new dialog is built after a close, so the returned one is never the first.
		assertNotSame(first, ShadowDialog.getLatestDialog());
		return ShadowDialog.getLatestDialog();
	}
}
