/*
 * Shows a today-data screen with a top bar like TodayFragment's, a working menu button, an inert
 * filter button and a first-run guide overlay. The overlay is visible only while the stored start1
 * flag is false, and tapping it goes to GuideDismissListener. The other lifecycle hooks are empty,
 * so this fragment loads no data and reacts to no other clicks.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.UILApplication;

/**
 * 第一次进入今日数据页面时显示指引的Fragment
 */
public final class GuideFragment extends BaseFragment {

    /**
     * 第一次进入显示的遮罩图
     */
    ImageView guideImage;

    @Override
    protected final int setContentView() {
        return R.layout.fragment_guide_layout;
    }

    @Override
    protected final void find() {
        // Same menu icon as TodayFragment; taps go to GuideMenuToggleListener, which toggles the
        // MainActivity side menu.
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_left_btn).setBackgroundResource(R.drawable.slidingmenu_icon_normal);
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_left_btn).setOnClickListener(new GuideMenuToggleListener(this));
        ((TextView) view.findViewById(R.id.top_title).findViewById(R.id.top_bar_title)).setText("今日数据");
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_right_btn).setBackgroundResource(R.drawable.common_button_filter);
        // The filter button keeps its look but cannot be clicked, and no filter listener is
        // attached on this screen.
        view.findViewById(R.id.top_title).findViewById(R.id.top_bar_right_btn).setClickable(false);

        guideImage = (ImageView) view.findViewById(R.id.today_guide_image);
        // start1 is read through UILApplication; while it is false the overlay is shown and its
        // tap is handed to GuideDismissListener.
        if (!UILApplication.getInstance().getBooleanValue("start1")) {
            guideImage.setVisibility(View.VISIBLE);
            guideImage.setOnClickListener(new GuideDismissListener(this));
        } else {
            guideImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setListener() {
    }

    @Override
    public final void onClick(View clicked) {
    }

    @Override
    public final void reFresh() {
    }

    @Override
    protected final void initData() {
    }

}
