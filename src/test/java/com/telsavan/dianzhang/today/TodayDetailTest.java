/*
 * Opens each of the five Today detail screens while signed in and lets its served reply arrive. It
 * then checks the store header, the total, the list rows and, where a screen has one, the share
 * bar with its legend. The private helpers read the total and flatten the list into one string.
 * They also compare the width of each bar piece against its percentage of the usable screen width.
 */
package com.telsavan.dianzhang.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.activity.TodayKCKSRActivity;
import com.telsavan.dianzhang.today.activity.TodayLDSRActivity;
import com.telsavan.dianzhang.today.activity.TodayMPSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZSRActivity;
import com.telsavan.dianzhang.today.activity.TodayZXKActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The five detail screens the Today panel's rows open (no extras), each on its served reply.
 */
public class TodayDetailTest extends ServerTest {

	private static Activity open(Class<? extends Activity> screen) throws Exception {
		signIn();
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		settle();
		// Every detail screen shows the signed-in store's name in its header.
		assertEquals("青禾美业人民路店", text(activity, R.id.today_storeinfo));
		return activity;
	}

	private static String total(Activity activity) {
		return text(activity, R.id.kck_tv_total);
	}

	/** Each list row as "name amount unit". */
	private static String rows(Activity activity) {
		AbsListView list = (AbsListView) activity.findViewById(R.id.kck_lv);
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convert view builds each row afresh; rows are joined with semicolons.
			View row = list.getAdapter().getView(i, null, list);
			shown.append(i == 0 ? "" : "; ").append(((TextView) row.findViewById(R.id.item_tv_1)).getText())
					.append(' ').append(((TextView) row.findViewById(R.id.item_tv_2)).getText())
					.append(' ').append(((TextView) row.findViewById(R.id.item_tv_3)).getText());
		}
		return shown.toString();
	}

	/** The bar's pieces are the shares (in percent) of the width, and the legend names them in order. */
	private static void assertShares(Activity activity, String[] names, int... percents) {
		LinearLayout bar = (LinearLayout) activity.findViewById(R.id.today_layoutbar);
		AbsListView legend = (AbsListView) activity.findViewById(R.id.today_gd);
		// The bar spans the display width less 40 dip, and each piece is width times percent over
		// 100 in integer maths: for a width of 440 px, a 62 percent piece is 272 px.
		int width = activity.getWindowManager().getDefaultDisplay().getWidth() - Tool.dip2px(activity, 40F);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// There is one bar piece per percent and one legend cell per name, compared in the same
		// order.
		assertEquals(percents.length, bar.getChildCount());
		assertEquals(names.length, legend.getAdapter().getCount());
		for (int i = 0; i < percents.length; i++) {
			assertEquals(width * percents[i] / 100, bar.getChildAt(i).getLayoutParams().width);
			View cell = legend.getAdapter().getView(i, null, legend);
			assertEquals(names[i], text(cell, R.id.item_tv_2));
		}
	}

	@Test
	public void totalIncomeListsItemsAfterTheCustomerCount() throws Exception {
		Activity activity = open(TodayZSRActivity.class);
		assertTrue(lastRequest(Const.TODAY_ZSR) != null);
		// 16390.0 is 7140 + 8000 + 1250, the three money rows; the customer count is not in the
		// total.
		assertEquals("16390.0", total(activity));
		assertEquals("总客数 46 人; 劳动收入 7140.0 元; 开充卡收入 8000.0 元; 卖品收入 1250.0 元", rows(activity));
	}

	@Test
	public void cardConsumptionShowsShares() throws Exception {
		Activity activity = open(TodayZXKActivity.class);
		assertTrue(lastRequest(Const.TODAY_ZXK) != null);
		assertEquals("3800.0", total(activity));
		// 2360, 980 and 460 of 3800 come to 62.1, 25.8 and 12.1 percent, expected as 62, 26 and
		// 12.
		assertShares(activity, new String[] { "储值卡", "疗程卡", "计次卡" }, 62, 26, 12);
		assertEquals("储值卡 2360.0 元; 疗程卡 980.0 元; 计次卡 460.0 元", rows(activity));
	}

	@Test
	public void moreCardKindsThanColoursEachGetABar() throws Exception {
		// Four kinds worth 400, 300, 200 and 100 make a total of 1000 and exact shares of 40, 30,
		// 20 and 10 percent, one bar piece each.
		reply(serveOwn(), "dianzhang-today/zongxiaoka/index.json", "{\"status\":0,\"data\":[{\"name\":\"储值卡\",\"num\":\"400\",\"unit\":\"元\"},"
				+ "{\"name\":\"疗程卡\",\"num\":\"300\",\"unit\":\"元\"},{\"name\":\"计次卡\",\"num\":\"200\",\"unit\":\"元\"},{\"name\":\"体验卡\",\"num\":\"100\",\"unit\":\"元\"}]}");
		Activity activity = open(TodayZXKActivity.class);
		assertEquals("1000.0", total(activity));
		assertShares(activity, new String[] { "储值卡", "疗程卡", "计次卡", "体验卡" }, 40, 30, 20, 10);
		// The last dialog shown has been dismissed once the data is drawn.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void labourIncomeShowsShares() throws Exception {
		Activity activity = open(TodayLDSRActivity.class);
		assertTrue(lastRequest(Const.TODAY_LDSR) != null);
		assertEquals("7140.0", total(activity));
		// 5860 and 1280 of 7140 are 82.1 and 17.9 percent.
		assertShares(activity, new String[] { "项目收入", "套餐收入" }, 82, 18);
		assertEquals("项目收入 5860.0 元; 套餐收入 1280.0 元", rows(activity));
	}

	@Test
	public void cardOpenAndChargeSharesCountOnlyMoney() throws Exception {
		Activity activity = open(TodayKCKSRActivity.class);
		assertTrue(lastRequest(Const.TODAY_KCK) != null);
		assertEquals("8000.0", total(activity));
		// Only the two amounts form the bar: 3000 and 5000 of 8000 are 37.5 and 62.5 percent,
		// expected as 38 and 63, so the pieces add up to 101; the card counts appear only as list
		// rows.
		assertShares(activity, new String[] { "开卡金额", "充卡金额" }, 38, 63);
		assertEquals("开卡金额 3000.0 元; 充卡金额 5000.0 元; 开卡数量 3 张; 充卡数量 4 张", rows(activity));
	}

	@Test
	public void goodsIncomeSharesCountOnlyMoney() throws Exception {
		Activity activity = open(TodayMPSRActivity.class);
		assertTrue(lastRequest(Const.TODAY_MPSR) != null);
		assertEquals("1250.0", total(activity));
		// 680, 420 and 150 of 1250 are 54.4, 33.6 and 12 percent; the item count is a list row but
		// not a share.
		assertShares(activity, new String[] { "美发卖品", "美容卖品", "美甲卖品" }, 54, 34, 12);
		assertEquals("美发卖品 680.0 元; 美容卖品 420.0 元; 美甲卖品 150.0 元; 卖品数量 18 个", rows(activity));
	}
}
