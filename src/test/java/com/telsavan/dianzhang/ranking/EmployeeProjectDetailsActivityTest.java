/*
 * Checks the staff ranking details screen. It sends a request built from the ranking kind, the
 * period in Const.rank_selector_time and a department, then lists staff rows in the kind's label
 * and unit. The @Before fixes the period, so requests carry year=2025 and month=3, and opens the
 * kinds screen that the first test starts from.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity;
import com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EmployeeProjectDetailsActivityTest extends RankingTest {
	private RankingEmployeeActivity kinds;

	@Before
	public void openKinds() {
		// Set before the kinds screen is built, so the details screens opened later read this
		// period.
		Const.rank_selector_time = "2025年3月";
		kinds = Robolectric.buildActivity(RankingEmployeeActivity.class).setup().get();
	}

	@Test
	public void listsServedStaffAndFilterSendsDepartment() throws Exception {
		((ListView) kinds.findViewById(R.id.ranking_listview)).performItemClick(null, 0, 0);
		// follow builds the activity that the kinds screen started, from the intent it sent.
		EmployeeProjectDetailsActivity details = follow(kinds, EmployeeProjectDetailsActivity.class);
		String path = "/dianzhang-top/staff/top";
		// Row 0 of the kinds list asks for top=zongshouru, sends week empty and defaults the
		// department to quanbu.
		assertTrue(sent(path, "top=zongshouru") && sent(path, "year=2025") && sent(path, "month=3"));
		assertTrue(sent(path, "week=") && sent(path, "department=quanbu"));
		assertEquals("总收入\n排行榜", text(details, R.id.details_title));
		ListView list = (ListView) details.findViewById(R.id.ranking_listview);
		assertEquals(3, list.getCount());
		View first = row(list, 0);
		assertEquals("1", text(first, R.id.rank_text));
		assertEquals("李明", text(first, R.id.techName));
		assertEquals("美发", text(first, R.id.umbrella_id));
		assertEquals("首席发型师", text(first, R.id.textView_departmentAndJob));
		// The amount is shown with a label prefix and two decimals, and its unit sits in a
		// separate view.
		assertEquals("总收入: 20160.00", text(first, R.id.textView_jiadang));
		assertEquals("元", text(first, R.id.unitId_textView));
		ImageView sex = (ImageView) row(list, 2).findViewById(R.id.sexIcon);
		assertEquals(R.drawable.fx_07, shadowOf(sex.getDrawable()).getCreatedFromResId());
		assertEquals("陈静", text(row(list, 2), R.id.techName));

		// Picking a department from the dialog that reopenAfterBack returns reloads with
		// department=meirong while keeping the same top value.
		reopenAfterBack(details.findViewById(R.id.top_fuzhi)).findViewById(R.id._ranking_project_sub_meirong).performClick();
		settle();
		assertTrue(sent(path, "department=meirong") && sent(path, "top=zongshouru"));
		// The same list view is refilled rather than replaced, so the earlier reference still sees
		// the new rows.
		assertEquals(3, list.getCount());
		// The filter opens again after a department was chosen.
		details.findViewById(R.id.top_fuzhi).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id._ranking_project_sub_meijia).performClick();
		settle();
		assertTrue(sent(path, "department=meijia"));
	}

	@Test
	public void kindPicksEndpointLabelAndUnit() throws Exception {
		// Opened directly with extras: type "预约" with jiekouT 0 uses the staffappoint endpoint and
		// counts in whole numbers.
		EmployeeProjectDetailsActivity appoint = open("预约", 0);
		assertTrue(sent("/dianzhang-top/staffappoint/top", "top=yuyue"));
		View first = row((ListView) appoint.findViewById(R.id.ranking_listview), 0);
		assertEquals("预约数: 21", text(first, R.id.textView_jiadang));
		assertEquals("次", text(first, R.id.unitId_textView));

		// jiekouT 2 uses the staffproject endpoint and hides the filter button, showing amounts
		// with two decimals.
		EmployeeProjectDetailsActivity project = open("美容项目", 2);
		assertTrue(sent("/dianzhang-top/staffproject/top", "top=xiangmumeirong"));
		assertEquals(View.GONE, project.findViewById(R.id.top_fuzhi).getVisibility());
		first = row((ListView) project.findViewById(R.id.ranking_listview), 0);
		assertEquals("业绩: 8800.00", text(first, R.id.textView_jiadang));
		assertEquals("元", text(first, R.id.unitId_textView));
	}

	private EmployeeProjectDetailsActivity open(String type, int api) throws Exception {
		// The kinds screen serves here only as the intent's context.
		Intent intent = new Intent(kinds, EmployeeProjectDetailsActivity.class).putExtra("type", type).putExtra("jiekouT", api);
		EmployeeProjectDetailsActivity details = Robolectric.buildActivity(EmployeeProjectDetailsActivity.class, intent).setup().get();
		settle();
		return details;
	}
}
