/*
 * Adapts the welcome screen's pre-built page views to the pager by adding and removing the same
 * view objects as pages come and go.
 */
package com.telsavan.dianzhang.setting;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页PagerAdapter适配器
 * 
 * 
 */
final class AboutWelcomePagerAdapter extends PagerAdapter {
	private List<View> views;

	public AboutWelcomePagerAdapter(AboutWelcomeActivity arg0,
			List<View> views) {
		this.views = views;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object obj) {
		// Removal pairs with the addView in instantiateItem. Without it, re-adding a view that
		// still has a parent would throw.
		container.removeView(views.get(position));
	}

	@Override
	public final int getCount() {
		return views.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		// The page key is the view, so isViewFromObject only has to compare references.
		return views.get(position);
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object obj) {
		return arg0 == obj;
	}

}
