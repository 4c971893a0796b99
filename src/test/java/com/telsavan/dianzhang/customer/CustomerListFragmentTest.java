/*
 * Tests the customer list fragment on the main screen (showList and main come from
 * CustomerTestBase). They cover the first load's parameters and rows, the sort-direction toggle,
 * and paging by pull up and pull down. They also check how the statistics, filter, sort and search
 * screens opened from the menu change the next request. Every click or screen change that loads is
 * followed by settle or returnToList before the request log is read.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.customer.activity.CustomerFiltrateActivity;
import com.telsavan.dianzhang.customer.activity.CustomerInfoActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSearchActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSortActivity;
import com.telsavan.dianzhang.customer.activity.CustomerStatisticsActivity;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class CustomerListFragmentTest extends CustomerTestBase {
	/**
	 * Counts record rows: adapter count minus the pull list's header and footer views.
	 */
	static int rows(View list) {
		ListView view = (ListView) list.findViewById(android.R.id.list);
		return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
	}

	@Test
	public void listShowsServedCustomersAndSortDirectionReloads() throws Exception {
		View list = showList();
		// Exactly one request shows that showing the list loads once.
		assertEquals(1, count("/dianzhang-customer/index/index"));
		String request = lastRequest("/dianzhang-customer/index/index");
		// These are the parameters sent when no filter, sort or search has been chosen.
		assertTrue(request, request.contains("orderby=zuijindaodian") && request.contains("orderway=0")
				&& request.contains("curpage=1") && request.contains("pagesize=10") && request.contains("kedanjia=0"));
		assertEquals("共3位顾客", text(list, R.id.customer_list_item_count_text));
		assertEquals(3, rows(list));
		ListView rows = (ListView) list.findViewById(android.R.id.list);
		View first = rows.getChildAt(rows.getHeaderViewsCount());
		assertEquals("张丽", text(first, R.id.tv_customer_name));
		assertEquals("身份：会员", text(first, R.id.tv_customer_identity));
		// last visit 1765519200 against the reply's systime 1765785600
		assertEquals("3天前", text(first, R.id.tv_customer_orderby));

		// Tapping the row's click area opens the detail with that row's customer as an extra.
		first.findViewById(R.id.la_customer_click_area).performClick();
		Intent detail = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(CustomerInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("5001", ((Customer) detail.getSerializableExtra("customer")).getCustomerid());

		// One tap flips orderway from 0 to 1 and relabels the control 正序排列; the same three rows
		// come back.
		list.findViewById(R.id.customer_list_item_sort_text).performClick();
		settle();
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("orderway=1"));
		assertEquals("正序排列", text(list, R.id.customer_list_item_sort_text));
		assertEquals(3, rows(list));
	}

	@Test
	public void pagesLoadUntilTheLastAndPullDownStartsAgain() throws Exception {
		View list = showList();
		PullToRefreshListView pullList = (PullToRefreshListView) list.findViewById(R.id.customer_list_listview);
		// Started after showList, so the sample server answered the first load and own.requests
		// counts only the pulls, from index 0.
		File dir = serveOwn();
		// A full page of 10, equal to pagesize, so the list may ask for more.
		serve(dir, 10);
		pull(pullList, true);
		assertEquals(10, rows(list));
		assertTrue(own.requests.get(0).contains("curpage=1"));
		// The second page has 2 rows, fewer than pagesize 10.
		serve(dir, 2);
		pull(pullList, false);
		assertTrue(own.requests.get(1).contains("curpage=2"));
		assertEquals(12, rows(list));
		assertEquals("共12位顾客", text(list, R.id.customer_list_item_count_text));
		// a short page was the last: pulling up asks for nothing more
		pull(pullList, false);
		assertEquals(2, own.requests.size());
		// shown again from another tab, the list starts from page 1
		Const.BASE_URL = "http://127.0.0.1:" + server.port();
		server.requests.clear();
		// Leaving and returning to the customer tab reloads the list from page 1.
		switchTab(R.id.overview_tab);
		switchTab(R.id.customer_tab);
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("curpage=1"));
		assertEquals(3, rows(CustomerListFragment.getInstance().view));
	}

	@Test
	public void statisticsShowSharesAndACategoryListsItsCustomers() throws Exception {
		View list = showList();
		CustomerStatisticsActivity statistics = openFromMenu(R.id.customer_statistics_tag, CustomerStatisticsActivity.class);
		assertTrue(lastRequest("/dianzhang-customer/statistics/index") != null);
		// The total number of customers is 3.
		assertEquals("3", text(statistics, R.id.txt_customer_statistics_01));
		// regular, new, walk-in: 1 of 3 each, the last gets the remainder
		assertEquals("33%", text(statistics, R.id.txt_customer_statistics_09));
		assertEquals("33%", text(statistics, R.id.txt_customer_statistics_35));
		assertEquals("34%", text(statistics, R.id.txt_customer_statistics_08));
		// men 1, women 2 of 3
		assertEquals("33%", text(statistics, R.id.txt_customer_statistics_12));
		assertEquals("67%", text(statistics, R.id.txt_customer_statistics_14));

		// Category 10 lists the men: the path becomes nanke and orderway keeps its default 0.
		statistics.findViewById(R.id.layout_customer_statistics_10).performClick();
		returnToList(statistics);
		String request = lastRequest("/dianzhang-customer/statistics/nanke");
		assertTrue(request, request.contains("orderway=0") && request.contains("curpage=1"));
		// The title becomes the category name, and one man is listed.
		assertEquals("男客", text(list, R.id.title_text));
		assertEquals("共1位顾客", text(list, R.id.customer_list_item_count_text));
		assertEquals(1, rows(list));
	}

	@Test
	public void statisticsOfAShopWithoutCustomersShowNoShares() throws Exception {
		File dir = serveOwn();
		// Every num in the sample becomes 0. With a total of 0, each share shows 0%.
		reply(dir, "dianzhang-customer/statistics/index.json", sample("dianzhang-customer/statistics/index.json")
				.replaceAll("\"num\": [0-9.]+", "\"num\": 0"));
		// Built on its own, without the list, because only the statistics screen's texts are
		// checked.
		CustomerStatisticsActivity statistics = Robolectric.buildActivity(CustomerStatisticsActivity.class).setup().get();
		settle();
		assertEquals("0", text(statistics, R.id.txt_customer_statistics_01));
		assertEquals("0%", text(statistics, R.id.txt_customer_statistics_09));
		assertEquals("0%", text(statistics, R.id.txt_customer_statistics_19));
	}

	@Test
	public void filterChoicesReachTheRequest() throws Exception {
		View list = showList();
		CustomerFiltrateActivity filter = openFromMenu(R.id.customer_filtrate_tag, CustomerFiltrateActivity.class);
		assertEquals("全部", text(filter, R.id.count));
		filter.findViewById(R.id.count_item).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		// Two steps down from the first option select the third, 5~10次, which is sent as
		// xiaofeizongcishu=2.
		scrollPicker((NumberPicker) picker.findViewById(R.id.custom_num_picker), 2);
		picker.findViewById(R.id.sure).performClick();
		assertEquals("5~10次", text(filter, R.id.count));
		// the next row's picker opens at its first option again
		filter.findViewById(R.id.last_visit_item).performClick();
		// Confirming without scrolling keeps the first option, 全部, which is sent as
		// zuijindaodian=0.
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		assertEquals("全部", text(filter, R.id.last_visit));

		filter.topview.findViewById(R.id.confirm_layout).performClick();
		returnToList(filter);
		String request = lastRequest("/dianzhang-customer/index/index");
		assertTrue(request, request.contains("xiaofeizongcishu=2") && request.contains("zuijindaodian=0") && request.contains("curpage=1"));
		// A filtered list keeps the general title, unlike a statistics category.
		assertEquals("顾客列表", text(list, R.id.title_text));

		filter = openFromMenu(R.id.customer_filtrate_tag, CustomerFiltrateActivity.class);
		// When the filter screen is opened again, it shows the choice kept from before.
		assertEquals("5~10次", text(filter, R.id.count));
		// reset returns every choice to 全部, so the next request sends 0.
		filter.findViewById(R.id.reset).performClick();
		assertEquals("全部", text(filter, R.id.count));
		filter.topview.findViewById(R.id.confirm_layout).performClick();
		returnToList(filter);
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("xiaofeizongcishu=0"));
	}

	@Test
	public void sortChoiceReloadsInThatOrder() throws Exception {
		View list = showList();
		CustomerSortActivity sort = openFromMenu(R.id.customer_sort_tag, CustomerSortActivity.class);
		// Option 03 sorts by frequency; the rows' orderby text then reads 频次…天.
		sort.findViewById(R.id.layout_customer_filtrate_03).performClick();
		returnToList(sort);
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("orderby=xiaofeipinci"));
		ListView rows = (ListView) list.findViewById(android.R.id.list);
		String shown = text(rows.getChildAt(rows.getHeaderViewsCount()), R.id.tv_customer_orderby);
		assertTrue(shown, shown.startsWith("频次") && shown.endsWith("天"));
	}

	@Test
	public void searchKeywordReachesTheRequest() throws Exception {
		View list = showList();
		CustomerSearchActivity search = openFromMenu(R.id.customer_search_tag, CustomerSearchActivity.class);
		View clear = search.findViewById(R.id.customer_search_clear_button);
		EditText box = (EditText) search.findViewById(R.id.customer_search_search_edit);
		// The clear button shows only while the box holds text.
		assertEquals(View.INVISIBLE, clear.getVisibility());
		box.setText(" 张 ");
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals("", box.getText().toString());
		assertEquals(View.INVISIBLE, clear.getVisibility());
		// The spaces around the word are trimmed: the request carries exactly keywords=张丽&.
		box.setText(" 张丽 ");
		search.findViewById(R.id.customer_search_search_button).performClick();
		returnToList(search);
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("keywords=张丽&"));
		assertEquals("顾客列表", text(list, R.id.title_text));
	}

	/** Turns the picker's wheel down by steps, as a user's swipe does. */
	private static void scrollPicker(NumberPicker picker, int steps) {
		// Runs the main looper for a second so pending work from opening the dialog finishes
		// before keys are sent.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		for (int i = 0; i < steps; i++) {
			// Each press and release of DPAD_DOWN moves the wheel one option.
			picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
			picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
			// the frames that draw the wheel turning
			for (int frame = 0; frame < 30; frame++) {
				shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
				// computeScroll advances the wheel's scroll on each frame; 30 frames of 20 ms give
				// every step 600 ms to finish.
				picker.computeScroll();
			}
		}
	}

	private static void serve(File dir, int rows) throws Exception {
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < rows; i++) {
			// Every row has the same orderby time, 3 days before systime.
			data.append(i == 0 ? "" : ",").append("{\"customerid\":\"" + i + "\",\"name\":\"顾客" + i
					+ "\",\"sex\":1,\"vip\":0,\"orderby\":\"1765519200\",\"photo\":\"\"}");
		}
		// count 12 and pages 2 stay fixed, however many rows are served.
		reply(dir, "dianzhang-customer/index/index.json", "{\"status\":0,\"msg\":\"\",\"count\":12,\"pages\":2,\"systime\":1765785600,\"data\":["
				+ data + "]}");
	}

	private void switchTab(int tab) throws Exception {
		main.get().findViewById(tab).performClick();
		// Three seconds of idle let the work posted by the tab switch run before settle waits for
		// the load.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		settle();
	}
}
