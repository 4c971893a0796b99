/*
 * Tests the consumption history list. One test checks the first request's paging parameters, the
 * second record's fields, and that its expand control opens and closes its details. The other
 * serves its own pages to check two things: pulling up asks for page 2 and appends, and pulling
 * down asks for page 1 and replaces. Rows are counted after the header views that the
 * pull-to-refresh list adds.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.customer.activity.CustomerConsumeHistoryActivity;

import org.junit.Test;

import java.io.File;

public class CustomerConsumeHistoryActivityTest extends CustomerTestBase {
	@Test
	public void recordsFoldOpenTheirDetails() throws Exception {
		CustomerConsumeHistoryActivity history = start(CustomerConsumeHistoryActivity.class, listedCustomer());
		String request = lastRequest("/dianzhang-customer/consume/index");
		assertTrue(request, request.contains("customerid=5001") && request.contains("curpage=1") && request.contains("pagesize=10"));
		ListView list = ((PullToRefreshListView) history.findViewById(R.id.history_list)).getRefreshableView();
		// headers + 1 is the second record, skipping the pull-to-refresh header.
		View second = list.getChildAt(list.getHeaderViewsCount() + 1);
		assertEquals("RM20251125003", text(second, R.id.customer_resume_list_item_number));
		assertEquals("640.0", text(second, R.id.customer_resume_list_item_consume));
		assertEquals("2000", text(second, R.id.customer_resume_list_item_open_card));
		assertTrue(text(second, R.id.customer_resume_list_item_date).endsWith(" 11:05"));
		assertTrue(((CheckBox) second.findViewById(R.id.customer_resume_list_item_create_way_zero)).isChecked());
		assertTrue(((CheckBox) second.findViewById(R.id.customer_resume_list_item_count)).isChecked());

		View detail = second.findViewById(R.id.customer_resume_list_item_detail_layout);
		second.findViewById(R.id.customer_resume_list_item_expand).performClick();
		// Runs the work posted by the click before the details are read.
		shadowOf(Looper.getMainLooper()).idle();
		String shown = texts(detail);
		assertTrue(shown, shown.contains("烫发|") && shown.contains("李明|指定|") && shown.contains("小周|非指定|")
				&& shown.contains("洗发水|") && shown.contains("储值卡|120"));
		// A second click folds the details again.
		second.findViewById(R.id.customer_resume_list_item_expand).performClick();
		assertEquals(View.GONE, detail.getVisibility());
	}

	@Test
	public void pullUpAppendsTheNextPageAndPullDownStartsAgain() throws Exception {
		File dir = serveOwn();
		String sample = sample("dianzhang-customer/consume/index.json");
		// Setting pages to 2 makes the first page not the last, so a later pull up is allowed to
		// ask for more.
		reply(dir, "dianzhang-customer/consume/index.json", sample.replace("\"pages\": 1", "\"pages\": 2"));
		CustomerConsumeHistoryActivity history = start(CustomerConsumeHistoryActivity.class, listedCustomer());
		PullToRefreshListView list = (PullToRefreshListView) history.findViewById(R.id.history_list);
		assertEquals(3, rows(list));
		// The second page's records are told apart by their RM2026 numbers.
		reply(dir, "dianzhang-customer/consume/index.json", sample.replace("\"pages\": 1", "\"pages\": 2").replace("RM2025", "RM2026"));
		pull(list, false);
		// Request 0 is the load on start and request 1 is the pull up.
		assertTrue(own.requests.get(1).contains("curpage=2"));
		// Three records from each page.
		assertEquals(6, rows(list));
		// the appended records are drawn below the first page's
		drag(list, false);
		String shown = texts(list);
		assertTrue(shown, shown.contains("RM2026"));
		// Pulling down starts again from page 1 and replaces the six rows with three.
		pull(list, true);
		assertTrue(own.requests.get(2).contains("curpage=1"));
		assertEquals(3, rows(list));
	}

	private static int rows(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		// Adapter count minus headers and footers leaves only the record rows.
		return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
	}
}
