/*
 * Opens the employee ranking screen and checks its title and its ten rows, numbered from 1. A row
 * tap only toasts its position and opens nothing, and the filter dialog reports the chosen
 * department in a toast.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.telsavan.dianzhang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EmployeeAllInComeActivityTest extends RankingTest {

	@Test
	public void screenOpensWithTenRankedRows() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeAllInComeActivity.class);
		EmployeeAllInComeActivity screen = Robolectric.buildActivity(EmployeeAllInComeActivity.class, intent).setup().get();
		assertEquals("员工排行榜", text(screen, R.id.top_title));
		ListView list = (ListView) screen.findViewById(R.id.rankingList);
		assertEquals(10, list.getCount());
		// The last row, position 9, shows rank 10: a rank is its position plus one.
		assertEquals("10", text(row(list, 9), R.id.rank_text));
		// A row carries no employee: a tap tells its position and opens nothing.
		list.performItemClick(null, 2, 2);
		assertEquals("position = 2", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// The top right button opens the department dialog, and picking an entry only toasts that
		// entry's name.
		screen.findViewById(R.id.top_right).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id._ranking_project_sub_meijia).performClick();
		assertEquals("美甲", ShadowToast.getTextOfLatestToast());
	}
}
