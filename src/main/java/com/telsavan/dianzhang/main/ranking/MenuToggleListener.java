/*
 * Opens or closes the fragment's sliding menu from the top-left button; the null check covers
 * fragments made with the no-argument constructor, which never set slidingMenu.
 */
package com.telsavan.dianzhang.main.ranking;

import android.view.View;

final class MenuToggleListener implements View.OnClickListener {
	private RankingFragment fragment;

	MenuToggleListener(RankingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.slidingMenu != null) {
			fragment.slidingMenu.toggle(true);
		}
	}
}
