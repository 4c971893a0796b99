/*
 * Chains the steps of a tab switch. When the slide-out started by MainHandler ends, the shared
 * slideAnimation starts on both the content view and the menu view.
 */
package com.telsavan.dianzhang.main.activity;

import android.view.animation.Animation;

final class ContentAnimationListener implements Animation.AnimationListener {
    private MainHandler handler;

    ContentAnimationListener(MainHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both views run the same Animation instance. Its listener, set by MainHandler, switches
        // the fragment when this slide-in ends.
        handler.activity.menu.getContent().startAnimation(handler.activity.slideAnimation);
        handler.activity.menu.getMenu().startAnimation(handler.activity.slideAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
