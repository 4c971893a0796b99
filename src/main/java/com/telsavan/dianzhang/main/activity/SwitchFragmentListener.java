/*
 * Finishes a tab switch: when the shared slide-in animation ends, it shows the fragment for the
 * tab id that MainHandler stored in pendingId. The overview, report and goods tabs reuse
 * singletons from getInstance(). The ranking tab gets a new RankingFragment each time, and the
 * customer tab's singleton is given the sliding menu before it is shown.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.animation.Animation;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.main.panels.TodayFragment;
import com.telsavan.dianzhang.main.ranking.RankingFragment;
import com.telsavan.dianzhang.main.panels.HistoryFragment;

final class SwitchFragmentListener implements Animation.AnimationListener {
    private MainHandler handler;

    SwitchFragmentListener(MainHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MainActivity activity = handler.activity;
        // These ids must match the tabs that MainActivity.onClick passes to the tab bar. Any other
        // id leaves the current fragment in place.
        switch (activity.pendingId) {
            case R.id.overview_tab:
                activity.showFragment(TodayFragment.getInstance());
                break;
            case R.id.report_tab:
                activity.showFragment(HistoryFragment.getInstance());
                break;
            case R.id.goods_tab:
                activity.showFragment(StaffListFragment.getInstance());
                break;
            case R.id.stats_tab:
                activity.showFragment(new RankingFragment(activity
                        .getSupportActionBar(), activity.getSlidingMenu()));
                break;
            case R.id.customer_tab:
                CustomerListFragment fragment = CustomerListFragment.getInstance();
                // The sliding menu is set again on every switch, before showFragment adds the
                // fragment.
                fragment.setSlidingMenu(activity.getSlidingMenu());
                activity.showFragment(fragment);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
