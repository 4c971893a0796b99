/*
 * Handles taps inside the TodayFragment filter popup. Each category option stores its key in the
 * fragment's category, closes the popup, shows the loading dialog and reloads. The close button
 * only dismisses. The order matters: loadData reads category when it builds the request, so the
 * field must be set before it runs.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;
import android.view.View.OnClickListener;

import com.telsavan.dianzhang.R;

final class FilterItemClickListener implements OnClickListener {

    private TodayFragment owner;

    FilterItemClickListener(TodayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // filterDialog is read without a null check; it is set by BlurPopupClickListener before
        // the popup whose views carry this listener is shown. An id that matches no case is
        // ignored.
        switch (v.getId()) {
        case R.id._ranking_project_sub_meifa:
            owner.category = "meifa";
            owner.filterDialog.dismiss();
            owner.showDialog();
            owner.loadData();
            break;
        case R.id._ranking_project_sub_meirong:
            owner.category = "meirong";
            owner.filterDialog.dismiss();
            owner.showDialog();
            owner.loadData();
            break;
        case R.id._ranking_project_sub_meijia:
            owner.category = "meijia";
            owner.filterDialog.dismiss();
            owner.showDialog();
            owner.loadData();
            break;
        case R.id._ranking_project_sub_zonghe:
            owner.category = "zonghe";
            owner.filterDialog.dismiss();
            owner.showDialog();
            owner.loadData();
            break;
        case R.id._ranking_project_sub_quanbu:
            owner.category = "quanbu";
            owner.filterDialog.dismiss();
            owner.showDialog();
            owner.loadData();
            break;
        // Closing keeps the previous category and sends no request.
        case R.id.close:
            owner.filterDialog.dismiss();
            break;
        }
    }

}
