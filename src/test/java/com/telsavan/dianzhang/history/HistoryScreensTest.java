/*
 * Opens each history screen through HistoryTest.open with the fixed START and END period. It then
 * checks the request the screen sent, the totals and percentages it shows from the sample reply,
 * which rows open further screens, and that picking a new start reloads it. Where a screen opens a
 * department detail, the detail is started from the intent the tap recorded, so the extras checked
 * are the ones the screen itself built. One test serves a refusal and then opens a screen that
 * gets no reply, checking the toast and that the latest dialog is closed in both cases.
 */
package com.telsavan.dianzhang.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.activity.HistoryFGActivity;
import com.telsavan.dianzhang.history.activity.HistoryKCKActivity;
import com.telsavan.dianzhang.history.activity.HistoryMPYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryTCYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryTKActivity;
import com.telsavan.dianzhang.history.activity.HistoryXMYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryYJDetailActivity;
import com.telsavan.dianzhang.history.activity.HistoryZKSActivity;
import com.telsavan.dianzhang.history.activity.HistoryZSRActivity;
import com.telsavan.dianzhang.history.activity.HistoryZXKActivity;
import com.telsavan.dianzhang.history.activity.HistoryZYHActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each history screen, started with the period its caller passes, shows the totals, shares and
 * rows that follow from the sample reply, and reloads for a picked date.
 */
public class HistoryScreensTest extends HistoryTest {

	@Before
	public void login() throws Exception {
		signIn();
	}

	private static void requested(String path) {
		String request = lastRequest(path);
		// Every screen's load must carry START and END with dots turned into dashes and no zero
		// padding; the null check makes a missing request fail with the path in the message
		// instead of throwing.
		assertTrue(path + ": " + request, request != null && request.contains("startDate=2024-5-1") && request.contains("endDate=2024-5-20"));
	}

	/**
	 * Taps the list child itself, unlike HistoryPanelTest's row helper, which taps an inner
	 * layout.
	 */
	private static View tapRow(Activity activity, int list, int i) {
		View row = ((ViewGroup) activity.findViewById(list)).getChildAt(i);
		row.performClick();
		return row;
	}

