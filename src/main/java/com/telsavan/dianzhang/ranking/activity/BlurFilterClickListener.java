/*
 * Opens the department filter over a blurred snapshot of the details screen when the top-bar
 * filter button is tapped. It renders the root layout into the drawing cache, blurs that bitmap
 * into the popup's background and wires the popup's buttons to the activity's shared
 * filterClickListener, which picks a department and reloads the ranking. The activity's
 * filterEnabled flag keeps a second dialog from opening while one is up.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.ranking.popup.FilterPopupView;

final class BlurFilterClickListener implements View.OnClickListener {

	BlurFilterClickListener(EmployeeProjectDetailsActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity activity;

	@Override
	public final void onClick(View v) {
		if (activity.filterEnabled) {
			// Cleared before building the dialog so repeated taps do nothing until the dialog is
			// dismissed, whichever way it closes.
			activity.filterEnabled = false;
			LogUtil.e(activity.logTag, "id top_centerTx= " + v.getId());
			View parentView = activity.findViewById(R.id.root_layout);
			// The drawing cache is switched on only for this capture and off again right after the
			// blur, so each tap snapshots the screen as it looks at that moment.
			parentView.setDrawingCacheEnabled(true);
			Bitmap cacheBitmap = parentView.getDrawingCache();
			Bitmap blurBitmap = Blur.fastblur(activity.getThis(), cacheBitmap, 12);
			parentView.setDrawingCacheEnabled(false);
			FilterPopupView dialogview = new FilterPopupView(activity.getThis());
			 
			dialogview.blurredImage.setImageBitmap(blurBitmap);
			// The close button and the department options wired here all share one listener, which
			// tells them apart by view id.
			dialogview.closeButton.setOnClickListener(activity.filterClickListener );
			dialogview.typeMeifa.setOnClickListener(activity.filterClickListener  );
			dialogview.typeMeirong.setOnClickListener(activity.filterClickListener  );
			dialogview.typeMeijia.setOnClickListener(activity.filterClickListener  );
			dialogview.typeQuanbu.setOnClickListener(activity.filterClickListener  );
			activity.dialog = new DialogUtil(activity.getThis(), dialogview.view, R.style.dialogtheme, true);
			activity.dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					activity.filterEnabled = true;
				}
			});
			activity.dialog.show();
			dialogview. playEntryAnimation();
		}
	}
}
