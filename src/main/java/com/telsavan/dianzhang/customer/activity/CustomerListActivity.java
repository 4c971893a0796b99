/*
 * Pages through customers from one of two sources: a statistics category, or the filter, sort and
 * search criteria in Const.screen. initData reads a "key" extra of the form category_title, titles
 * the page and loads that category. The right nav button opens a popup menu that leads to the
 * statistics, filter, sort and search pages, and their result codes decide which source to reload.
 * Both loaders reset paging, clear the list and post sortOrder, curPage and pageSize, with reply
 * handlers given this activity. showCustomers appends a page, updates the count and decides
 * whether pull-up stays on. The sort label flips sortOrder and reloads from the current source.
 */
package com.telsavan.dianzhang.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshMenuListView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PopupUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.bean.CustomerListInfo;
import com.telsavan.dianzhang.bean.Screen;
import com.telsavan.dianzhang.customer.adapter.CustomerAdapter;
import com.telsavan.dianzhang.customer.list.CustomerMenuPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表页面
 */
public class CustomerListActivity extends BaseActivity {

	private ImageView sortIcon;
	PullToRefreshMenuListView listView;
	private TextView summaryView;
	private TextView sortLabel;
	private LinearLayout emptyLayout;
	private CustomerAdapter adapter;
	private List<Customer> customers;
	private int curPage = 1;
	private int pageSize = 10;
	/**
	 * Either 0 or 1, sent as orderway; the sort label flips it.
	 */
	private int sortOrder = 0;
	/**
	 * Re-read from Const.screen at every filtered load, so changes made on other pages are picked
	 * up.
	 */
	private Screen screen = Const.screen;
	private int screenWidth;
	private PopupUtil popup;
	/**
	 * The path segment for the statistics endpoint; "zongke" posts to
	 * /dianzhang-customer/statistics/zongke.
	 */
	private String statType = "zongke";
	/**
	 * 1 reloads from the statistics endpoint and 2 from the filtered list endpoint. Result code 1
	 * switches it to 1, result codes 2 and 4 to 2.
	 */
	int reloadMode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.customer_list);
	}

	@Override
	public void setListener() {

		sortLabel.setOnClickListener(this);
	}

	/**
	 * 加载筛选后的顾客
	 */
	final void loadCustomers() {
		// Paging and rows are reset before each filtered load. Notifying at once clears the old
		// rows while the request runs.
		curPage = 1;
		customers.clear();
		adapter.notifyDataSetChanged();
		listView.setMode(Mode.BOTH);
		showDialog();
		screen = Const.screen;
		RequestParams params = new RequestParams();
		params.put("keywords", screen.getKeywords());
		params.put("xiaofeizongjine", screen.getXiaofeizongjine());
		params.put("xiaofeizongcishu", screen.getXiaofeizongcishu());
		params.put("kedanjia", screen.getKedanjia());
		params.put("xiaofeipinci", screen.getXiaofeipinci());
		params.put("zuijindaodian", screen.getZuijindaodian());
		params.put("orderby", screen.getOrderby());
		params.put("orderway", sortOrder);
		params.put("curpage", curPage + "");
		params.put("pagesize", pageSize + "");
		LogUtil.i("CustomerListActivity", "params############" + params);
		HttpUtil.post("/dianzhang-customer/index/index", params, new CustomerListInfoHandler(this));
	}

	/**
	 * 加载统计顾客
	 */
	private void loadStatistics(String key) {
		// Does not reset paging or rows itself. initData calls it directly for the first load, and
		// reloadStatistics resets before calling it.
		RequestParams params = new RequestParams();
		params.put("orderway", sortOrder + "");
		params.put("curpage", curPage + "");
		params.put("pagesize", pageSize + "");
		HttpUtil.post(
				"/dianzhang-customer/statistics/" + key,
				params,
				new CustomerStatisticsListHandler(this));
	}

	final void reloadStatistics() {
		curPage = 1;
		customers.clear();
		adapter.notifyDataSetChanged();
		listView.setMode(Mode.BOTH);
		showDialog();
		loadStatistics(statType);
	}

	protected final void showCustomers(final CustomerListInfo result) {
		// Status 0 is success. Any other status shows the server's message and changes nothing, so
		// curPage is not advanced.
		if (result.getStatus() == 0) {
			customers.addAll(result.getData());
			// The count is the size of the whole accumulated list, so two full pages of 10 show
			// 共20位顾客.
			summaryView.setText("共" + (customers == null ? 0 : customers.size()) + "位顾客");
			if (customers == null || customers.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// A page shorter than pageSize is treated as the last one: with pageSize 10, a
				// reply of 7 leaves only pull-down. A final page of exactly 10 keeps pull-up on
				// until an empty reply comes back, which then switches it off.
				if (pageSize > result.getData().size()) {
					listView.setMode(Mode.PULL_FROM_START);
				} else {
					listView.setMode(Mode.BOTH);
				}
			}
			// Advances after every successful reply, including an empty one, so the next request
			// asks for the following page.
			curPage++;
			// The reply's systime becomes the adapter's base time for its rows.
			adapter.setBaseTime(result.getSystime());
		} else {
			Tool.showToast(this, result.getMsg());
		}
	}

	@Override
	protected void find() {
		sortIcon = (ImageView) findViewById(R.id.sort_icon);
		summaryView = (TextView) findViewById(R.id.group_info);
		sortLabel = (TextView) findViewById(R.id.sort);
		emptyLayout = (LinearLayout) findViewById(R.id.empty);
		listView = (PullToRefreshMenuListView) findViewById(R.id.list_view);
		customers = new ArrayList<Customer>();
		// The list starts with pull-up only; the reload methods switch it to both directions.
		listView.setMode(Mode.PULL_FROM_END);
		listView.setOnRefreshListener(new CustomerListRefreshListener(this));
		DisplayMetrics metric = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels;
		adapter = new CustomerAdapter(this, customers, screenWidth);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		if (getIntent().getStringExtra("key") != null) {
			// The part before "_" is the category and the part after it is the title. A key
			// without "_" throws at key[1], after the request has already been sent.
			String[] key = getIntent().getStringExtra("key").split("_");
			statType = key[0];
			reloadMode = 1;
			loadStatistics(statType);
			setActionBar(key[1], R.drawable.nav_btn_sub_home);
		}
	}

	@Override
	public void onClick(View v) {
		// Every click first closes an open popup, so a menu item dismisses the menu before it
		// navigates.
		if (popup != null && popup.window != null && popup.window.isShowing()) {
			popup.dismiss();
		}
		switch (v.getId()) {
		case R.id.sort:
			// Each tap flips between 0 and 1, swaps the icon and label, and reloads from the
			// current source starting at page 1.
			if (sortOrder == 0) {
				sortOrder = 1;
				sortIcon.setBackgroundResource(R.drawable.sort_desc);
				sortLabel.setText("正序排列");
				if (reloadMode == 1) {
					reloadStatistics();
				} else {
					loadCustomers();
				}
			} else {
				sortOrder = 0;
				sortIcon.setBackgroundResource(R.drawable.sort_asc);
				sortLabel.setText("倒序排列");
				if (reloadMode == 1) {
					reloadStatistics();
				} else {
					loadCustomers();
				}
			}
			return;
		case R.id.nav_btn_right:
			// A new popup is built on each tap. Its four items route back to this onClick with
			// their own ids.
			CustomerMenuPopup menuPopup = new CustomerMenuPopup(this);
			menuPopup.statisticsItem.setOnClickListener(this);
			menuPopup.filtrateItem.setOnClickListener(this);
			menuPopup.sortItem.setOnClickListener(this);
			menuPopup.searchItem.setOnClickListener(this);
			popup = new PopupUtil(this, menuPopup.rootView);
			int[] location = new int[2];
			rightButton.getLocationInWindow(location);
			// The popup is placed under topview at the right button's x position in the window.
			popup.show(topview, location[0], 0);
			return;
		case R.id.customer_statistics_tag:
			jumpForResult(CustomerStatisticsActivity.class, 1);
			return;
		case R.id.customer_filtrate_tag:
			// All four menu pages use request code 1; onActivityResult tells them apart by result
			// code.
			startActivityForResult(new Intent(this, CustomerFiltrateActivity.class), 1);
			return;
		case R.id.customer_sort_tag:
			startActivityForResult(new Intent(this, CustomerSortActivity.class), 1);
			return;
		case R.id.customer_search_tag:
			startActivityForResult(new Intent(this, CustomerSearchActivity.class), 1);
			return;
		}
	}

	@Override
	public void onActivityResult(int arg0, int arg1, Intent arg2) {
		LogUtil.i("arg0==" + arg0 + ";arg1" + arg1);
		// Results 2 (filter) and 4 (search) switch to the filtered list and reload. Result 3 (sort)
		// reloads in the current mode. Result 1 (statistics) loads the category kept in Const.screen.
		if (arg0 == 1 && (arg1 == 2 || arg1 == 4)) {
			reloadMode = 2;
			loadCustomers();
		}
		if (arg0 == 1 && arg1 == 3) {
			if (reloadMode == 1) {
				reloadStatistics();
			} else {
				loadCustomers();
			}
		}
		if (arg0 == 1 && arg1 == 1) {
			// getType is split on "_" just like the intent key, and only the category part is
			// kept.
			statType = Const.screen.getType().split("_")[0];
			reloadMode = 1;
			reloadStatistics();
		}
	}
}
