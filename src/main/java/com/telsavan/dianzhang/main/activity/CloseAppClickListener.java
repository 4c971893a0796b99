/*
 * Exit button of the maintenance dialog that MainActivity shows; any click calls CloseMe.close().
 */
package com.telsavan.dianzhang.main.activity;

import android.view.View;

import com.telsavan.dianzhang.base.CloseMe;

final class CloseAppClickListener implements View.OnClickListener {
    CloseAppClickListener(MainActivity activity) {
    }

    @Override
    public final void onClick(View v) {
        CloseMe.close();
    }
}