	@Test
	public void totalIncome() throws Exception {
		HistoryZSRActivity a = open(HistoryZSRActivity.class, null);
		requested(Const.HISTORY_ZSR);
		// Both totals come from the same reply and must agree.
		assertEquals("159480.0", text(a, R.id.zsr_payment_total_text));
		assertEquals("159480.0", text(a, R.id.zsr_consume_total_text));
		assertEquals("银行卡", row(a, R.id.zsr_payment_list, 1, R.id.mclistMCView));
		assertEquals("33%", row(a, R.id.zsr_payment_list, 1, R.id.mclistView1));
		assertEquals("35%", row(a, R.id.zsr_consume_list, 3, R.id.mclistView1));
		assertEquals(4, rows(a, R.id.zsr_consume_grid));
		// the payment list folds closed and open again
		a.findViewById(R.id.zsr_payment_toggle_layout).performClick();
		finish();
		assertEquals(View.GONE, a.findViewById(R.id.zsr_payment_list).getVisibility());
		a.findViewById(R.id.zsr_payment_toggle_layout).performClick();
		finish();
		assertEquals(View.VISIBLE, a.findViewById(R.id.zsr_payment_list).getVisibility());
		a.findViewById(R.id.zsr_consume_toggle_layout).performClick();
		finish();
		assertEquals(View.GONE, a.findViewById(R.id.zsr_consume_list).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.zsr_payment_list).getVisibility());
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_ZSR);
	}

	@Test
	public void customers() throws Exception {
		HistoryZKSActivity a = open(HistoryZKSActivity.class, null);
		requested(Const.HISTORY_ZKS);
		assertEquals("人民路店", text(a, R.id.shop_name));
		// members + walk-ins
		assertEquals("268", text(a, R.id.cutnum_text));
		assertEquals("32%", row(a, R.id.listview, 0, R.id.mclistView1));
		// the partner row gets the rest of 100
		assertEquals("68%", row(a, R.id.listview, 1, R.id.mclistView1));
		assertEquals("23%", row(a, R.id.listview, 7, R.id.mclistView1));
		reloadsForPickedStart(a, R.id.start_layout, Const.HISTORY_ZKS);
	}

	@Test
	public void cardConsumption() throws Exception {
		HistoryZXKActivity a = open(HistoryZXKActivity.class, null);
		requested(Const.HISTORY_ZXK);
		assertEquals("29100.0", text(a, R.id.history_total_money_text));
		assertEquals("173", text(a, R.id.history_count_text));
		assertEquals("64%", row(a, R.id.history_item_list, 0, R.id.tv_percent));
		assertEquals("96", row(a, R.id.history_item_list, 0, R.id.tv_money));
		// As the ids stand, tv_title holds the amount and tv_money holds the count.
		assertEquals("18600.0", row(a, R.id.history_item_list, 0, R.id.tv_title));
		assertEquals(3, rows(a, R.id.history_grid));
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_ZXK);
	}

	@Test
	public void discounts() throws Exception {
		HistoryZYHActivity a = open(HistoryZYHActivity.class, null);
		requested(Const.HISTORY_ZYH);
		// Uses the same ids as the card consumption screen, under this screen's own label.
		assertEquals("总优惠金额", text(a, R.id.history_total_money_label));
		assertEquals("9200.0", text(a, R.id.history_total_money_text));
		assertEquals("163", text(a, R.id.history_count_text));
		assertEquals("56%", row(a, R.id.history_item_list, 3, R.id.tv_percent));
		assertEquals(7, rows(a, R.id.history_grid));
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_ZYH);
	}

	@Test
	public void servicePerformanceOpensDepartmentDetail() throws Exception {
		HistoryXMYJActivity a = open(HistoryXMYJActivity.class, null);
		requested(Const.HISTORY_XMYG);
		assertEquals("48.5", text(a, R.id.workrate_text));
		assertEquals("77300.0", text(a, R.id.money_text));
		assertEquals("574", text(a, R.id.cutnum_text));
		assertEquals("134.7", text(a, R.id.performance_text));
		assertEquals("68%", row(a, R.id.listview, 0, R.id.mclistView1));
		// mclistView1ew holds the row's second figure, shown beside the percentage.
		assertEquals("125.2", row(a, R.id.listview, 0, R.id.mclistView1ew));
		tapRow(a, R.id.listview, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(HistoryYJDetailActivity.class.getName(), next.getComponent().getClassName());
		// Row 0 passes its department's URL together with the period this screen was opened with.
		assertEquals(Const.HISTORY_XMYG_MF, next.getStringExtra("url"));
		assertEquals(START, next.getStringExtra("start"));
		reloadsForPickedStart(a, R.id.start_layout, Const.HISTORY_XMYG);
	}

	@Test
	public void performanceDetail() throws Exception {
		HistoryXMYJActivity list = open(HistoryXMYJActivity.class, null);
		tapRow(list, R.id.listview, 1);
		// start, not open: the tapped intent already carries the URL, title and period, and
		// passing it on unchanged tests those extras.
		HistoryYJDetailActivity a = start(HistoryYJDetailActivity.class, shadowOf(list).getNextStartedActivity());
		requested(Const.HISTORY_XMYG_MR);
		assertEquals("美容-项目业绩", text(a, R.id.actionbar_title));
		assertEquals("美容项目业绩", text(a, R.id.money_name_text));
		// The detail screen hides the time-rate block that the summary screen shows.
		assertEquals(View.GONE, a.findViewById(R.id.time_rate_layout).getVisibility());
		assertEquals("18400.0", text(a, R.id.money_text));
		assertEquals("96", text(a, R.id.cutnum_text));
		assertEquals("191.7", text(a, R.id.performance_text));
		assertEquals(7, rows(a, R.id.listview));
		assertEquals("29%", row(a, R.id.listview, 0, R.id.mclistView1));
		reloadsForPickedStart(a, R.id.start_layout, Const.HISTORY_XMYG_MR);
	}

	@Test
	public void packagePerformance() throws Exception {
		HistoryTCYJActivity a = open(HistoryTCYJActivity.class, null);
		requested(Const.HISTORY_TCYG);
		assertEquals("8.0", text(a, R.id.percent_text));
		assertEquals("12700.0", text(a, R.id.money_text));
		assertEquals("53", text(a, R.id.number_text));
		assertEquals("239.6", text(a, R.id.profit_text));
		assertEquals("43%", row(a, R.id.history_listview, 1, R.id.mclistView1));
		assertEquals("900.0", row(a, R.id.history_listview, 1, R.id.mclistView1ew));
		// its rows open nothing
		tapRow(a, R.id.history_listview, 0);
		assertNull(shadowOf(a).getNextStartedActivity());
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_TCYG);
	}

	@Test
	public void goodsPerformanceOpensDepartmentDetail() throws Exception {
		HistoryMPYJActivity a = open(HistoryMPYJActivity.class, null);
		requested(Const.HISTORY_MPYG);
		assertEquals("8.2", text(a, R.id.percent_text));
		assertEquals("13080.0", text(a, R.id.money_text));
		assertEquals("112", text(a, R.id.number_text));
		assertEquals("116.8", text(a, R.id.profit_text));
		assertEquals("59%", row(a, R.id.history_listview, 0, R.id.mclistView1));
		// Row 2 passes its own department URL and a title built from the department name.
		tapRow(a, R.id.history_listview, 2);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Const.HISTORY_MPYG_MJ, next.getStringExtra("url"));
		assertEquals("美甲-卖品业绩", next.getStringExtra("title"));
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_MPYG);
	}

	@Test
	public void cardOpenAndCharge() throws Exception {
		HistoryKCKActivity a = open(HistoryKCKActivity.class, null);
		requested(Const.HISTORY_KCK);
		assertEquals("56400.0", text(a, R.id.money));
		assertEquals("31", text(a, R.id.total_num));
		assertEquals("27", text(a, R.id.tv_charge_times));
		assertEquals("1800.0", text(a, R.id.tv_deduct_money));
		assertEquals("9%", row(a, R.id.list_view, 2, R.id.mclistView1));
		// card rows: swipes opened + charged; rows 0 and 3 have none
		assertEquals("2", row(a, R.id.list_view, 1, R.id.xlmxView22));
		assertEquals(View.GONE, ((ViewGroup) a.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.xlmxLinearLayout4).getVisibility());
		reloadsForPickedStart(a, R.id.ll_start_time, Const.HISTORY_KCK);
	}

	@Test
	public void reworkReopensPerDepartment() throws Exception {
		// the extras HistoryClickListener builds for row 8
		Bundle extras = Tool.getBundle("返工-历史", "金额(%)", "总返工", Const.HISTORY_FG, Const.history_FG_sort_color,
				Const.history_FG_colors, Const.history_FG_sort_color);
		// The same flag HistoryPanelTest sees on the rework row's intent; with it set, this
		// screen's rows open a department screen.
		extras.putBoolean("isClick", true);
		HistoryFGActivity a = open(HistoryFGActivity.class, new Intent().putExtras(extras));
		requested(Const.HISTORY_FG);
		assertEquals("总返工", text(a, R.id.tv_6));
		assertEquals("23", text(a, R.id.tv_charge_times));
		assertEquals("61%", row(a, R.id.list_view, 0, R.id.mclistView1));
		// Row 3 shows no drill-down arrow.
		assertEquals(View.GONE, ((ViewGroup) a.findViewById(R.id.list_view)).getChildAt(3).findViewById(R.id.more_list_arrow).getVisibility());
		reloadsForPickedStart(a, R.id.ll_start_time, Const.HISTORY_FG);
		// The reload above has already set the picked start, so the department screen opened now
		// must carry it, which the startDate=2024-5-3 check confirms.
		tapRow(a, R.id.list_view, 1);
		HistoryFGActivity beauty = start(HistoryFGActivity.class, shadowOf(a).getNextStartedActivity());
		assertTrue(lastRequest(Const.HISTORY_FG_MR).contains("startDate=2024-5-3"));
		assertEquals("美容-返工", text(beauty, R.id.actionbar_title));
		assertEquals("5", text(beauty, R.id.tv_charge_times));
		assertEquals("20%", row(beauty, R.id.list_view, 0, R.id.mclistView1));
		// the department screen opens nothing further
		tapRow(beauty, R.id.list_view, 0);
		assertNull(shadowOf(beauty).getNextStartedActivity());
	}

	@Test
	public void refusedOrFailedLoadSaysSo() throws Exception {
		// A non-zero status with a msg is handled as a refusal: the msg is shown as a toast and
		// the lists stay empty.
		reply(serveOwn(), Const.HISTORY_ZSR + ".json", "{\"status\":1,\"msg\":\"无权查看\"}");
		HistoryZSRActivity a = open(HistoryZSRActivity.class, null);
		assertEquals("无权查看", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, rows(a, R.id.zsr_payment_list));
		// no reply at all
		open(HistoryTKActivity.class, null);
		assertEquals("连接服务器失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cardRefunds() throws Exception {
		HistoryTKActivity a = open(HistoryTKActivity.class, null);
		requested(Const.HISTORY_TK);
		assertEquals("2700.0", text(a, R.id.money_text));
		assertEquals("4", text(a, R.id.number_text));
		assertEquals("张", text(a, R.id.unit_text));
		assertEquals("59%", row(a, R.id.history_listview, 0, R.id.mclistView1));
		// A zero share is printed as 0%.
		assertEquals("0%", row(a, R.id.history_listview, 3, R.id.mclistView1));
		assertEquals(4, rows(a, R.id.proportion_story_gv));
		reloadsForPickedStart(a, R.id.start_date_layout, Const.HISTORY_TK);
	}
}
