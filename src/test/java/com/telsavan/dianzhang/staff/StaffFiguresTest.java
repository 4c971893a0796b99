/*
 * Opens each of the five detail screens of an employee's summary with the extras the summary
 * passes: staffid 301 and the period 2024.5.1 to 2024.5.31. Each test checks the request, the
 * totals and the list rows, then changes the start date and checks the reload. cells() turns each
 * row into a "|"-joined line of chosen cells, so that a whole row is checked with one assertion.
 * Most lists use the same five cells, held in PERFORMANCE.
 */
package com.telsavan.dianzhang.staff;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.staff.activity.StaffKCKActivity;
import com.telsavan.dianzhang.staff.activity.StaffMPYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffTCYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffXMYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffZKSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The five detail screens of an employee's summary, started with the extras its rows pass.
 */
public class StaffFiguresTest extends StaffTestBase {
	/**
	 * In the order listed, these cells hold a share, a name, a count, an amount and an average;
	 * for example 69%|指定|38|6080.0|160.0, where 6080 ÷ 38 = 160.
	 */
	private static final int[] PERFORMANCE = { R.id.mclistView1, R.id.mclistMCView, R.id.mclistkeshiView, R.id.mclistView3, R.id.mclistView1ew };

	private static <T extends Activity> T open(Class<T> screen) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("staffid", "301");
		intent.putExtra("start", "2024.5.1");
		intent.putExtra("end", "2024.5.31");
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	/** The given cells of each row of a list, "|"-joined, a row per string. */
	private static List<String> cells(Activity activity, int listId, int... ids) {
		List<String> out = new ArrayList<String>();
		for (View row : rows((ListView) activity.findViewById(listId))) {
			StringBuilder line = new StringBuilder();
			for (int id : ids) {
				TextView cell = (TextView) row.findViewById(id);
				// A hidden cell is written as "-", so that hidden and empty cells can be told
				// apart.
				line.append(cell.getVisibility() == View.VISIBLE ? cell.getText() : "-").append('|');
			}
			out.add(line.toString());
		}
		return out;
	}

	/** A changed date reloads the screen for the new period. */
	private static void changeStart(Activity activity, int fieldId, String path) throws Exception {
		// Only the start date changes, to 2024.4.2, so the end date stays at 2024-5-31. Each
		// screen passes its own id for the start-date field.
		pickDate(activity, fieldId, 2024, 4, 2);
		assertSent(lastRequest(path), "staffid=301", "startDate=2024-4-2", "endDate=2024-5-31");
	}

	@Test
	public void cardOpenAndCharge() throws Exception {
		StaffKCKActivity activity = open(StaffKCKActivity.class);
		assertSent(lastRequest(Const.STAFF_KCK), "staffid=301", "startDate=2024-5-1", "endDate=2024-5-31");
		assertEquals("6500.0", text(activity, R.id.texv_total_money));
		int[] ids = { R.id.imav_percent, R.id.texv_name, R.id.texv_num, R.id.texv_total_num, R.id.texv_sale_money };
		List<String> rows = cells(activity, R.id.lisv_kck, ids);
		// The shares are parts of the 6500 total: 2000 of 6500 ≈ 31% and 4500 of 6500 ≈ 69%. The
		// third row has its share cell hidden.
		assertEquals("31%|开卡|2|2000.0|数量(张)|", rows.get(0));
		assertEquals("69%|充卡|3|4500.0|数量(张)|", rows.get(1));
		assertEquals("-|划卡|1|500.0|数量(张)|", rows.get(2));
		changeStart(activity, R.id.line_start_date, Const.STAFF_KCK);
	}

	@Test
	public void servicePerformance() throws Exception {
		StaffXMYJActivity activity = open(StaffXMYJActivity.class);
		assertSent(lastRequest(Const.STAFF_XMYJ), "staffid=301", "startDate=2024-5-1", "endDate=2024-5-31");
		// The average is the total over the count: 8800 ÷ 60 ≈ 146.7.
		assertEquals("8800.0|60|146.7", text(activity, R.id.totallPrice) + "|" + text(activity, R.id.totallNum) + "|" + text(activity, R.id.totallMonney));
		List<String> rows = cells(activity, R.id.asv1, PERFORMANCE);
		// Here the shares follow the amounts: 6080 of 8800 ≈ 69% and 2720 of 8800 ≈ 31%.
		assertEquals("69%|指定|38|6080.0|160.0|", rows.get(0));
		assertEquals("31%|非指定|22|2720.0|123.6|", rows.get(1));
		rows = cells(activity, R.id.asv2, PERFORMANCE);
		assertEquals("36%|剪发|32|3200.0|100.0|", rows.get(0));
		assertEquals("41%|烫发|14|3640.0|260.0|", rows.get(1));
		assertEquals("22%|染发|14|1960.0|140.0|", rows.get(2));
		rows = cells(activity, R.id.asv3, PERFORMANCE);
		assertEquals("24%|男客|20|2100.0|105.0|", rows.get(0));
		assertEquals("76%|女客|40|6700.0|167.5|", rows.get(1));
		changeStart(activity, R.id.start_date_layout, Const.STAFF_XMYJ);
	}

