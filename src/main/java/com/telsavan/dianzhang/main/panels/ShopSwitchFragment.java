/*
 * Lists the user's shops and switches the current shop when one is tapped. initData loads
 * User.getUser().getShops() into a ShopAdapter, and setListener routes row taps to
 * ShopItemClickListener. That listener marks the row and calls switchShop, which posts the shop id
 * and lets ShopChangeResponseHandler handle the reply. The shops list, adapter and menu are
 * package-visible so that these helpers can update them.
 */
package com.telsavan.dianzhang.main.panels;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.bean.Shop;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.adapter.ShopAdapter;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.List;

/**
 * 门店切换界面
 */
@SuppressLint("ValidFragment")
public final class ShopSwitchFragment extends BaseFragment {
	private NoScrollListView listView;
	/**
	 * The adapter shows this same list object, so selection flags set on it appear after
	 * notifyDataSetChanged.
	 */
	List<Shop> shops;
	Shop selectedShop;
	ShopAdapter adapter;
	/**
	 * SlidingMenuToggleListener and ShopChangeResponseHandler both skip the menu when this is
	 * null.
	 */
	SlidingMenu menu;
	
	/**
	 * Public no-arg constructor so the framework can re-create the fragment. menu then stays null.
	 */
	public ShopSwitchFragment() {
	}

	public ShopSwitchFragment(ActionBar bar, SlidingMenu menu) {
		// A null action bar is allowed; the bar is hidden only when one is passed.
		if (bar != null) {
			bar.hide();
		}
		this.menu = menu;
	}

	protected final void switchShop(final Shop selectedShop) {
		// ShopChangeResponseHandler dismisses the waiting dialog shown here on both outcomes.
		showDialog();
		RequestParams params = new RequestParams();
		params.put("shopid", selectedShop.getShopid());
		HttpUtil.post("/dianzhang/setting/changeshop", params, 
				new ShopChangeResponseHandler(
						this, selectedShop));
	}

	@Override
	protected final int setContentView() { return R.layout.fragment_switch_shop; }
	
	@Override
	protected final void find() {
		((TextView)view.findViewById(R.id.title)).
			setText("门店切换");
		view.findViewById(R.id.menu_button).setBackgroundResource(R.drawable.menu_icon);
		view.findViewById(R.id.search_button).setBackgroundColor(Color.TRANSPARENT);
		view.findViewById(R.id.menu_button).setOnClickListener(
				new SlidingMenuToggleListener(this));
		
		this.listView = (NoScrollListView)view.findViewById(R.id.shop_listview);
	}
	
	@Override
	protected final void initData() {
		this.shops = User.getUser().getShops();
		adapter = new ShopAdapter(getActivity(), shops);
		this.listView.setAdapter(adapter);
	}

	@Override
	public final void reFresh() {

	}

	@Override
	public final void onClick(final View v) {

	}

	@Override
	public final void setListener() {
		listView.setOnItemClickListener(new ShopItemClickListener(this));
	}
}
