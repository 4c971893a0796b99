/*
 * Drives the Today panel of the main screen in Robolectric against the servers that ServerTest
 * provides, checking both the requests the panel sends and what it shows. Each test starts with no
 * reply cached in the static TodayFragment.lastResponse and ends by closing every main screen, so
 * tests do not see each other's state. The first test covers an accepted reply: the totals, each
 * row opening its detail screen, pull-to-refresh, reuse of the kept reply when the screen reopens,
 * and switching department through the top-bar popup. The second covers a rejected reply: its msg
 * is shown, the panel stays empty, and the data is fetched again later.
 */
package com.telsavan.dianzhang.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.main.MainScreen;
import com.telsavan.dianzhang.main.activity.MainActivity;
import com.telsavan.dianzhang.main.panels.TodayFragment;
import com.telsavan.dianzhang.today.activity.TodayKCKSRActivity;
import com.telsavan.dianzhang.today.activity.TodayLDSRActivity;
import com.telsavan.dianzhang.today.activity.TodayMPSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZXKActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TodayPanelTest extends ServerTest {
	@Before
	public void noCachedReply() {
		// Without this, a reply left by an earlier test would be reused, and the first opening in
		// each test would send no request.
		TodayFragment.lastResponse = "";
	}

	@After
	public void closeMain() {
		MainScreen.closeAll();
	}

	/** A finger drawn down the view from its top. */
	private static void pullDown(View view) {
		// Every event carries the same time stamp and only y changes. The finger lands at y = 10
		// and moves to 40, 70 … 1000 in 33 steps of 30, then lifts at 1000, which is a drag of 990
		// pixels.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 40; y <= 1000; y += 30) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 1000, 0));
	}

	@Test
	public void panelShowsTodayFiltersAndOpensEachRow() throws Exception {
		signIn();
		MainActivity main = MainScreen.open();
		// The first load, before any department is picked, sends department=quanbu.
		assertTrue(lastRequest(Const.TODAY_MAIN).contains("department=quanbu"));
		assertEquals("青禾美业人民路店", text(main, R.id.today_shopname));
		assertEquals("46", text(main, R.id.today_zongkeshu));
		// The four arrays run in parallel: index i pairs an amount view, the text it must show,
		// the row to tap and the activity that tap must start.
		int[] amounts = { R.id.today_zhsr, R.id.today_zxksr, R.id.today_ldsr, R.id.today_kcksr, R.id.today_mpsr };
		String[] shown = { "16390.0", "3800.0", "7140.0", "8000.0", "1250.0" };
		int[] rows = { R.id.zhsr_layout, R.id.zxksr_layout, R.id.ldsr_layout, R.id.kcksr_layout, R.id.mpsr_layout };
		Class<?>[] screens = { TodayZSRActivity.class, TodayZXKActivity.class, TodayLDSRActivity.class, TodayKCKSRActivity.class, TodayMPSRActivity.class };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(shown[i], text(main, amounts[i]));
			main.findViewById(rows[i]).performClick();
			// getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
			// only the start caused by its own click.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}

		// The log is cleared so the check below can pass only on a request made by the pull.
		server.requests.clear();
		pullDown(main.findViewById(R.id.today_refresh_view));
		settle();
		assertTrue(lastRequest(Const.TODAY_MAIN).contains("department=quanbu"));

		// All screens close and the log is cleared, then a fresh main screen must show the amounts
		// without sending any request, so the reply kept from the earlier loads is reused.
		MainScreen.closeAll();
		server.requests.clear();
		main = MainScreen.open();
		assertNull(lastRequest(Const.TODAY_MAIN));
		assertEquals("16390.0", text(main, R.id.today_zhsr));

		// The top bar's right button opens the department popup. Picking meifa must dismiss it and
		// reload with department=meifa.
		main.findViewById(R.id.top_bar_right_btn).performClick();
		Dialog popup = MainScreen.showingDialog();
		popup.findViewById(R.id._ranking_project_sub_meifa).performClick();
		// the loading dialog opens on the screen now shown (one of a closed screen fails on a device)
		assertSame(main, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
		settle();
		assertFalse(popup.isShowing());
		assertTrue(lastRequest(Const.TODAY_MAIN).contains("department=meifa"));
	}

	@Test
	public void rejectedReplyShowsItsMsgAndIsAskedForAgain() throws Exception {
		// This is registered before signIn so that the very first Today load gets status 1 with a
		// msg, the rejected form of the reply.
		reply(serveOwn(), "dianzhang-today/index/index.json", "{\"status\":1,\"msg\":\"门店已到期\"}");
		signIn();
		MainActivity main = MainScreen.open();
		assertEquals("门店已到期", ShadowToast.getTextOfLatestToast());
		// After a rejection the totals stay at 0, and with no data a tap on a row starts no
		// screen.
		assertEquals("0", text(main, R.id.today_zhsr));
		main.findViewById(R.id.zhsr_layout).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		// After a rejection, going to the report tab and back must fetch the Today data again.
		// own.requests is cleared in between so that only the return is counted.
		MainScreen.tap(main, R.id.report_tab);
		own.requests.clear();
		MainScreen.tap(main, R.id.overview_tab);
		assertTrue(own.requests.toString().contains(Const.TODAY_MAIN));
	}
}
