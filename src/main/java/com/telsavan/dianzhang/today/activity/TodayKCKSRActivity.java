/*
 * Builds a today screen with a list of rows, their money total, and a strip of proportional bars
 * over a two-column legend. find binds the shared activity_today_zsr layout and makes the strip
 * and legend visible. initData measures the width the bars may use, starts an empty items list and
 * posts a request with no parameters. KckResponseHandler then fills the list and total and calls
 * showBars with the money rows, which needs barTotalWidth from initData and the views from find.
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

public class TodayKCKSRActivity extends BaseActivity {

	private NoScrollGridView gridView;
	private ImageView iconView;
	private LinearLayout barContainer;
	/**
	 * Pixels the whole strip may span, fixed in initData before the request goes out.
	 */
	private int barTotalWidth;
	/**
	 * Two entries. The legend colors its swatches only when it gets exactly two items, and
	 * showBars picks bar colors by item position, starting over past the second.
	 */
	private int[] barColors = { R.color.bar_blue, R.color.bar_yellow };
	private ProportionItemAdapter gridAdapter;
	private TextView titleView;
	/**
	 * This field, totalView, adapter and items are package-private because KckResponseHandler
	 * reads and assigns them directly.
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
		setActionBar("开充卡收入-今日");
		listView = (NoScrollListView) findViewById(R.id.kck_lv);
		shopInfoView = (TextView) findViewById(R.id.today_storeinfo);
		totalView = (TextView) findViewById(R.id.kck_tv_total);
		titleView = (TextView) findViewById(R.id.ahead_title);
		titleView.setText("今日开充卡收入");
		iconView = (ImageView) findViewById(R.id.icon_iv);
		iconView.setBackgroundResource(R.drawable.kck);
		barContainer = (LinearLayout) findViewById(R.id.today_layoutbar);
		gridView = (NoScrollGridView) findViewById(R.id.today_gd);
		barContainer.setVisibility(View.VISIBLE);
		gridView.setNumColumns(2);
		gridView.setVisibility(View.VISIBLE);
		// Brand and shop name are joined with nothing between them.
		shopInfoView.setText(User.getUser().getCurshopbrand()
				+ User.getUser().getCurshopname());
	}

	@Override
	protected void initData() {
		WindowManager manager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// The display width less the pixel value Tool.dip2px returns for 40F; if that value is 120
		// on a 1080-pixel display, the bars share 960 pixels.
		int bw = manager.getDefaultDisplay().getWidth()
				- Tool.dip2px(context, 40F);
		barTotalWidth = bw;
		// Starts empty so the handler can append money rows and then count rows.
		items = new ArrayList<Item>();
		showDialog();
		RequestParams params = new RequestParams();
		HttpUtil.post(Const.TODAY_KCK, params,
				new KckResponseHandler(this));
	}

	/**
	 * Appends one bar per item in list order, then binds the legend to the same list; earlier bars
	 * are never removed.
	 */
	final void showBars(List<Item> items) {
		for (int index = 0; index < items.size(); index++) {
			TextView bar = new TextView(this);
			// Percent is read on a 0 to 100 scale. The product is truncated to int and then
			// divided as integers, so 25.5 on a 960-pixel strip gives 24480 / 100 = 244 pixels.
			int barwidth = (int) (barTotalWidth * items.get(index)
					.getPercent()) / 100;
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(barwidth, ViewGroup.LayoutParams.MATCH_PARENT);
			bar.setBackgroundResource(barColors[index % barColors.length]);
			barContainer.addView(bar, params);
		}
		// Legend cells fill the two columns set in find, in the same order as the bars.
		gridAdapter = new ProportionItemAdapter(context, items, barColors);
		gridView.setAdapter(gridAdapter);
	}
}
