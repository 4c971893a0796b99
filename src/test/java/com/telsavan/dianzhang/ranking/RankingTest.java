package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telsavan.dianzhang.ServerTest;

import org.robolectric.Robolectric;

/**
 * Helpers of the ranking tests: follow a screen change, read a row, test a sent parameter.
 */
public abstract class RankingTest extends ServerTest {

	/**
	 * Starts the screen the activity opened last (which must be of the given class) with its intent.
	 */
	protected static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, next).setup().get();
		settle();
		return activity;
	}

	protected static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Whether the last request to the path carried the parameter, e.g. "month=3".
	 */
	protected static boolean sent(String path, String param) {
		String request = lastRequest(path);
		return request != null && (request.replace(" body: ", "&") + "&").contains("&" + param + "&");
	}
}
