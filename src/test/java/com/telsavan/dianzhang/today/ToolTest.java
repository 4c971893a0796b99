/*
 * Unit tests of Tool's money text and share calculations over Item lists; items() builds those
 * lists from amount strings.
 */
package com.telsavan.dianzhang.today;

import static org.junit.Assert.assertEquals;

import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.unit.Item;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The money format and the shares the Today panel and its screens show (base.Tool).
 */
public class ToolTest {

	private static List<Item> items(String... nums) {
		List<Item> items = new ArrayList<Item>();
		for (String num : nums) {
			Item item = new Item();
			item.setNum(num);
			items.add(item);
		}
		return items;
	}

	@Test
	public void moneyHasOneDecimalAndWanAboveTenMillion() {
		assertEquals("0.0", Tool.getStringMoney("0"));
		assertEquals("1234.6", Tool.getStringMoney("1234.55"));
		// These two lines pin the boundary. 9999499 stays in full, while 9999500 is 999.95万, which
		// rounds to one decimal as 1000.0万.
		assertEquals("9999499.0", Tool.getStringMoney("9999499"));
		assertEquals("1000.0万", Tool.getStringMoney("9999500"));
		assertEquals("12345.7万", Tool.getStringMoney("123456789"));
	}

	@Test
	public void sharesArePercentsOfTheTotalRoundedAndNeverHideAnAmount() {
		List<Item> served = items("3000", "5000", "2", "0");
		float total = Tool.getMoneyTotle(served);
		assertEquals(8002f, total, 0f);
		List<Item> shares = Tool.getNumPercent(served, total);
		// 3000/8002 is 37.49% and 5000/8002 is 62.48%, rounded to 37 and 62. 2/8002 is 0.02% yet
		// shows 1, because a non-zero amount is never given 0. A total of 0 gives 0 rather than
		// failing.
		assertEquals(37, shares.get(0).getPercent());
		assertEquals(62, shares.get(1).getPercent());
		assertEquals(1, shares.get(2).getPercent());
		assertEquals(0, shares.get(3).getPercent());
		assertEquals(0, Tool.getNumPercent(items("0", "0"), 0f).get(0).getPercent());
	}
}
