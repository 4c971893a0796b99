/*
 * Tests CustomerListActivity opened for a statistics category. The intent's key sets both the
 * request path and the title. The test then opens the statistics, search and sort screens from the
 * menu (openFromMenu and returnTo come from CustomerTestBase). Each one changes the list's next
 * request when it returns.
 */
package com.telsavan.dianzhang.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.customer.activity.CustomerListActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSearchActivity;
import com.telsavan.dianzhang.customer.activity.CustomerSortActivity;
import com.telsavan.dianzhang.customer.activity.CustomerStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CustomerListActivityTest extends CustomerTestBase {

	@Test
	public void listScreenShowsItsCategoryAndReloadsOnItsMenuScreens() throws Exception {
		// The part of the key before _ appears in the request path and the part after it becomes
		// the title.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerListActivity.class).putExtra("key", "zongkeshu_总客数");
		CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class, intent).setup().get();
		// setup does not wait for the network, so settle lets the first page load.
		settle();
		assertTrue(lastRequest("/dianzhang-customer/statistics/zongkeshu").contains("curpage=1"));
		assertEquals("总客数", text(list.topview, R.id.actionbar_title));
		assertEquals("共3位顾客", text(list, R.id.group_info));
		ListView rows = (ListView) list.findViewById(android.R.id.list);
		assertEquals("张丽", text(rows.getChildAt(rows.getHeaderViewsCount()), R.id.tv_customer_name));
		assertEquals("3天前", text(rows.getChildAt(rows.getHeaderViewsCount()), R.id.tv_customer_orderby));

		list.findViewById(R.id.sort).performClick();
		settle();
		// One tap on the sort control sends orderway=1.
		assertTrue(lastRequest("/dianzhang-customer/statistics/zongkeshu").contains("orderway=1"));

		CustomerStatisticsActivity statistics = openFromMenu(list, list.topview.findViewById(R.id.confirm_layout), R.id.customer_statistics_tag, CustomerStatisticsActivity.class);
		statistics.findViewById(R.id.layout_customer_statistics_13).performClick();
		returnTo(list, statistics);
		// Category 13 on the statistics screen switches the list to the nvke path.
		assertTrue(lastRequest("/dianzhang-customer/statistics/nvke").contains("curpage=1"));

		CustomerSearchActivity search = openFromMenu(list, list.topview.findViewById(R.id.confirm_layout), R.id.customer_search_tag, CustomerSearchActivity.class);
		((EditText) search.findViewById(R.id.customer_search_search_edit)).setText("张丽");
		search.findViewById(R.id.customer_search_search_button).performClick();
		returnTo(list, search);
		// A search leaves the category and requests index/index.
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("keywords=张丽&"));

		// Cleared because the search request used the same path, and lastRequest below must see
		// only the sort request.
		server.requests.clear();
		CustomerSortActivity sort = openFromMenu(list, list.topview.findViewById(R.id.confirm_layout), R.id.customer_sort_tag, CustomerSortActivity.class);
		sort.findViewById(R.id.layout_customer_filtrate_04).performClick();
		returnTo(list, sort);
		assertTrue(lastRequest("/dianzhang-customer/index/index").contains("orderby=xiaofeizongjine"));
	}
}
