/*
 * Checks the kinds list of the employee ranking: its eight rows with their names and icons. Most
 * rows open the details screen with type and jiekouT extras, while row 1 opens a three-list
 * project selector whose entries open the details screen the same way.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity;
import com.telsavan.dianzhang.ranking.activity.EmployeeProjectSelectorActivity;
import com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingEmployeeActivityTest extends RankingTest {

	@Test
	public void kindsOpenTheListOrTheProjectSelector() throws Exception {
		RankingEmployeeActivity kinds = Robolectric.buildActivity(RankingEmployeeActivity.class).setup().get();
		ListView list = (ListView) kinds.findViewById(R.id.ranking_listview);
		assertEquals(8, list.getCount());
		assertEquals("预约", text(row(list, 7), R.id._ranking_employee_name));
		ImageView icon = (ImageView) row(list, 7).findViewById(R.id._ranking_employee_icon);
		assertEquals(R.drawable.icon_employee_appointmentranking, shadowOf(icon.getDrawable()).getCreatedFromResId());

		// Row 7 passes its own name as type with jiekouT 0, while row 4 passes jiekouT 1.
		list.performItemClick(null, 7, 7);
		Intent next = shadowOf(kinds).getNextStartedActivity();
		assertEquals(EmployeeProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("预约", next.getSerializableExtra("type"));
		assertEquals(0, next.getSerializableExtra("jiekouT"));
		list.performItemClick(null, 4, 4);
		assertEquals(1, shadowOf(kinds).getNextStartedActivity().getSerializableExtra("jiekouT"));

		// Row 1 opens the project selector instead of the details screen.
		list.performItemClick(null, 1, 1);
		EmployeeProjectSelectorActivity selector = follow(kinds, EmployeeProjectSelectorActivity.class);
		ListView second = (ListView) selector.findViewById(R.id.selector_listview_two);
		// List one holds 3 entries and list three holds 4. The second entry of list two passes its
		// name with jiekouT 2, the value that picks the staffproject endpoint in the details
		// screen.
		assertEquals(3, ((ListView) selector.findViewById(R.id.selector_listview_one)).getCount());
		assertEquals(4, ((ListView) selector.findViewById(R.id.selector_listview_three)).getCount());
		assertEquals("美容项目", text(row(second, 1), R.id.textView_jiadang));
		second.performItemClick(null, 1, 1);
		next = shadowOf(selector).getNextStartedActivity();
		assertEquals(EmployeeProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("美容项目", next.getSerializableExtra("type"));
		assertEquals(2, next.getSerializableExtra("jiekouT"));
	}
}
