/*
 * Pager adapter that serves a fixed list of prebuilt guide views. Views are added to and removed
 * from the container by position and are never recreated. The constructor's activity argument is
 * not stored.
 */
package com.telsavan.dianzhang.system;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @func 滑动适配器
 */
final class GuidePagerAdapter extends PagerAdapter {

	private List<View> views;

	public GuidePagerAdapter(GuideActivity activity, List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so comparing by identity is
		// enough to match a page to its view.
		return view == object;
	}
}
