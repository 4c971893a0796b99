/*
 * Checks the project ranking screen, opened by open with a type extra and the period fixed to
 * 2025年3月. Each type picks an endpoint and a key. Radio one asks for the key followed by yeji,
 * radio two for the key followed by shuliang, and the filter reloads the shown tab with a
 * department. Types 2 and 3 share the kaichongka endpoint, with keys kaika and chongka.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.ranking.activity.RankingProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RankingProjectActivityTest extends RankingTest {

	@Test
	public void tabsShowTheirUnitAndFilterReloadsTheShownTab() throws Exception {
		// Type 2 loads the kaichongka endpoint and first shows amounts with two decimals.
		RankingProjectActivity screen = open(2);
		String path = "/dianzhang-top/kaichongka/top";
		assertEquals("开卡排行榜", text(screen, R.id.top_tx));
		assertTrue(sent(path, "top=kaikayeji") && sent(path, "year=2025") && sent(path, "month=3"));
		ListView list = (ListView) screen.findViewById(R.id.ranking_listview);
		assertEquals(6, list.getCount());
		View first = row(list, 0);
		assertEquals("金卡", text(first, R.id.techName));
		assertEquals("类型: 储值卡", text(first, R.id.umbrella_id));
		assertEquals("金额: 18000.00", text(first, R.id.textView_jiadang));
		assertEquals("元", text(first, R.id.unitId_textView));

		// The second radio requests kaikashuliang and shows counts without decimals in their own
		// unit.
		screen.findViewById(R.id.ranking_radio_two).performClick();
		settle();
		assertTrue(sent(path, "top=kaikashuliang"));
		assertEquals("数量: 18000", text(row(list, 0), R.id.textView_jiadang));
		assertEquals("张", text(row(list, 0), R.id.unitId_textView));

		// The zonghe option is visible for type 2. Choosing it keeps top=kaikashuliang, so the
		// shown tab is reloaded rather than reset to the first one.
		Dialog filter = reopenAfterBack(screen.findViewById(R.id.top_fuzhi));
		assertEquals(View.VISIBLE, filter.findViewById(R.id._ranking_project_sub_zonghe).getVisibility());
		filter.findViewById(R.id._ranking_project_sub_zonghe).performClick();
		settle();
		assertTrue(sent(path, "department=zonghe") && sent(path, "top=kaikashuliang"));
		assertEquals("数量: 18000", text(row(list, 0), R.id.textView_jiadang));
		assertEquals("张", text(row(list, 0), R.id.unitId_textView));
	}

	@Test
	public void eachKindLoadsFromItsEndpointInItsUnit() throws Exception {
		// The arrays are indexed by type. Each counts entry joins the value text and the unit with
		// a space, and types 0 and 1 show their count with no label prefix.
		String[] paths = { "xiangmu", "taocan", "kaichongka", "kaichongka", "maipin" };
		String[] keys = { "xiangmu", "taocan", "kaika", "chongka", "maipin" };
		String[] counts = { "16100 个", "5400 个", "数量: 18000 张", "数量: 18000 张", "数量: 2400 个" };
		for (int type = 0; type < 5; type++) {
			RankingProjectActivity screen = open(type);
			String path = "/dianzhang-top/" + paths[type] + "/top";
			assertTrue(sent(path, "top=" + keys[type] + "yeji"));
			screen.findViewById(R.id.ranking_radio_two).performClick();
			settle();
			assertTrue(sent(path, "top=" + keys[type] + "shuliang"));
			View first = row((ListView) screen.findViewById(R.id.ranking_listview), 0);
			assertEquals(counts[type], text(first, R.id.textView_jiadang) + " " + text(first, R.id.unitId_textView));
		}
		// For type 0 the filter dialog hides the zonghe option.
		open(0).findViewById(R.id.top_fuzhi).performClick();
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id._ranking_project_sub_zonghe).getVisibility());
	}

	static RankingProjectActivity open(int type) throws Exception {
		// Set before the screen is built, so every request carries year=2025 and month=3.
		Const.rank_selector_time = "2025年3月";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingProjectActivity.class).putExtra("type", type);
		RankingProjectActivity screen = Robolectric.buildActivity(RankingProjectActivity.class, intent).setup().get();
		settle();
		return screen;
	}
}