	@Test
	public void packagePerformanceWithAppointedShares() throws Exception {
		StaffTCYJActivity activity = open(StaffTCYJActivity.class);
		assertSent(lastRequest(Const.STAFF_TCYJ), "staffid=301", "startDate=2024-5-1", "endDate=2024-5-31");
		// Here 3400 ÷ 6 ≈ 566.7, and a row's share is its amount out of 3400, for example 1600 of
		// 3400 ≈ 47%.
		assertEquals("3400.0|6|566.7", text(activity, R.id.totallPrice) + "|" + text(activity, R.id.totallNum) + "|" + text(activity, R.id.totallMonney));
		int[] ids = { R.id.per_tv, R.id.name_tv, R.id.num_tv, R.id.money_tv, R.id.prse_tv, R.id.zd_num_tv, R.id.zd_per_tv, R.id.fzd_num_tv, R.id.fzd_per_tv };
		List<String> rows = cells(activity, R.id.asv1, ids);
		// The appointed and non-appointed amounts split the row's amount: 1200 of 1600 = 75% and
		// 400 of 1600 = 25%.
		assertEquals("47%|单人套餐|4|1600.0|400.0|1200.0|75%|400.0|25%|", rows.get(0));
		assertEquals("53%|组合套餐|2|1800.0|900.0|900.0|50%|900.0|50%|", rows.get(1));
		changeStart(activity, R.id.start_date_layout, Const.STAFF_TCYJ);
	}

	@Test
	public void goodsPerformance() throws Exception {
		StaffMPYJActivity activity = open(StaffMPYJActivity.class);
		assertSent(lastRequest(Const.STAFF_MPYJ), "staffid=301", "startDate=2024-5-1", "endDate=2024-5-31");
		// Here 1460 ÷ 12 ≈ 121.7, and 720 of 1460 ≈ 49%.
		assertEquals("1460.0|12|121.7", text(activity, R.id.totallPrice) + "|" + text(activity, R.id.totallNum) + "|" + text(activity, R.id.totallMonney));
		List<String> rows = cells(activity, R.id.asv1, PERFORMANCE);
		assertEquals("49%|洗发水|6|720.0|120.0|", rows.get(0));
		assertEquals("30%|护发素|4|440.0|110.0|", rows.get(1));
		assertEquals("21%|发膜|2|300.0|150.0|", rows.get(2));
		changeStart(activity, R.id.start_date_layout, Const.STAFF_MPYJ);
	}

	@Test
	public void customersByCount() throws Exception {
		StaffZKSActivity activity = open(StaffZKSActivity.class);
		assertSent(lastRequest(Const.STAFF_ZKS), "staffid=301", "startDate=2024-5-1", "endDate=2024-5-31");
		// This screen has no total amount on show. The average is the sum of the amounts over the
		// count: (4100 + 9560) ÷ 52 ≈ 262.7.
		assertEquals("52|262.7", text(activity, R.id.totallNum) + "|" + text(activity, R.id.totallMonney));
		List<String> rows = cells(activity, R.id.asv1, PERFORMANCE);
		// The shares on this screen follow the customer counts, not the amounts: 18 of 52 ≈ 35%,
		// whereas 4100 of 13660 would give only about 30%.
		assertEquals("35%|男客|18|4100.0|227.8|", rows.get(0));
		assertEquals("65%|女客|34|9560.0|281.2|", rows.get(1));
		rows = cells(activity, R.id.asv2, PERFORMANCE);
		assertEquals("15%|新客|8|1500.0|187.5|", rows.get(0));
		assertEquals("58%|熟客|30|9060.0|302.0|", rows.get(1));
		assertEquals("27%|流动客|14|3100.0|221.4|", rows.get(2));
		rows = cells(activity, R.id.asv3, PERFORMANCE);
		assertEquals("62%|会员|32|10200.0|318.8|", rows.get(0));
		assertEquals("38%|散客|20|3460.0|173.0|", rows.get(1));
		rows = cells(activity, R.id.asv4, PERFORMANCE);
		assertEquals("69%|指定客|36|10400.0|288.9|", rows.get(0));
		assertEquals("30%|非指定客|16|3260.0|203.8|", rows.get(1));
		changeStart(activity, R.id.start_date_layout, Const.STAFF_ZKS);
	}
}
