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
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
			if (i == position) {
				activity.indicatorLayout.getChildAt(i).setSelected(true);
			} else {
				activity.indicatorLayout.getChildAt(i).setSelected(false);
			}
		}
		// 最后一页设置页面跳转处理
		if (position == activity.indicatorLayout.getChildCount() - 1) {
			activity.pages.get(position).setOnClickListener(
					new WelcomeFinishClickListener(this));
			activity.indicatorLayout.setVisibility(View.GONE);
		} else {
			activity.indicatorLayout.setVisibility(View.VISIBLE);
		}
	}
}
