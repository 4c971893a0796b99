/*
 * Shows the first-launch guide as a ViewPager of four image pages with a matching row of indicator
 * dots. GuidePagerAdapter is built with this activity and pageViews, and GuidePageChangeListener
 * is built with this activity, which is why pageViews and indicatorLayout are package-visible.
 */
package com.telsavan.dianzhang.system;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends Activity {
	private ViewPager viewPager;
	List<View> pageViews;
	LinearLayout indicatorLayout;

	/**
	 * Adds one dot per page and selects the first to match page 0. indicatorNumber must be at
	 * least 1, otherwise getChildAt(0) returns null and setSelected throws.
	 */
	private void addIndicators(int indicatorNumber) {
		for (int i = 0; i < indicatorNumber; i++) {
			indicatorLayout
					.addView(LayoutInflater.from(getApplicationContext())
							.inflate(R.layout.indicator, null));
		}

		indicatorLayout.getChildAt(0).setSelected(true);
	}

	/**
	 * Back ends the whole process instead of stepping back through earlier screens.
	 */
	@Override
	public void onBackPressed() {
		// 退出应用
		System.exit(0);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		getIntent().getBooleanExtra("flag", false);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
		pageViews = new ArrayList<View>();

		// The order of this array is the order of the pages; adding an entry adds both a page and
		// a dot.
		int[] backgrounds = {R.drawable.hzt_guide_1, R.drawable.hzt_guide_2,
				R.drawable.hzt_guide_3, R.drawable.hzt_guide_4};

		// Every page reuses guide_page_item with only its image set; the caption view is hidden.
		for (int i = 0; i < backgrounds.length; i++) {
			View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.guide_page_item, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.guide_image);
			TextView textView = (TextView) view.findViewById(R.id.guide_text);
			imageView.setImageResource(backgrounds[i]);
			textView.setVisibility(View.GONE);
			pageViews.add(view);
		}

		// Called with the same count as the pages, so the dots and pages always stay in step.
		addIndicators(backgrounds.length);

		indicatorLayout.setVisibility(View.VISIBLE);
		viewPager.setAdapter(new GuidePagerAdapter(this, pageViews));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}
}
