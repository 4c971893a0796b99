/*
 * Tests CustomerConsumeActivity, started for the listed customer through CustomerTestBase.start.
 * The customer's type picks the consumption kind, its request path and its title; all three kinds
 * are checked against the sample data. A second test serves an empty list from the test's own
 * server and checks that the empty text shows.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.customer.activity.CustomerConsumeActivity;

import org.junit.Test;

public class CustomerConsumeActivityTest extends CustomerTestBase {
	@Test
	public void eachKindShowsItsServedTimeline() throws Exception {
		String[] paths = { "xiangmuxiaofei", "taocanxiaofei", "maipinxiaofei" };
		String[] titles = { "项目消费", "套餐消费", "卖品消费" };
		String[] firstRows = { "剪发|美发|88|精剪|", "单人套餐|美容|400|", "洗发水|美发|120|洗护|1|" };
		Customer customer = listedCustomer();
		// type runs from 1 to 3 and indexes the arrays at type - 1, so paths, titles and firstRows
		// must stay in the same order.
		for (int type = 1; type <= 3; type++) {
			customer.setType(type);
			CustomerConsumeActivity consume = start(CustomerConsumeActivity.class, customer);
			assertTrue(lastRequest("/dianzhang-customer/index/" + paths[type - 1]).contains("customerid=5001"));
			assertEquals(titles[type - 1], text(consume.topview, R.id.actionbar_title));
			ListView list = (ListView) consume.findViewById(R.id.resultList);
			String row = texts(list.getChildAt(0));
			// Each expected text must appear in the first row followed by |; the order of the
			// texts is not checked.
			for (String shown : firstRows[type - 1].split("\\|")) {
				assertTrue(row, row.contains(shown + "|"));
			}
			assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_customer_resume_timeline_dot).getVisibility());
		}
	}

	@Test
	public void noConsumptionShowsTheEmptyText() throws Exception {
		// Only this path is written, with status 0 and an empty data list, and the activity is
		// started with type 2 to match it.
		reply(serveOwn(), "dianzhang-customer/index/taocanxiaofei.json", "{\"status\":0,\"msg\":\"\",\"data\":[]}");
		Customer customer = listedCustomer();
		customer.setType(2);
		CustomerConsumeActivity consume = start(CustomerConsumeActivity.class, customer);
		View empty = consume.findViewById(R.id.consume_empty);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("无套餐消费数据", text(consume, R.id.consume_empty));
	}
}
