/*
 * Opens the category filter popup for TodayFragment over a blurred snapshot of the fragment's
 * layout. Each option, including the zonghe one made visible here, and the close button go to the
 * fragment's filterClickListener, which is a FilterItemClickListener. The new DialogUtil is saved
 * into filterDialog. Both the showing-check on the next tap and FilterItemClickListener's dismiss
 * calls read that field.
 */
package com.telsavan.dianzhang.main.panels;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.ranking.popup.FilterPopupView;

/**
 * 弹出类别筛选框时加载毛玻璃背景的监听
 */
final class BlurPopupClickListener implements OnClickListener {

    private TodayFragment owner = null;

    BlurPopupClickListener(TodayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A tap while the popup is showing does nothing, so only one filter dialog is open at a
        // time.
        if (owner.filterDialog == null || owner.filterDialog.dialog == null || !owner.filterDialog.dialog.isShowing()) {
            owner.view.findViewById(R.id.layout).setDrawingCacheEnabled(true);
            Bitmap bmp = Blur.fastblur(owner.context, owner.view.findViewById(R.id.layout).getDrawingCache(), 12);
            owner.getActivity().getWindow().getDecorView().setDrawingCacheEnabled(false);
            FilterPopupView view = new FilterPopupView(owner.context);
            view.blurredImage.setImageBitmap(bmp);
            view.closeButton.setOnClickListener(owner.filterClickListener);
            view.typeMeifa.setOnClickListener(owner.filterClickListener);
            view.typeMeirong.setOnClickListener(owner.filterClickListener);
            view.typeMeijia.setOnClickListener(owner.filterClickListener);
            // The zonghe option is revealed only by this listener, which also plays the extended
            // entry animation rather than the plain one.
            view.typeZonghe.setVisibility(View.VISIBLE);
            view.typeZonghe.setOnClickListener(owner.filterClickListener);
            view.typeQuanbu.setOnClickListener(owner.filterClickListener);
            owner.filterDialog = new DialogUtil(owner.context, view.view, R.style.DialogStyle, true);
            owner.filterDialog.show();
            view.playExtendedEntryAnimation();
        }
    }

}
