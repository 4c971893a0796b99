/*
 * Opens or closes the side menu by calling toggle on the host activity, which must be a
 * MainActivity or the cast fails.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

import com.telsavan.dianzhang.main.activity.MainActivity;

/**
 * 侧边菜单切换的监听器
 */
final class MenuToggleListener implements View.OnClickListener {
	private HistoryFragment fragment;
	
	MenuToggleListener(HistoryFragment fragment) { 
		this.fragment = fragment; 
	}

	@Override
	public final void onClick(final View v) { 
		((MainActivity) fragment.getActivity()).toggle();
	}
}
