/*
 * Opens the filter popup over a blurred snapshot of the activity's main body when tapped. All the
 * state lives in the activity: this listener reads and writes its filterEnabled flag, rankType,
 * filterClickListener and dialog fields. It wires the popup's close and type labels to the
 * activity's shared filter listener and shows the popup in a dialog whose dismissal re-arms the
 * flag.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.ranking.popup.FilterPopupView;

final class FilterDialogClickListener implements View.OnClickListener {
	private RankingProjectActivity activity;

	FilterDialogClickListener(RankingProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The flag is cleared here so repeated taps open only one popup until the popup is
		// dismissed, whichever way it closes.
		if (activity.filterEnabled) {
			activity.filterEnabled = false;

			// The drawing cache is switched on before getDrawingCache is read and off again after
			// the blur. fastblur gets radius 12, and the bitmap it returns becomes the popup
			// backdrop.
			activity.findViewById(R.id.base_main_body).setDrawingCacheEnabled(
					true);
			Bitmap cacheBitmap = Blur.fastblur(activity.getThis(), activity
					.findViewById(R.id.base_main_body).getDrawingCache(), 12);
			activity.findViewById(R.id.base_main_body).setDrawingCacheEnabled(false);

			FilterPopupView popup = new FilterPopupView(activity.getThis());
			popup.blurredImage.setImageBitmap(cacheBitmap);

			popup.closeButton.setOnClickListener(activity.filterClickListener);
			popup.typeMeifa.setOnClickListener(activity.filterClickListener);
			popup.typeMeirong.setOnClickListener(activity.filterClickListener);
			popup.typeMeijia.setOnClickListener(activity.filterClickListener);
			popup.typeQuanbu.setOnClickListener(activity.filterClickListener);
			// Only rank types 1, 2 and 3 show and wire the zonghe label and play the five-label
			// animation. Any other type hides that label and plays the four-label one.
			if (activity.rankType == 1
					|| activity.rankType == 2
					|| activity.rankType == 3) {
				popup.typeZonghe.setVisibility(View.VISIBLE);
				popup.typeZonghe.setOnClickListener(activity.filterClickListener);
				popup.playExtendedEntryAnimation();
			} else {
				popup.typeZonghe.setVisibility(View.GONE);
				popup.playEntryAnimation();
			}

			activity.dialog = new DialogUtil(activity.getThis(), popup.view,
					R.style.Theme_dialog_trans, true);
			activity.dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					activity.filterEnabled = true;
				}
			});
			activity.dialog.show();
		}
	}
}
