/*
 * Shows a full-screen, swipeable welcome tour of four background images with one dot indicator per
 * image. onCreate inflates a page for each image from the shared page layout, hides the register
 * button on each and fills the dot row. It then connects AboutWelcomePagerAdapter and
 * AboutWelcomePageListener to the pager. It uses the same welcome layout as the guide screen, so
 * both depend on the same view ids.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AboutWelcomeActivity extends BaseActivity{
    private ViewPager viewPager;
    /**
     * pages and indicatorLayout are package-private and can be reached by other classes of this
     * package.
     */
    List<View> pages;
    LinearLayout indicatorLayout;

	@Override
	protected void find() {
		
	}

	@Override
	protected void initData() {
		
	}

	@Override
	public void onClick(View arg0) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_welcome);
		
		viewPager = (ViewPager) findViewById(R.id.vp_guide_page);
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_circle_container);
        pages = new ArrayList<View>();
        // The page count follows this array: four ids give four pages and four dots, and adding an
        // id here adds one of each.
        int[] imageIds = new int[]{R.drawable.about_welcome_bg1, R.drawable.about_welcome_bg2,
        		R.drawable.about_welcome_bg3,R.drawable.about_welcome_bg4};
        for (int i = 0; i < imageIds.length; i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_dot_item_guide, null);
            ImageView ivWelcome = (ImageView) view.findViewById(R.id.iv_welcome);
            TextView start = (TextView)view.findViewById(R.id.et_register);
            ivWelcome.setImageResource(imageIds[i]);
            // Hidden on every page, so the tour never offers a register action.
            start.setVisibility(View.GONE);
            pages.add(view);
        }
        addIndicators(imageIds.length);
        indicatorLayout.setVisibility(View.VISIBLE);
        AboutWelcomePagerAdapter pagerAdapter = new AboutWelcomePagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        // Starts at page 0, which matches the dot selected in addIndicators.
        viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new AboutWelcomePageListener(this));
	}

	@Override
	public void setListener() {
		
	}
	
    private void addIndicators(int count) {
        for (int i = 0; i < count; i++) {
            indicatorLayout.addView(LayoutInflater.
                    from(getApplicationContext()).inflate(R.layout.view_circle_indicator, null));
        }
        indicatorLayout.getChildAt(0).setSelected(true);
    }

	

}
