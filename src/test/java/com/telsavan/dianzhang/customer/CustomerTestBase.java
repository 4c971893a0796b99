package com.telsavan.dianzhang.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The customer screens as a user reaches them: the list is the fifth tab of the main screen, and
 * the other screens are started with the intent their caller builds.
 */
abstract class CustomerTestBase extends ServerTest {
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
			main.pause().stop().destroy();
		}
	}

	/** Signs in, opens the main screen and taps the customer tab; returns the list's view. */
	View showList() throws Exception {
		signIn();
		main = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		main.get().findViewById(R.id.customer_tab).performClick();
		for (int i = 0; i < 100 && !CustomerListFragment.getInstance().isResumed(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
		settle();
		return CustomerListFragment.getInstance().view;
	}

	/** Opens a screen from the list's menu and returns it, started with the list's intent. */
	<T extends Activity> T openFromMenu(int item, Class<T> screen) throws Exception {
		CustomerListFragment.getInstance().view.findViewById(R.id.title_more_button).performClick();
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(item).performClick();
		ShadowActivity.IntentForResult started = shadowOf(main.get()).peekNextStartedActivityForResult();
		T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
		settle();
		return activity;
	}

	/** Hands a finished screen's result back to the main screen (to the list) and waits for the reload. */
	void returnToList(Activity screen) throws Exception {
		ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
		shadowOf(main.get()).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		settle();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** Pulls a pull-to-refresh list down or (scrolled to its end first) up by touch, and lets go. */
	static void pull(PullToRefreshListView list, boolean down) throws Exception {
		ListView rows = list.getRefreshableView();
		for (int i = 0; !down && i < 5 && rows.getLastVisiblePosition() < rows.getCount() - 1; i++) {
			drag(list, false);
		}
		drag(list, down);
		settle();
		// the list's header or footer slides back
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
	}

	private static void drag(View list, boolean down) {
		int x = list.getWidth() / 2;
		int from = down ? 5 : list.getHeight() - 5;
		int to = down ? list.getHeight() - 5 : 5;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, to, 0));
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
	}
}
