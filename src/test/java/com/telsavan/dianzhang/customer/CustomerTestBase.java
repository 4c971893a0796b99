/*
 * Base for customer-screen tests that drives the real MainActivity and its customer list fragment
 * under Robolectric, and starts the other customer screens from the intents the list records.
 * Before each test the fragment's static singleton, its count text and the shared screen filter
 * are reset, so one test's list cannot carry into the next. After each test the main activity, if
 * one was built, is torn down. showList must run before openFromMenu or returnToList, because both
 * read the main field and the fragment instance it leaves behind. The pull and drag helpers feed
 * touch streams to a pull-to-refresh list and advance the main looper so its animations and loads
 * finish.
 */
package com.telsavan.dianzhang.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The customer screens as a user reaches them: the list is the fifth tab of the main screen, and
 * the other screens are started with the intent their caller builds.
 */
abstract class CustomerTestBase extends ServerTest {
	/**
	 * Set only by showList and stays null in tests that start screens directly, which is why
	 * closeMain checks it.
	 */
	ActivityController<MainActivity> main;

	@Before
	public void freshState() throws Exception {
		// as in a new process: no list fragment yet, no list loaded, no filter
		Field instance = CustomerListFragment.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		CustomerListFragment.totalCountText = "";
		Const.screen.reset();
	}

	@After
	public void closeMain() {
		if (main != null) {
			// Runs the remaining lifecycle steps so the activity and its fragments are gone before
			// the next test resets their static state.
			main.pause().stop().destroy();
		}
	}

	/** Signs in, opens the main screen and taps the customer tab; returns the list's view. */
	View showList() throws Exception {
		signIn();
		main = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		main.get().findViewById(R.id.customer_tab).performClick();
		// The tab switch commits the fragment asynchronously, so the main looper is advanced in 50
		// ms steps until the fragment reports resumed, giving up after 100 steps or five simulated
		// seconds; if it never resumes, the loop simply stops and the method carries on.
		for (int i = 0; i < 100 && !CustomerListFragment.getInstance().isResumed(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
		// A second settle after the fragment resumes lets whatever it started on resume run before
		// its view is returned.
		settle();
		return CustomerListFragment.getInstance().view;
	}

	/** Opens a screen from the list tab's menu. */
	<T extends Activity> T openFromMenu(int item, Class<T> screen) throws Exception {
		// Uses the more button inside the fragment's own view, so showList must already have run.
		return openFromMenu(main.get(), CustomerListFragment.getInstance().view.findViewById(R.id.title_more_button), item, screen);
	}

	/** Opens a screen from a list's menu popup and starts it with the intent the list built. */
	static <T extends Activity> T openFromMenu(Activity host, View menu, int item, Class<T> screen) throws Exception {
		menu.performClick();
		// The menu items live in a popup window rather than the activity's view tree, so the item
		// is looked up in the latest popup Robolectric recorded.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
		// peekNextStartedActivity reads the intent the list started without removing it, which
		// leaves it queued for returnTo to take later.
		T activity = Robolectric.buildActivity(screen, shadowOf(host).peekNextStartedActivity()).setup().get();
		settle();
		return activity;
	}

	/** Hands a finished screen's result back to the list tab. */
	void returnToList(Activity screen) throws Exception {
		returnTo(main.get(), screen);
	}

	/** Hands a finished screen's result back to the screen that started it, and waits for the reload. */
	static void returnTo(Activity host, Activity screen) throws Exception {
		// receiveResult pairs the result with the request intent, which getNextStartedActivity
		// removes from the queue; each opened screen can therefore be returned only once, and
		// another start in between would pair the result with the wrong intent.
		shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		settle();
	}

	/** The first customer of the served list, as a row hands it on. */
	static Customer listedCustomer() throws Exception {
		// Element 0 of the same sample the list is served, so the customer matches what a tap on
		// the first row would pass on.
		return JSON.parseObject(sample("dianzhang-customer/index/index.json")).getJSONArray("data").getObject(0, Customer.class);
	}

	/** Starts a screen with the "customer" extra its caller passes, and waits for its reply. */
	static <T extends Activity> T start(Class<T> screen, Customer customer) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("customer", customer);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	/** Scrolls a pull-to-refresh list to its start (or end) and pulls it down (or up) by touch. */
	static void pull(PullToRefreshListView list, boolean down) throws Exception {
		// Touches go to the wrapper, but the scroll position is read from the inner ListView.
		ListView rows = list.getRefreshableView();
		// Up to five drags first scroll the list to its top (first row visible and not cut off
		// above) for a pull down, or to its last row for a pull up; only after that can a drag
		// reach the edge and pull out the header or footer.
		for (int i = 0; i < 5 && (down ? rows.getFirstVisiblePosition() > 0 || rows.getChildAt(0).getTop() < 0
				: rows.getLastVisiblePosition() < rows.getCount() - 1); i++) {
			drag(list, down);
		}
		// This drag is the pull itself; the earlier ones only scroll.
		drag(list, down);
		settle();
		// the list's header or footer slides back
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
	}

	/** Drags a list by touch from top to bottom (down) or back (up), and lets go. */
	static void drag(View list, boolean down) {
		int x = list.getWidth() / 2;
		// Starting 5 px inside the edge keeps every touch within the view; for a list 800 px high,
		// a pull down runs from y=5 to y=795.
		int from = down ? 5 : list.getHeight() - 5;
		int to = down ? list.getHeight() - 5 : 5;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
		// Ten moves, each 100 ms apart. With from=5 and to=795, move 3 lands at 5 + 790*3/10 = 242
		// using integer division, and move 10 lands exactly on to.
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
		}
		// The release comes 100 ms after the last move, which keeps the event times in order.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, to, 0));
		// Lets the list act on the release before the next drag or the settle begins.
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
	}
}
