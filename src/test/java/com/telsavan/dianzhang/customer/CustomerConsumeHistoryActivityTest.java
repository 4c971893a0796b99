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
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.customer.activity.CustomerConsumeHistoryActivity;

import stubs.server.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class CustomerConsumeHistoryActivityTest extends CustomerTestBase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void recordsFoldOpenTheirDetails() throws Exception {
		CustomerConsumeHistoryActivity history = start(CustomerConsumeHistoryActivity.class, listedCustomer());
		String request = lastRequest("/dianzhang-customer/consume/index");
		assertTrue(request, request.contains("customerid=5001") && request.contains("curpage=1") && request.contains("pagesize=10"));
		ListView list = ((PullToRefreshListView) history.findViewById(R.id.history_list)).getRefreshableView();
		View second = list.getChildAt(list.getHeaderViewsCount() + 1);
		assertEquals("RM20251125003", text(second, R.id.customer_resume_list_item_number));
		assertEquals("640.0", text(second, R.id.customer_resume_list_item_consume));
		assertEquals("2000", text(second, R.id.customer_resume_list_item_open_card));
		assertTrue(text(second, R.id.customer_resume_list_item_date).endsWith(" 11:05"));
		assertTrue(((CheckBox) second.findViewById(R.id.customer_resume_list_item_create_way_zero)).isChecked());
		assertTrue(((CheckBox) second.findViewById(R.id.customer_resume_list_item_count)).isChecked());

		View detail = second.findViewById(R.id.customer_resume_list_item_detail_layout);
		second.findViewById(R.id.customer_resume_list_item_expand).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String shown = texts(detail);
		assertTrue(shown, shown.contains("烫发|") && shown.contains("李明|指定|") && shown.contains("小周|非指定|")
				&& shown.contains("洗发水|") && shown.contains("储值卡|120"));
		second.findViewById(R.id.customer_resume_list_item_expand).performClick();
		assertEquals(View.GONE, detail.getVisibility());
	}

	@Test
	public void pullUpAppendsTheNextPageAndPullDownStartsAgain() throws Exception {
		File reply = new File(folder.getRoot(), "dianzhang-customer/consume/index.json");
		reply.getParentFile().mkdirs();
		String sample = new String(Files.readAllBytes(new File("stubs/server/sample/dianzhang-customer/consume/index.json").toPath()), "UTF-8");
		Files.write(reply.toPath(), sample.replace("\"pages\": 1", "\"pages\": 2").getBytes("UTF-8"));
		ShopServer pages = ShopServer.start(0, folder.getRoot());
		try {
			Const.BASE_URL = "http://127.0.0.1:" + pages.port();
			CustomerConsumeHistoryActivity history = start(CustomerConsumeHistoryActivity.class, listedCustomer());
			PullToRefreshListView list = (PullToRefreshListView) history.findViewById(R.id.history_list);
			assertEquals(3, rows(list));
			Files.write(reply.toPath(), sample.replace("\"pages\": 1", "\"pages\": 2").replace("RM2025", "RM2026").getBytes("UTF-8"));
			pull(list, false);
			assertTrue(pages.requests.get(1).contains("curpage=2"));
			assertEquals(6, rows(list));
			// the appended records are drawn below the first page's
			drag(list, false);
			String shown = texts(list);
			assertTrue(shown, shown.contains("RM2026"));
			pull(list, true);
			assertTrue(pages.requests.get(2).contains("curpage=1"));
			assertEquals(3, rows(list));
		} finally {
			pages.stop();
		}
	}

	private static int rows(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
	}
}
