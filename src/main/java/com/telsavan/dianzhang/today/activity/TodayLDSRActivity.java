/*
 * Builds a today screen listing income rows with their money total and a strip of proportional
 * bars over a two-column legend. find binds the shared activity_today_zsr layout and shows the
 * strip and legend. initData fixes the width the bars may use and posts the request.
 * LdsrResponseHandler then replaces items with its percentage list, binds the list view and calls
 * showBars, which reads that same items field. The bars therefore depend on barTotalWidth from
 * initData, on the views from find, and on items being assigned first.
 */
package com.telsavan.dianzhang.today.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.today.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.adapter.ProportionItemAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollGridView;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class TodayLDSRActivity extends BaseActivity {
	private NoScrollGridView gridView;
	private ImageView iconView;
	private LinearLayout barContainer;
	/**
	 * Pixels the full bar strip may use, set in initData and read by showBars.
	 */
	private int barTotalWidth;
	/**
	 * The legend colors its swatches only when there are exactly two items. showBars indexes this
	 * array by item position, starting over past the second.
	 */
	private int[] barColors = { R.color.bar_blue, R.color.bar_yellow };
	private ProportionItemAdapter gridAdapter;
	private TextView titleView;
	/**
	 * This field, totalView, adapter and items are package-private because LdsrResponseHandler
	 * assigns them directly.
	 */
	NoScrollListView listView;
	TextView totalView;
	private TextView shopInfoView;
	ItemListAdapter adapter;
	 List<Item> items;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		loadView(R.layout.activity_today_zsr);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setListener() {
	}

	@Override
	protected void find() {
		setActionBar("劳动收入-今日");
		listView = (NoScrollListView) findViewById(R.id.kck_lv);
		shopInfoView = (TextView) findViewById(R.id.today_storeinfo);
		totalView = (TextView) findViewById(R.id.kck_tv_total);
		titleView = (TextView) findViewById(R.id.ahead_title);
		titleView.setText("今日劳动收入");
		iconView = (ImageView) findViewById(R.id.icon_iv);
		iconView.setBackgroundResource(R.drawable.today_ldsr_icon);
		barContainer = (LinearLayout) findViewById(R.id.today_layoutbar);
		gridView = (NoScrollGridView) findViewById(R.id.today_gd);
		barContainer.setVisibility(View.VISIBLE);
		gridView.setNumColumns(2);
		gridView.setVisibility(View.VISIBLE);
		shopInfoView.setText(User.getUser().getCurshopbrand()
				+ User.getUser().getCurshopname());
	}

	@Override
	protected void initData() {
		WindowManager manager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// The display width minus the pixel value Tool.dip2px returns for 40F; if that is 120 on a
		// 1080-pixel screen, the strip spans 960 pixels.
		int bw = manager.getDefaultDisplay().getWidth()
				- Tool.dip2px(context, 40F);
		barTotalWidth = bw;
		// Only a placeholder until the handler overwrites the field with the response's list.
		items = new ArrayList<Item>();
		// The dialog closes only when the handler calls dismissDialog, on every outcome.
		showDialog();
		RequestParams params = new RequestParams();
		HttpUtil
				.post(Const.TODAY_LDSR, params,
						new LdsrResponseHandler(this));
	}

	/**
	 * Draws from the items field rather than a parameter, so it must run after the handler has
	 * stored the percentage list there.
	 */
	final void showBars() {
		for (int index = 0; index < items.size(); index++) {
			TextView bar = new TextView(this);
			// Percent is taken as 0 to 100: the product is cast to int, then integer division
			// truncates, so 40 on 960 pixels gives 38400 / 100 = 384.
			int barwidth = (int) (barTotalWidth
					* items.get(index).getPercent()) / 100;
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(barwidth,
					ViewGroup.LayoutParams.MATCH_PARENT);
			bar.setBackgroundResource(barColors[index % barColors.length]);
			barContainer.addView(bar, params);
		}
		// Bars and legend come from one list, so legend cells follow bar order.
		gridAdapter = new ProportionItemAdapter(context, items,
				barColors);
		gridView.setAdapter(gridAdapter);
	}
}
