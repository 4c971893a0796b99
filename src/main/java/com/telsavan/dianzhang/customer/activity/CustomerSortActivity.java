/*
 * Offers five sort orders for the customer list. Tapping a row writes the matching orderby key
 * into the shared Const.screen criteria, then the screen closes with result code 3. The listener
 * wiring in setListener depends on the layouts found in find.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;

public class CustomerSortActivity extends BaseActivity {

	private RelativeLayout consumeTotalLayout;
	private RelativeLayout recentVisitLayout;
	private RelativeLayout consumeCountLayout;
	private RelativeLayout unitPriceLayout;
	private RelativeLayout consumeTimesLayout;

	@Override
	protected void find() {
		// The layout ids do not follow the field order. Id 04 is consume total, 05 recent visit,
		// 03 consume count, 02 unit price and 01 consume times, and onClick matches on the same
		// ids.
		consumeTotalLayout = (RelativeLayout) findViewById(R.id.layout_customer_filtrate_04);
		recentVisitLayout = (RelativeLayout) findViewById(R.id.layout_customer_filtrate_05);
		consumeCountLayout = (RelativeLayout) findViewById(R.id.layout_customer_filtrate_03);
		unitPriceLayout = (RelativeLayout) findViewById(R.id.layout_customer_filtrate_02);
		consumeTimesLayout = (RelativeLayout) findViewById(R.id.layout_customer_filtrate_01);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		// Each id maps to one fixed orderby string. An unmatched id leaves orderby unchanged but
		// still closes the screen with code 3.
		switch (v.getId()) {
		case R.id.layout_customer_filtrate_04:
			Const.screen.setOrderby("xiaofeizongjine");
			break;
		case R.id.layout_customer_filtrate_05:
			Const.screen.setOrderby("zuijindaodian");
			break;
		case R.id.layout_customer_filtrate_03:
			Const.screen.setOrderby("xiaofeipinci");
			break;
		case R.id.layout_customer_filtrate_02:
			Const.screen.setOrderby("kedanjia");
			break;
		case R.id.layout_customer_filtrate_01:
			Const.screen.setOrderby("xiaofeizongcishu");
			break;

		default:
			break;
		}
		// Result code 3 is set after every click, so the caller gets code 3 even when orderby kept
		// its earlier value.
		this.setResult(3);
		this.finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_customer_sort);
	}

	@Override
	public void setListener() {
		consumeTotalLayout.setOnClickListener(this);
		recentVisitLayout.setOnClickListener(this);
		consumeCountLayout.setOnClickListener(this);
		unitPriceLayout.setOnClickListener(this);
		consumeTimesLayout.setOnClickListener(this);
	}

}
