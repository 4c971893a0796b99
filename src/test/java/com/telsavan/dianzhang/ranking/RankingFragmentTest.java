/*
 * Opens the ranking panel through the main screen's stats tab and checks its month picker. The
 * title starts at the current year and month, a future month is refused with a toast, and a later
 * month of last year can be chosen. The confirmed choice reaches both Const.rank_selector_time and
 * the requests of the screens the kinds list opens. All expectations are derived from the real
 * date through Calendar.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.main.activity.MainActivity;
import com.telsavan.dianzhang.main.ranking.RankingFragment;
import com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity;
import com.telsavan.dianzhang.ranking.activity.RankingProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/**
 * The ranking panel, shown by MainActivity's fourth tab as the app shows it.
 */
public class RankingFragmentTest extends RankingTest {

	@Test
	public void pickedMonthReachesTheKindsRequest() throws Exception {
		signIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		main.findViewById(R.id.stats_tab).performClick();
		// Three seconds of looper time let the tab switch finish before the fragment is read from
		// the body.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		View panel = ((RankingFragment) main.getSupportFragmentManager().findFragmentById(R.id.body)).getView();
		Calendar now = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so one is added: in March it returns 2, and month becomes
		// 3.
		int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
		assertEquals(year + "年" + month + "月", text(panel, R.id.top_centerTx));
		ListView kinds = ((PullToRefreshListView) panel.findViewById(R.id.rankingList)).getRefreshableView();
		assertEquals("员工", kinds.getItemAtPosition(1));
		assertEquals("卖品", kinds.getItemAtPosition(6));

		Dialog picker = reopenAfterBack(panel.findViewById(R.id.top_right));
		AdapterView<?> months = (AdapterView<?>) picker.findViewById(R.id.month_grid);
		// The pre_year button is labelled with last year's number.
		assertEquals(String.valueOf(year - 1), text(picker.getWindow().getDecorView(), R.id.pre_year));
		// A month after the current one exists only before December.
		if (month < 12) {
			// Grid positions count months from 0, so position month is the month after the current
			// one. In March, position 3 is April, and it is refused.
			months.performItemClick(null, month, month);
			assertEquals("月份不能大于当前月", ShadowToast.getTextOfLatestToast());
		}
		// Confirmed without a tab tapped, the picker sends the year-month it shows.
		picker.findViewById(R.id.confirm).performClick();
		// Idling lets the dismissal posted by confirm run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.isShowing());
		assertEquals(year + "年" + month + "月", text(panel, R.id.top_centerTx));

		// A month of last year after the current month can be chosen (January in December).
		int later = month % 12 + 1;
		panel.findViewById(R.id.top_right).performClick();
		picker = ShadowDialog.getLatestDialog();
		// Switching the grid to last year makes the later month lie in the past, so it is
		// accepted.
		picker.findViewById(R.id.pre_year).performClick();
		((AdapterView<?>) picker.findViewById(R.id.month_grid)).performItemClick(null, later - 1, later - 1);
		picker.findViewById(R.id.confirm).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.isShowing());
		assertEquals((year - 1) + "年" + later + "月", text(panel, R.id.top_centerTx));
		// Reopened on last year's month and confirmed untouched, it keeps that year.
		panel.findViewById(R.id.top_right).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Opening the employee kind copies the shown year-month into Const.rank_selector_time.
		// Opening kind 3 sends the taocan request with last year and the later month.
		kinds.performItemClick(null, 1, 1);
		follow(main, RankingEmployeeActivity.class);
		assertEquals((year - 1) + "年" + later + "月", Const.rank_selector_time);
		kinds.performItemClick(null, 3, 3);
		follow(main, RankingProjectActivity.class);
		assertTrue(sent("/dianzhang-top/taocan/top", "year=" + (year - 1)));
		assertTrue(sent("/dianzhang-top/taocan/top", "month=" + later));
	}
}
