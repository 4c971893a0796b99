/*
 * Tests CustomerInfoActivity. Against the sample reply it shows the customer's fields, and each
 * button starts its screen or a dial intent. Against an own server with no files the request fails
 * and a toast says so. The phone button still dials the number of the customer that was passed in.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.customer.activity.CustomerConsumeActivity;
import com.telsavan.dianzhang.customer.activity.CustomerConsumeHistoryActivity;
import com.telsavan.dianzhang.customer.activity.CustomerInfoActivity;
import com.telsavan.dianzhang.customer.activity.CustomerVipInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CustomerInfoActivityTest extends CustomerTestBase {
	@Test
	public void detailShowsTheServedCustomerAndOpensItsScreens() throws Exception {
		CustomerInfoActivity info = start(CustomerInfoActivity.class, listedCustomer());
		assertTrue(lastRequest("/dianzhang-customer/index/customerinfo").contains("customerid=5001"));
		assertEquals("张丽", text(info.topview, R.id.actionbar_title));
		assertEquals("1128", text(info, R.id.total_amount));
		assertEquals("2000", text(info, R.id.id_card));
		assertEquals("376", text(info, R.id.single_amount));
		assertEquals("30~40岁", text(info, R.id.group));
		// last visit 1765519200 against the reply's systime 1765785600
		assertEquals("3", text(info, R.id.last_visit_date));
		assertEquals("天前", text(info, R.id.last_visit_days));
		assertEquals("会员", text(info, R.id.vip_status));
		assertEquals("熟客", text(info, R.id.type));
		assertEquals("优质客", text(info, R.id.quality));

		// goods opens the consumption screen with type 3, the sale-item kind checked in
		// CustomerConsumeActivityTest.
		info.findViewById(R.id.goods).performClick();
		Intent next = shadowOf(info).getNextStartedActivity();
		assertEquals(CustomerConsumeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, ((Customer) next.getSerializableExtra("customer")).getType());
		info.findViewById(R.id.vip).performClick();
		assertEquals(CustomerVipInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		// The action bar's confirm area opens the history.
		info.topview.findViewById(R.id.confirm_layout).performClick();
		assertEquals(CustomerConsumeHistoryActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		info.findViewById(R.id.phone).performClick();
		next = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("tel:13700001111", next.getDataString());
	}

	@Test
	public void failedRequestSaysSoAndTheButtonsStillServeTheListedCustomer() throws Exception {
		// The own server's folder is empty, so the customerinfo request gets no reply file.
		serveOwn();
		CustomerInfoActivity info = start(CustomerInfoActivity.class, listedCustomer());
		assertEquals("连接服务器失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		info.findViewById(R.id.phone).performClick();
		assertEquals("tel:13700001111", shadowOf(info).getNextStartedActivity().getDataString());
	}
}
