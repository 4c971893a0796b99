/*
 * Opens one employee's summary screen the way a staff-list row opens it, by passing the employee
 * as JSON. It checks the statistics request, the figures and the six list rows that are served.
 * The detail screens opened from five of those rows get the employee id and the shown period.
 * Other tests cover the date pickers, the dial button, a refused reply and a failed connection.
 * open() always starts from the first employee of the sample list, whose staffid is 301.
 */
package com.telsavan.dianzhang.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.staff.activity.StaffDetailActivity;
import com.telsavan.dianzhang.staff.activity.StaffKCKActivity;
import com.telsavan.dianzhang.staff.activity.StaffMPYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffTCYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffXMYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffZKSActivity;
import com.telsavan.dianzhang.staff.unit.Staff;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * One employee's summary, started as a staff-list row starts it: the employee as JSON in "staff".
 */
public class StaffDetailTest extends StaffTestBase {
	/**
	 * This is the statistics endpoint; serveOwn replies to it from PATH + ".json".
	 */
	private static final String PATH = "/dianzhang-staff/statistics/index";

	/** The first employee of the sample list, as StaffClickListener passes it. */
	private static StaffDetailActivity open() throws Exception {
		// The sample list's data array is parsed into Staff objects, and the first one is
		// serialized back into the "staff" extra.
		Staff staff = JSON.parseArray(JSON.parseObject(sample("dianzhang-staff/index/index.json")).getString("data"), Staff.class).get(0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffDetailActivity.class);
		intent.putExtra("staff", JSON.toJSONString(staff));
		StaffDetailActivity activity = Robolectric.buildActivity(StaffDetailActivity.class, intent).setup().get();
		settle();
		return activity;
	}

	@Test
	public void summaryShowsTheServedFiguresAndOpensEachDetail() throws Exception {
		Calendar now = Calendar.getInstance();
		// The period is derived from the current date, with a 1-based month and no zero padding.
		// For example, on 7 May 2024 the screen shows 2024.5.1 to 2024.5.7, and the request sends
		// startDate=2024-5-1 and endDate=2024-5-7.
		String month = now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1);
		String today = month + "." + now.get(Calendar.DATE);
		StaffDetailActivity activity = open();
		assertSent(lastRequest(PATH), "staffid=301", "startDate=" + month.replace(".", "-") + "-1", "endDate=" + today.replace(".", "-"));
		assertEquals("李明", text(activity.getActionBar().getCustomView(), R.id.actionbar_title));
		assertEquals("李明", text(activity, R.id.texv_name));
		assertEquals("部门：美发", text(activity, R.id.texv_sex));
		assertEquals("首席发型师", text(activity, R.id.texv_imei));
		assertEquals(month + ".1", text(activity, R.id.texv_start_date));
		assertEquals(today, text(activity, R.id.texv_end_date));
		assertEquals("20160.0", text(activity, R.id.texv_total_num));
		ListView list = (ListView) activity.findViewById(R.id.lisv_items);
		List<String> rows = rowTexts(list);
		assertEquals(6, rows.size());
		// Each row reads as its cells joined by "|": a name, a figure and a unit.
		assertEquals("开充卡|6500|元|", rows.get(0));
		assertEquals("预约数|21|次|", rows.get(5));

		// There are five screens for six rows. The sixth row, at index 5, starts nothing, so the
		// loop stops there.
		Class<?>[] screens = { StaffKCKActivity.class, StaffXMYJActivity.class, StaffTCYJActivity.class,
				StaffMPYJActivity.class, StaffZKSActivity.class };
		for (int i = 0; i < rows(list).size(); i++) {
			// The rows are built again on each pass, so each click goes to a fresh row view.
			rows(list).get(i).findViewById(R.id.line_container).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (i == 5) {
				assertNull(started);
				break;
			}
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals("301", started.getStringExtra("staffid"));
			// The detail screens get the dates in the dotted form the summary shows, not the
			// dashed form it sends.
			assertEquals(month + ".1", started.getStringExtra("start"));
			assertEquals(today, started.getStringExtra("end"));
		}
	}

	@Test
	public void aChangedDateReloadsAndReachesTheDetails() throws Exception {
		StaffDetailActivity activity = open();
		// Each picked date reloads the summary at once, and the request sends that date with
		// dashes.
		pickDate(activity, R.id.line_start_date, 2024, 3, 5);
		assertEquals("2024.3.5", text(activity, R.id.texv_start_date));
		assertSent(lastRequest(PATH), "staffid=301", "startDate=2024-3-5");
		pickDate(activity, R.id.line_end_date, 2024, 4, 30);
		assertEquals("2024.4.30", text(activity, R.id.texv_end_date));
		assertSent(lastRequest(PATH), "startDate=2024-3-5", "endDate=2024-4-30");
		rows((ListView) activity.findViewById(R.id.lisv_items)).get(1).findViewById(R.id.line_container).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// A detail opened after the change gets the changed period.
		assertEquals("2024.3.5", started.getStringExtra("start"));
		assertEquals("2024.4.30", started.getStringExtra("end"));
	}

	@Test
	public void callButtonOpensTheDiallerWithTheNumber() throws Exception {
		StaffDetailActivity activity = open();
		activity.findViewById(R.id.rela_call).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// ACTION_DIAL only fills in the dialler; it does not place the call.
		assertEquals(Intent.ACTION_DIAL, started.getAction());
		assertEquals("tel:13900001111", started.getDataString());
	}

	@Test
	public void aRefusedOrFailedRequestSaysSo() throws Exception {
		reply(serveOwn(), PATH + ".json", "{\"status\":1,\"msg\":\"员工不存在\"}");
		StaffDetailActivity activity = open();
		assertEquals("员工不存在", ShadowToast.getTextOfLatestToast());
		// After a refused reply the total stays empty.
		assertEquals("", text(activity, R.id.texv_total_num));
		// nothing served: the connection failure text
		Const.BASE_URL = "http://127.0.0.1:" + server.port() + "/none";
		open();
		assertEquals("连接服务器失败，请稍后再试", ShadowToast.getTextOfLatestToast());
	}
}
