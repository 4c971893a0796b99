/*
 * Toggles the fragment's sliding menu with animation when tapped, and does nothing if the fragment
 * was built without a menu.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

/**
 * 滑动门菜单切换的侦听器
 */
final class SlidingMenuToggleListener implements View.OnClickListener {
	private ShopSwitchFragment fragment;
	
	SlidingMenuToggleListener(ShopSwitchFragment fragment) { 
		this.fragment = fragment; 
	}

	@Override
	public final void onClick(final View v) {
		if (fragment.menu != null) {
			fragment.menu.toggle(true);
		}
	}
}
