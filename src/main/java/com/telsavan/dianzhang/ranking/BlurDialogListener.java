/*
 * Shows the employee ranking filter popup over a blurred copy of the ranking layout. Each click
 * snapshots the layout through its drawing cache and blurs it at 12. It then builds a
 * FilterPopupView with that image behind it and wires the close button and all four type buttons
 * to the activity's shared TypeDialogClickListener. Finally it shows the popup in a transparent
 * dialog.
 */
package com.telsavan.dianzhang.ranking;

import android.graphics.Bitmap;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.ranking.popup.FilterPopupView;

final class BlurDialogListener implements View.OnClickListener {
	private EmployeeAllInComeActivity activity;

	BlurDialogListener(EmployeeAllInComeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LogUtil.e(activity.tag, "id top_centerTx= " + v.getId());
		activity.findViewById(R.id.layout_ranking).setDrawingCacheEnabled(true);
		final Bitmap bitmap = Blur.fastblur(activity.getThis(), activity
				.findViewById(R.id.layout_ranking)
				.getDrawingCache(), 12);
		activity.findViewById(R.id.layout_ranking).setDrawingCacheEnabled(false);

		FilterPopupView popup = new FilterPopupView(activity.getThis());
		popup.blurredImage.setImageBitmap(bitmap);
		popup.closeButton.setOnClickListener(activity.dialogClickListener);
		popup.typeMeifa.setOnClickListener(activity.dialogClickListener);
		popup.typeMeirong.setOnClickListener(activity.dialogClickListener);
		popup.typeMeijia.setOnClickListener(activity.dialogClickListener);
		popup.typeQuanbu.setOnClickListener(activity.dialogClickListener);
		// Each click replaces activity.dialog, so TypeDialogClickListener dismisses whichever
		// popup was shown last.
		activity.dialog = new DialogUtil(activity.getThis(), popup.view,
				R.style.transparentFrameWindowStyle, true);
		activity.dialog.show();
		popup.playEntryAnimation();

	}

}
