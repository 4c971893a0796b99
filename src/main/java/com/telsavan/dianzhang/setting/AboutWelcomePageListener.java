/*
 * Drives the welcome pager's indicator and its exit. Selecting a page highlights the matching
 * indicator child. Reaching the last page hides the indicator and makes that page close the
 * activity when tapped.
 */
package com.telsavan.dianzhang.setting;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 引导页滑动监听
 * 
 */
final class AboutWelcomePageListener implements ViewPager.OnPageChangeListener {
	AboutWelcomeActivity activity;
	AboutWelcomePageListener(AboutWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int arg0) {
		// Indicator child i stands for page i. The activity's pages list and the indicator must
		// have the same length for the last-page test below to work.
		for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
			if (i == arg0) {
				activity.indicatorLayout.getChildAt(i).setSelected(true);
			} else {
				activity.indicatorLayout.getChildAt(i).setSelected(false);
			}
		}
		// 最后一页设置页面跳转处理
		if (arg0 == activity.indicatorLayout.getChildCount() - 1) {
			// With 4 indicator children, selecting position 3 installs the finish listener and
			// hides the dots. Swiping back to 2 shows the dots again, but the listener stays on
			// page 3.
			activity.pages.get(arg0).setOnClickListener(
					new WelcomeFinishClickListener(this));
			activity.indicatorLayout.setVisibility(View.GONE);
		} else {
			activity.indicatorLayout.setVisibility(View.VISIBLE);
		}
	}
}
