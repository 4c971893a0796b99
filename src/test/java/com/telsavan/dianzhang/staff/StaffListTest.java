/*
 * Drives the staff panel inside a real MainActivity against served replies: it signs in, opens the
 * panel through its tab, and reads rows through the pull-to-refresh list's adapter. The tests
 * cover the first page, the department filter, opening a row, paging with pull up and pull down,
 * and the empty state. The panel's instance and its kept response are static, so each test resets
 * the kept response first and tears MainActivity down afterwards. Replies built with page() are
 * written to the test's own server, and those tests read requests from that server through
 * last(own).
 */
package com.telsavan.dianzhang.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshAnimListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.main.activity.MainActivity;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.staff.activity.StaffDetailActivity;
import com.telsavan.dianzhang.staff.unit.Staff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The staff panel, shown as the app shows it: MainActivity's menu entry goods_tab.
 */
public class StaffListTest extends StaffTestBase {
	/**
	 * The path the panel posts to; on the own server its reply file is this path plus .json.
	 */
	private static final String PATH = "/dianzhang-staff/index/index";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private StaffListFragment panel;

	@Before
	public void noKeptList() {
		// The field is static and outlives a test, so a reply kept by one test's panel could feed
		// the next; it is reset before each test.
		StaffListFragment.lastResponse = "";
	}

	/** The panel is a singleton: it must leave this test's MainActivity to be added to the next. */
	@After
	public void closeMain() {
		// controller stays null if openPanel never built MainActivity; the calls follow lifecycle
		// order, pause before stop before destroy.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/**
	 * Order matters: sign in before building MainActivity so it starts signed in; the five-second
	 * idle runs delayed main-looper work posted by the tab click, and settle lets the first page
	 * request be answered before the singleton is read.
	 */
	private void openPanel() throws Exception {
		signIn();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		settle();
		activity.findViewById(R.id.goods_tab).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		settle();
		panel = (StaffListFragment) StaffListFragment.getInstance();
	}

	private PullToRefreshAnimListView pullList() {
		return (PullToRefreshAnimListView) panel.getView().findViewById(R.id.staff_listview);
	}

	private ListView list() {
		return pullList().getRefreshableView();
	}

	/** The listener the pull-to-refresh list calls when the user pulls and lets go. */
	private PullToRefreshBase.OnRefreshListener2 pull() throws Exception {
		// Reads the library's private listener field by reflection so tests can fire pull up and
		// pull down directly instead of dragging the list; if the library renames the field, this
		// lookup fails.
		Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		field.setAccessible(true);
		return (PullToRefreshBase.OnRefreshListener2) field.get(pullList());
	}

	private void filter(int departmentId) throws Exception {
		// The search button opens a department dialog, which is then the latest dialog; tapping a
		// department sends a fresh page-one request, and settle waits for its reply.
		panel.getView().findViewById(R.id.search_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(departmentId).performClick();
		settle();
	}

	/**
	 * Example: page(2, 25) gives rows with staffid 400 and 401 and a total count of 25; page(0, 0)
	 * gives an empty data array.
	 */
	private static String page(int size, int count) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < size; i++) {
			rows.append(i == 0 ? "" : ",").append("{\"staffid\":\"" + (400 + i) + "\",\"name\":\"员工" + i
					+ "\",\"sex\":1,\"department\":\"1\",\"job\":\"发型师\",\"photo\":\"\",\"mtel\":\"139\"}");
		}
		return "{\"status\":0,\"msg\":\"成功\",\"count\":" + count + ",\"pages\":1,\"data\":[" + rows + "]}";
	}

	@Test
	public void panelListsTheServedStaffFiltersAndOpensARow() throws Exception {
		openPanel();
		// The default served reply holds three staff; page one asks for all departments.
		assertSent(lastRequest(PATH), "curpage=1", "pagesize=10", "department=quanbu");
		assertEquals(3, rows(list()).size());
		assertEquals("李明|部门：美发|首席发型师|", rowTexts(list()).get(0));
		assertEquals("王芳|部门：美容|美容师|", rowTexts(list()).get(1));
		assertEquals("陈静|部门：美甲|美甲师|", rowTexts(list()).get(2));
		assertEquals(R.drawable.bg_indicator_man, shadowOf(rows(list()).get(0).findViewById(R.id.imav_sex).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.bg_indicator_women, shadowOf(rows(list()).get(1).findViewById(R.id.imav_sex).getBackground()).getCreatedFromResId());
		// fewer than ten: the last page, only pulling down is left
		assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, pullList().getMode());

		filter(R.id._ranking_project_sub_meifa);
		assertSent(lastRequest(PATH), "curpage=1", "pagesize=10", "department=meifa");
		assertEquals(3, rows(list()).size());

		// After the meifa filter, row 1 carries staffid 302; the detail screen gets the whole
		// Staff as JSON in the staff extra.
		rows(list()).get(1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(StaffDetailActivity.class.getName(), started.getComponent().getClassName());
		Staff staff = JSON.parseObject(started.getStringExtra("staff"), Staff.class);
		assertEquals("302", staff.getStaffid());
		assertEquals("13900002222", staff.getMtel());
	}

	@Test
	public void pullUpLoadsTheNextPageAndPullDownStartsOver() throws Exception {
		// Ten rows with a count of 25 means more pages remain, so both pull directions are on.
		reply(serveOwn(), PATH + ".json", page(10, 25));
		openPanel();
		assertEquals(10, rows(list()).size());
		assertEquals(PullToRefreshBase.Mode.BOTH, pullList().getMode());
		// The same ten-row reply answers page two, so the list grows to 20 by appending; pulling
		// down asks for page one again and replaces the rows, back to 10.
		pull().onPullUpToRefresh(pullList());
		settle();
		assertSent(last(own), "curpage=2", "pagesize=10", "department=quanbu");
		assertEquals(20, rows(list()).size());
		pull().onPullDownToRefresh(pullList());
		settle();
		assertSent(last(own), "curpage=1", "pagesize=10", "department=quanbu");
		assertEquals(10, rows(list()).size());
	}

	@Test
	public void anEmptyListSaysSoForAllOrOneDepartment() throws Exception {
		reply(serveOwn(), PATH + ".json", page(0, 0));
		openPanel();
		View empty = panel.getView().findViewById(R.id.empty_layout);
		assertEquals(View.VISIBLE, empty.getVisibility());
		// The empty text for all departments differs from the one shown for a chosen department.
		assertEquals("暂无员工|", texts(empty));
		filter(R.id._ranking_project_sub_meirong);
		assertSent(last(own), "curpage=1", "department=meirong");
		assertEquals("暂无该部门员工|", texts(empty));
	}
}
