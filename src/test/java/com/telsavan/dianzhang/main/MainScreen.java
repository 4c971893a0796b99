/*
 * Opens main screens as login does, remembering each controller so that closeAll can pause, stop
 * and destroy them in turn and then empty the list. open lets the test server's pending work
 * settle before handing back the activity. tap waits out the menu and panel animations, and
 * showingDialog picks the dialog still visible from those Robolectric recorded.
 */
package com.telsavan.dianzhang.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the main screen as login does and closes it after the test, so that the panels kept in
 * statics (TodayFragment.getInstance()) come free as they do when the app's main screen ends.
 */
public final class MainScreen {
	/**
	 * The list is static and shared by all tests, so closeAll has to run after each test or
	 * controllers from earlier tests pile up.
	 */
	private static final List<ActivityController<MainActivity>> opened = new ArrayList<ActivityController<MainActivity>>();

	public static MainActivity open(Intent intent) throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		opened.add(controller);
		ServerTest.settle();
		return controller.get();
	}

	public static MainActivity open() throws Exception {
		// A null intent opens the screen as a plain launch would.
		return open(null);
	}

	public static void closeAll() {
		for (ActivityController<MainActivity> controller : opened) {
			controller.pause().stop().destroy();
		}
		opened.clear();
	}

	/** A tap on a menu entry, then the highlight's slide and the panel animations run out. */
	public static void tap(MainActivity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		// Three seconds of main-looper time covers the highlight slide and the panel animations,
		// and settle then lets any request the new panel started complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		ServerTest.settle();
	}

	/** The dialog now showing, or null. */
	public static Dialog showingDialog() {
		// getShownDialogs also keeps dialogs that were shown earlier and since dismissed, so each
		// one is checked and the first still showing wins.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				return dialog;
			}
		}
		return null;
	}
}
