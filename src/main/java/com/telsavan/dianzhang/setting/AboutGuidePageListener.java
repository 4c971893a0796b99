/*
 * Keeps the guide screen's page indicator in step with the pager: each time a page is selected,
 * only the indicator child at that index is marked selected.
 */
package com.telsavan.dianzhang.setting;

import android.support.v4.view.ViewPager;

/**
 * 引导页滑动监听
 * 
 * 
 */
final class AboutGuidePageListener implements ViewPager.OnPageChangeListener {
	private AboutGuideActivity activity;
	AboutGuidePageListener(AboutGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Assumes the indicator children line up one-to-one with pager pages. Child i stands for
		// page i, so a position beyond the child count selects nothing.
		for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
			if (i == position) {
				activity.indicatorLayout.getChildAt(i).setSelected(true);
			} else {
				activity.indicatorLayout.getChildAt(i).setSelected(false);
			}
		}
	}
}
