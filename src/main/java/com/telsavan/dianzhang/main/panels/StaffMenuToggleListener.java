/*
 * Toggles the side menu for StaffListFragment by calling toggle on the host activity, which must
 * be a MainActivity.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

import com.telsavan.dianzhang.main.activity.MainActivity;

/**
 * 侧边菜单切换侦听器
 */
final class StaffMenuToggleListener implements View.OnClickListener {
	private StaffListFragment fragment;
	
	StaffMenuToggleListener(StaffListFragment fragment) { 
		this.fragment = fragment; 
	}

	@Override 
	public final void onClick(final View v) { 
		((MainActivity) fragment.getActivity()).toggle();
	}
}
