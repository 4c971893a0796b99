/*
 * Builds a today screen with income rows, their money total, and a strip of proportional bars over
 * a three-column legend. find binds the shared activity_today_zsr layout and makes the strip and
 * legend visible. initData measures the space for the bars, starts an empty items list and posts a
 * request with no parameters. TodayMPSRCallback appends rows to items, sets the total and list
 * adapter, and passes the money rows with percentages to showBars, which needs barTotalWidth and
 * the views set up earlier.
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

public class TodayMPSRActivity extends BaseActivity {
	private NoScrollGridView gridView;
	private ImageView iconView;
	private LinearLayout barContainer;
	/**
	 * Pixels the entire bar strip may take; set before the request so it is ready when the
	 * callback draws.
	 */
	private int barTotalWidth;
	/**
	 * Three entries. The legend applies them only when it gets exactly three items, and showBars
	 * indexes them by position, starting over past the third.
	 */
	private int[] barColors = { R.color.bar_blue, R.color.bar_gray,
			R.color.bar_yellow };
	private ProportionItemAdapter gridAdapter;
	private TextView titleView;
	/**
	 * This field, totalView, adapter and items stay package-private so TodayMPSRCallback can
	 * assign and read them.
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
		setActionBar("卖品收入-今日");
		listView = (NoScrollListView) findViewById(R.id.kck_lv);
		shopInfoView = (TextView) findViewById(R.id.today_storeinfo);
		totalView = (TextView) findViewById(R.id.kck_tv_total);
		titleView = (TextView) findViewById(R.id.ahead_title);
		titleView.setText("今日卖品收入");
		iconView = (ImageView) findViewById(R.id.icon_iv);
		iconView.setBackgroundResource(R.drawable.mpsr);
		barContainer = (LinearLayout) findViewById(R.id.today_layoutbar);
		gridView = (NoScrollGridView) findViewById(R.id.today_gd);
		barContainer.setVisibility(View.VISIBLE);
		// Three columns, one per entry in barColors.
		gridView.setNumColumns(3);
		gridView.setVisibility(View.VISIBLE);
		// Brand and shop name are placed side by side with no separator.
		shopInfoView.setText(User.getUser().getCurshopbrand()
				+ User.getUser().getCurshopname());
	}

	@Override
	protected void initData() {
		WindowManager manager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// The screen width less the pixel value Tool.dip2px gives for 40F; if that value is 120 on
		// a 1080-pixel screen, the bars share 960 pixels.
		int bw = manager.getDefaultDisplay().getWidth()
				- Tool.dip2px(context, 40F);
		barTotalWidth = bw;
		// Starts empty because the callback appends to it instead of replacing it.
		items = new ArrayList<Item>();
		// The dialog remains until the callback dismisses it, which it does on every outcome.
		showDialog();
		RequestParams params = new RequestParams();
		HttpUtil
				.post(Const.TODAY_MPSR, params,
						new TodayMPSRCallback(this));
	}

	/**
	 * Adds one bar per given item in list order and then binds the legend to that list; bars from
	 * an earlier call are left in place.
	 */
	final void showBars(List<Item> items) {
		for (int index = 0; index < items.size(); index++) {
			TextView bar = new TextView(this);
			// Percent is on a 0 to 100 scale. The product is cast to int before integer division
			// by 100, so 12.5 on 960 pixels yields 12000 / 100 = 120.
			int barwidth = (int) (barTotalWidth * items.get(index)
					.getPercent()) / 100;
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(barwidth, ViewGroup.LayoutParams.MATCH_PARENT);
			bar.setBackgroundResource(barColors[index % barColors.length]);
			barContainer.addView(bar, params);
		}
		// The legend receives the same list as the bars, so its cells follow bar order.
		gridAdapter = new ProportionItemAdapter(context, items, barColors);
		gridView.setAdapter(gridAdapter);
	}
}
