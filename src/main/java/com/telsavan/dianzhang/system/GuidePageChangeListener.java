/*
 * Keeps the guide's indicator dots in step with the ViewPager. Only onPageSelected does any work.
 * It marks the dot at the selected index as selected and clears every other dot. Page and dot
 * indexes are treated as matching one to one.
 */
package com.telsavan.dianzhang.system;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 
 * @func 引导页切换监听，滑动到最后一页时隐藏指示器，点击该页进入登录界面
 */ 
final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	GuideActivity activity;

	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		for (int j = 0; j < activity.indicatorLayout.getChildCount(); j++) {
			if (j == position) {
				activity.indicatorLayout.getChildAt(j).setSelected(true);
			} else {
				activity.indicatorLayout.getChildAt(j).setSelected(false);
			}
		}
		// The last page is detected from the dot count. For example, with 3 dots, position 2
		// attaches a GuideEnterClickListener to that page's view and hides the dots. Positions 0
		// and 1 show the dots again.
		if (position == activity.indicatorLayout.getChildCount() - 1) {
			activity.pageViews.get(position).setOnClickListener(
					new GuideEnterClickListener(this));
			activity.indicatorLayout.setVisibility(View.GONE);
		} else {
			activity.indicatorLayout.setVisibility(View.VISIBLE);
		}
	}
}
