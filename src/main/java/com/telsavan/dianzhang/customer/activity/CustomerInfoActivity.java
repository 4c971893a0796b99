/*
 * Shows the detail card for one customer and opens pages about that customer. initData takes the
 * Customer from the intent, titles the page with its name and posts its id to the customerinfo
 * endpoint, with CustomerInfoResponseHandler given this activity. showCustomer fills the views
 * from the customer and serverTime fields. The project, package and goods rows set the customer's
 * type to 1, 2 or 3 and open CustomerConsumeActivity. The right nav button opens the history, the
 * VIP row opens the VIP info page, and the phone icon opens the dialer on the mobile number.
 */
package com.telsavan.dianzhang.customer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Customer;

/**
 * 顾客信息详情
 */
public class CustomerInfoActivity extends BaseActivity {

	/**
	 * 总积分
	 */
	TextView totalPointsView;
	/**
	 * 单次消费
	 */
	TextView unitPriceView;
	/**
	 * 项目消费
	 */
	private RelativeLayout projectLayout;
	/**
	 * 卖品消费
	 */
	private RelativeLayout goodsLayout;
	/**
	 * 姓名
	 */
	TextView nameView;
	/**
	 * 会员信息
	 */
	private RelativeLayout vipLayout;
	/**
	 * 电话
	 */
	private ImageView phoneButton;
	/**
	 * 消费频次
	 */
	TextView frequencyView;
	/**
	 * 上次到店时间
	 */
	TextView lastVisitDateView;
	/**
	 * 质量
	 */
	TextView qualityView;
	/**
	 * 头像
	 */
	ImageView photoView;
	/**
	 * 消费总次数
	 */
	TextView countView;
	/**
	 * 分组
	 */
	TextView groupView;
	/**
	 * 会员状态
	 */
	TextView vipStatusView;
	/**
	 * 套餐消费
	 */
	private RelativeLayout comboLayout;
	/**
	 * 顾客类型
	 */
	TextView customerTypeView;
	/**
	 * 累计金额
	 */
	TextView totalAmountView;
	/**
	 * 开充卡
	 */
	TextView cardView;
	/**
	 * 移动电话
	 */
	TextView mobileView;
	/**
	 * 最近到店天数
	 */
	TextView lastVisitDaysView;
	/**
	 * The type field of this customer is overwritten by each consumption-row tap before the
	 * customer is handed to the next page.
	 */
	Customer customer;
	/**
	 * Used as "now" for the last-visit display. The info reply sets it to the server's "systime"
	 * before showCustomer reads it.
	 */
	long serverTime = System.currentTimeMillis();

