package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.customer.activity.CustomerVipInfoActivity;

import org.junit.Test;

public class CustomerVipInfoActivityTest extends CustomerTestBase {

	@Test
	public void cardsShowTheirTotalsAndEachCardsLabel() throws Exception {
		CustomerVipInfoActivity vip = start(CustomerVipInfoActivity.class, listedCustomer());
		assertTrue(lastRequest("/dianzhang-customer/index/huiyuanka").contains("customerid=5001"));
		assertEquals("2", text(vip, R.id.txt_customer_vip_info_01));
		// the balance card's 1272.00, and the 5 times of the other card
		assertEquals("1272.0", text(vip, R.id.txt_customer_vip_info_02));
		assertEquals("5", text(vip, R.id.txt_customer_vip_info_03));
		ListView cards = (ListView) vip.findViewById(R.id.list_customer_vip_info);
		assertEquals("金卡|NO.880125|美发|余额：|1272.00|元|", texts(cards.getChildAt(0)));
		assertEquals("单人套餐|NO.880311|美容|余次：|5|次|", texts(cards.getChildAt(1)));
	}
}
