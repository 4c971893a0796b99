/*
 * Hides the paymentList of HistoryZSRActivity once an animation ends; start and repeat events do
 * nothing.
 */
package com.telsavan.dianzhang.history.activity;

import android.view.View;
import android.view.animation.Animation;

final class HistoryZsrAnimationListener implements Animation.AnimationListener {

    private HistoryZSRActivity activity;

    HistoryZsrAnimationListener(HistoryZSRActivity obj) {
        activity = obj;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so after the animation the list also gives up its layout
        // space.
        activity.paymentList.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

}