	/**
	 * 显示顾客详情
	 */
	final void showCustomer() {
		// showCustomer needs a non-null customer and the views looked up in find.
		nameView.setText(customer.getName());
		// Sex 1 gets the male icon and the male default head; any other value gets the female
		// ones.
		if (customer.getSex() == 1) {
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sex_male, 0);
			UILApplication.getInstance().getImageLoader()
					.displayImage(customer.getPhoto(), photoView, ImageLoaderOptions.optionsDefaultHead4GuKeMan);
		} else {
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sex_female, 0);
			UILApplication.getInstance().getImageLoader()
					.displayImage(customer.getPhoto(), photoView, ImageLoaderOptions.optionsDefaultHead4GuKeWomen);
		}
		totalAmountView.setText(customer.getXiaofeizongjine());
		cardView.setText(customer.getKaichongka());
		countView.setText(customer.getXiaofeizongcishu());
		totalPointsView.setText(customer.getZongjifen());
		unitPriceView.setText(customer.getKedanjia());
		frequencyView.setText(customer.getXiaofeipinci());
		// Appending "" turns the group value into a String for setText.
		groupView.setText(customer.getAgroup() + "");
		mobileView.setText(customer.getMtel());
		// zuihoudaodian must be a numeric string, or parseLong throws. It is passed with
		// serverTime to Tool.whatDay, which fills both last-visit views.
		Tool.whatDay(Long.parseLong(customer.getZuihoudaodian()), serverTime, lastVisitDateView, lastVisitDaysView);
		if (customer.getVip() == 1) {
			vipStatusView.setText("会员");
		} else {
			vipStatusView.setText("散客");
		}
		int shuke = customer.getShuke();
		// Shuke 2 shows 熟客, 0 shows 生客 and 1 shows 流动客. Any other value leaves the view's previous
		// text in place.
		if (shuke == 2) {
			customerTypeView.setText("熟客");
		} else if (shuke == 0) {
			customerTypeView.setText("生客");
		} else if (shuke == 1) {
			customerTypeView.setText("流动客");
		}
		// Youzhike 1 marks a customer as 优质客; every other value shows 普通客.
		if (customer.getYouzhike() == 1) {
			qualityView.setText("优质客");
		} else {
			qualityView.setText("普通客");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.customer_info);
	}

	@Override
	public void setListener() {
		projectLayout.setOnClickListener(this);
		goodsLayout.setOnClickListener(this);
		vipLayout.setOnClickListener(this);
		comboLayout.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The listed customer serves the title, the request and the taps until the reply replaces it.
		customer = (Customer) getIntent().getSerializableExtra("customer");
		// Without a customer no title is set and nothing is requested.
		if (customer != null) {
			setActionBar(customer.getName(),R.drawable.nav_btn_line);
			String customerId = customer.getCustomerid();
			showDialog();
			RequestParams params = new RequestParams();
			params.put("customerid", customerId);
			HttpUtil.post("/dianzhang-customer/index/customerinfo", params,
					new CustomerInfoResponseHandler(this));
		}
	}

	@Override
	protected void find() {
		totalPointsView = (TextView) findViewById(R.id.total_points);
		unitPriceView = (TextView) findViewById(R.id.single_amount);
		projectLayout = (RelativeLayout) findViewById(R.id.project);
		goodsLayout = (RelativeLayout) findViewById(R.id.goods);
		nameView = (TextView) findViewById(R.id.name);
		vipLayout = (RelativeLayout) findViewById(R.id.vip);
		phoneButton = (ImageView) findViewById(R.id.phone);
		frequencyView = (TextView) findViewById(R.id.consume_frequency);
		lastVisitDateView = (TextView) findViewById(R.id.last_visit_date);
		qualityView = (TextView) findViewById(R.id.quality);
		photoView = (ImageView) findViewById(R.id.icon);
		countView = (TextView) findViewById(R.id.times);
		groupView = (TextView) findViewById(R.id.group);
		vipStatusView = (TextView) findViewById(R.id.vip_status);
		comboLayout = (RelativeLayout) findViewById(R.id.combo);
		customerTypeView = (TextView) findViewById(R.id.type);
		totalAmountView = (TextView) findViewById(R.id.total_amount);
		cardView = (TextView) findViewById(R.id.id_card);
		mobileView = (TextView) findViewById(R.id.mobile);
		lastVisitDaysView = (TextView) findViewById(R.id.last_visit_days);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.project:
			// The type is set on the shared customer before the jump because
			// CustomerConsumeActivity picks its title, endpoint and adapter from it.
			customer.setType(1);
			jump(CustomerConsumeActivity.class, "customer", customer);
			return;
		// The right nav button, given the nav_btn_line icon in initData, opens this customer's
		// consumption history.
		case R.id.nav_btn_right:
			jump(CustomerConsumeHistoryActivity.class, "customer", customer);
			return;
		case R.id.combo:
			customer.setType(2);
			jump(CustomerConsumeActivity.class, "customer", customer);
			return;
		case R.id.goods:
			customer.setType(3);
			jump(CustomerConsumeActivity.class, "customer", customer);
			return;
		case R.id.vip:
			jump(CustomerVipInfoActivity.class, "customer", customer);
			return;
		case R.id.phone:
			// ACTION_VIEW with a tel: URI opens the dialer with the number filled in. It does not
			// place the call.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + customer.getMtel()));
			startActivity(intent);
			return;
		}

	}
}
