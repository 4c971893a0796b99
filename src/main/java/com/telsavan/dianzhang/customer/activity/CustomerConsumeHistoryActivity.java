/*
 * Lists a customer's past consumption page by page in a pull-to-refresh list. initData reads the
 * customer from the intent, and loadHistory posts its id with curPage and pageSize to the consume
 * index endpoint. The reply goes to CustomerConsumeHistoryResponseHandler, and the refresh
 * listener is also given this activity. addRecords appends a page to records, advances curPage
 * unless the last page has been reached, and turns off pull-up loading on that last page.
 * resetPage puts curPage back to 1.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.bean.CustomerResumeHis;
import com.telsavan.dianzhang.customer.adapter.CustomerResumeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户消费历史页面
 */
public class CustomerConsumeHistoryActivity extends BaseActivity {

	PullToRefreshListView listView;
	CustomerResumeAdapter adapter;
	List<CustomerResumeHis> records = new ArrayList<CustomerResumeHis>();
	/**
	 * The 1-based page number sent with the next request; addRecords advances it.
	 */
	int curPage = 1;
	private int pageSize = 10;
	/**
	 * addRecords compares curPage with this value. It starts at 1, so until it is raised the first
	 * page counts as the last one.
	 */
	int totalPages = 1;
	private Customer customer;

	@Override
	protected void find() {
		listView = (PullToRefreshListView) findViewById(R.id.history_list);

	}

	@Override
	public void setListener() {
		// Both pull directions start enabled; addRecords narrows this to pull-down only once the
		// last page is in.
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new CustomerConsumeHistoryRefreshListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.customer_history);
		setActionBar("消费历史");
	}

	@Override
	protected void initData() {
		customer = (Customer) getIntent().getSerializableExtra("customer");
		loadHistory();
	}

	final void loadHistory() {
		// With no customer no request is sent, and the list stays empty.
		if (customer != null) {
			String customerId = customer.getCustomerid();
			showDialog();
			RequestParams params = new RequestParams();
			params.put("customerid", customerId);
			params.put("curpage", curPage + "");
			params.put("pagesize", pageSize + "");
			HttpUtil.post("/dianzhang-customer/consume/index", params,
					new CustomerConsumeHistoryResponseHandler(this));
		}
	}

	/**
	 * Only the page number is reset; records keeps the rows it already holds.
	 */
	final void resetPage() {
		curPage = 1;
	}

	/**
	 * 追加一页记录，到最后一页时只允许下拉刷新
	 */
	final void addRecords(List<CustomerResumeHis> list) {
		records.addAll(list);
		// On the last page curPage stays put and pull-up is turned off. With totalPages 3, curPage
		// is still 3 after page 3 is added; with no pages given (0), the first page is the last.
		if (curPage >= totalPages) {
			listView.setMode(Mode.PULL_FROM_START);
		} else {
			curPage++;
			listView.setMode(Mode.BOTH);
		}
		// The first call creates the adapter over the records list. Later calls pass the same list
		// back and notify the adapter so the new rows appear.
		if (adapter == null) {
			adapter = new CustomerResumeAdapter(this, records);
			listView.setAdapter(adapter);
		} else {
			adapter.setResumes(records);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
	}

}
