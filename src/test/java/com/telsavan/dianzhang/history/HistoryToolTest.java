/*
 * Checks the arithmetic helpers of Tool that the history screens rely on: count and money totals
 * over a list of items, per-row and overall averages, card totals, percentage shares of a given
 * money total, and the rounding of floats to whole counts. Rows are built by item with only a
 * count and money set, and shares are read back through percents in list order.
 */
package com.telsavan.dianzhang.history;

import static org.junit.Assert.assertEquals;

import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.unit.Item;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sums and shares of base.Tool that the history screens show.
 */
public class HistoryToolTest {

	private static Item item(String num, float money) {
		Item item = new Item();
		item.setNum(num);
		item.setMoney(money);
		return item;
	}

	private static int[] percents(List<Item> items) {
		int[] percents = new int[items.size()];
		for (int i = 0; i < percents.length; i++) {
			percents[i] = items.get(i).getPercent();
		}
		return percents;
	}

	@Test
	public void totalsAndAverages() {
		// Traced: money 100 + 0 + 50 = 150 and counts 3 + 0 + 2 = 5, so the overall average is 150
		// / 5 = 30, while row 0 is 100 / 3 = 33.33, kept at one decimal as 33.3.
		List<Item> items = Arrays.asList(item("3", 100f), item("0", 0f), item("2", 50f));
		Item total = Tool.getTotle(items);
		assertEquals(150f, total.getMoney(), 0f);
		assertEquals("5", total.getNum());
		assertEquals(30f, total.getPrse(), 0f);
		// each row's average at one decimal, 0 for a row without count
		assertEquals(33.3f, items.get(0).getPrse(), 0f);
		assertEquals(0f, items.get(1).getPrse(), 0f);
		// An empty list has count 0, and its average comes back as 0 rather than a division by
		// zero.
		assertEquals(0f, Tool.getTotle(new ArrayList<Item>()).getPrse(), 0f);

		assertEquals(5, Tool.getNumTotle(items));
		assertEquals(5f, Tool.getMoneyTotle(items), 0f);

		Item card = item("0", 9600f);
		card.setKaikashu(6);
		card.setChongkashu(4);
		card.setHuakajin(1200f);
		Item other = item("0", 4800f);
		other.setKaikashu(8);
		other.setChongkashu(3);
		other.setHuakajin(600f);
		// Card totals add field by field: money 9600 + 4800 = 14400, kaikashu 6 + 8 = 14,
		// chongkashu 4 + 3 = 7, huakajin 1200 + 600 = 1800.
		Item kck = Tool.getKCKTotle(Arrays.asList(card, other));
		assertEquals(14400f, kck.getMoney(), 0f);
		assertEquals(14, kck.getKaikashu());
		assertEquals(7, kck.getChongkashu());
		assertEquals(1800f, kck.getHuakajin(), 0f);
	}

	@Test
	public void moneySharesRoundHalfUpAndShowSmallOnes() {
		List<Item> money = Arrays.asList(item("1", 4800f), item("1", 5400f), item("1", 1000f), item("1", 1500f), item("1", 20f), item("1", 0f));
		// Shares of 12720 round half up: 4800 gives 37.7, so 38, and 5400 gives 42.45, so 42. A
		// row of 20 gives 0.16 yet shows as 1 so that it stays visible, and only a zero row shows
		// 0.
		assertEquals("[38, 42, 8, 12, 1, 0]", Arrays.toString(percents(Tool.getMoneyPercent(money, 12720f))));
	}

	@Test
	public void countsRoundToWholeNumbersAndNeverHideASmallOne() {
		// Any positive fraction below one counts as 1, 2.5 rounds up to 3, and only an exact 0
		// gives 0.
		assertEquals(1, Tool.floatToInt(0.4f));
		assertEquals(3, Tool.floatToInt(2.5f));
		assertEquals(0, Tool.floatToInt(0f));
	}
}
