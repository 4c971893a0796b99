package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.widget.AdapterView;

import com.telsavan.dianzhang.bean.Shop;

/**
 * 门店项目点击的侦听器
 */
final class ShopItemClickListener implements AdapterView.OnItemClickListener {
	private ShopSwitchFragment fragment;
	
	ShopItemClickListener(ShopSwitchFragment fragment) { 
		this.fragment = fragment; 
	}
	
	@Override
	public final void onItemClick(final AdapterView<?> parent, 
			final View itemView, final int position, final long id) {
		fragment.selectedShop = fragment.shops.get(position);
		// After this loop, exactly one shop is selected: the one at the clicked position.
		for (int i = 0; i < fragment.shops.size(); i++) {
			if (i != position) {
				fragment.shops.get(i).setSelected(false);
			} else {
				fragment.shops.get(i).setSelected(true);
			}
		}
		// Multi mode stays on while the request runs. ShopChangeResponseHandler turns it off after
		// a success when a menu exists, and after a failure or refusal, with the flags put back.
		fragment.adapter.setMultiMode(true);
		fragment.adapter.notifyDataSetChanged();
		fragment.switchShop(fragment.selectedShop);
	}
}
