/*
 * Accept button of the mobile-data warning shown by UpgradeConfirmClickListener. It calls
 * MainActivity.startUpgrade whatever button id arrives.
 */
package com.telsavan.dianzhang.main.activity;

import android.content.DialogInterface;

final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    UpgradeDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startUpgrade();
    }
}
