/*
 * Shows one customer's consumption records of one kind: project (type 1), package (type 2) or
 * goods (type 3). The kind comes from the type field on the Customer passed in the intent.
 * initData sets the title and empty text for that type and posts the customer id to the matching
 * endpoint. The reply goes to CustomerConsumeResponseHandler, which is given this activity and the
 * type. showResumes binds the resumes field to the adapter for a type. initData writes to
 * emptyView, so it relies on find having already run.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.bean.CustomerResume;
import com.telsavan.dianzhang.customer.adapter.ResumeProjectAdapter;
import com.telsavan.dianzhang.customer.adapter.ResumeSimpleAdapter;
import com.telsavan.dianzhang.customer.adapter.ResumeWithPhotoAdapter;

import java.util.List;

/**
 * 消费详情信息
 */
public class CustomerConsumeActivity extends BaseActivity {

	ListView resultList;
	List<CustomerResume> resumes;
	private TextView emptyView;

	/**
	 * 按消费类型选择列表适配器
	 */
	final void showResumes(int type) {
		// For a type other than 1, 2 or 3 no adapter is set, and the list keeps whatever adapter
		// it had before, or none.
		if (type == 1) {
			resultList.setAdapter(new ResumeProjectAdapter(this, resumes));
		} else if (type == 2) {
			resultList.setAdapter(new ResumeSimpleAdapter(this, resumes));
		} else if (type == 3) {
			resultList.setAdapter(new ResumeWithPhotoAdapter(this, resumes));
		}
	}

	@Override
	protected void find() {
		resultList = (ListView) findViewById(R.id.resultList);
		emptyView = (TextView) findViewById(R.id.consume_empty);
		// While the adapter has no rows, the empty view takes the list's place and shows the
		// type-specific text that initData sets.
		resultList.setEmptyView(emptyView);
	}

	@Override
	protected void initData() {
		Customer customer = (Customer) getIntent().getSerializableExtra("customer");
		// Without a customer extra nothing is requested, and no title or empty text is set.
		if (customer != null) {
			int type = customer.getType();
			if (type == 1) {
				setActionBar("项目消费");
				emptyView.setText("无项目消费数据");
			} else if (type == 2) {
				setActionBar("套餐消费");
				emptyView.setText("无套餐消费数据");
			} else if (type == 3) {
				setActionBar("卖品消费");
				emptyView.setText("无卖品消费数据");
			}
			String customerId = customer.getCustomerid();
			showDialog();
			RequestParams params = new RequestParams();
			params.put("customerid", customerId);
			// The project endpoint is the default, so a type outside 1 to 3 still posts there, but
			// it gets no title or empty text.
			String url = "/dianzhang-customer/index/xiangmuxiaofei";
			if (type == 1) {
				url = "/dianzhang-customer/index/xiangmuxiaofei";
			} else if (type == 2) {
				url = "/dianzhang-customer/index/taocanxiaofei";
			} else if (type == 3) {
				url = "/dianzhang-customer/index/maipinxiaofei";
			}
			HttpUtil.post(url, params, new CustomerConsumeResponseHandler(this, type));
		}
	}

	@Override
	public void setListener() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.customer_consume);
	}

	@Override
	public void onClick(View v) {
	}

}
