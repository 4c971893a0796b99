/*
 * Reads the url from UILApplication, where HttpUtil's response interceptor stored it from the
 * latest prompt reply.
 */
package com.telsavan.dianzhang.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.UILApplication;

/**
 * "查看详情" button of the notice: dismisses the dialog held in noticeDialog and opens the notice's
 * url, when it has one, in the browser.
 */
final class NoticeDetailClickListener implements View.OnClickListener {
    private MainActivity activity;

    NoticeDetailClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes first, so it is gone whether or not a browser opens.
        activity.noticeDialog.dismiss();
        if (HttpUtil.isNotEmpty(UILApplication.getInstance().url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UILApplication.getInstance().url)));
        }
    }
}
