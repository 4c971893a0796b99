/*
 * Opens the category filter popup for a StaffListFragment over a blurred snapshot of its layout.
 * Every option and the close button report to the fragment's filterListener. The popup is built
 * only when the fragment has no dialog or its dialog is not showing, so repeated taps never stack
 * popups. The new DialogUtil is stored back on the fragment, where the next tap's check can find
 * it.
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
 * 筛选按钮点击监听
 */
final class BlurDialogClickListener implements OnClickListener {

    private StaffListFragment owner = null;

    BlurDialogClickListener(StaffListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // While a filter dialog is showing the tap does nothing; a dismissed dialog falls through
        // and is replaced by a new one.
        if (owner.dialog == null || owner.dialog.dialog == null || !owner.dialog.dialog.isShowing()) {
            owner.view.findViewById(R.id.layout).setDrawingCacheEnabled(true);
            // The drawing cache is enabled first so getDrawingCache returns a snapshot of the
            // layout, which is blurred and used as the popup backdrop.
            Bitmap bmp = Blur.fastblur(owner.context, owner.view.findViewById(R.id.layout).getDrawingCache(), 12);
            owner.getActivity().getWindow().getDecorView().setDrawingCacheEnabled(false);
            FilterPopupView view = new FilterPopupView(owner.context);
            view.blurredImage.setImageBitmap(bmp);
            view.closeButton.setOnClickListener(owner.filterListener);
            view.typeMeifa.setOnClickListener(owner.filterListener);
            view.typeMeirong.setOnClickListener(owner.filterListener);
            view.typeMeijia.setOnClickListener(owner.filterListener);
            view.typeQuanbu.setOnClickListener(owner.filterListener);
            owner.dialog = new DialogUtil(owner.context, view.view, R.style.DialogStyle, true);
            owner.dialog.show();
            // This popup has no zonghe option and plays the plain entry animation.
            view.playEntryAnimation();
        }
    }

}
