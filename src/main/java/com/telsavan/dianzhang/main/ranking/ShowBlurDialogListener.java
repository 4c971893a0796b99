/*
 * Opens the month picker over a blurred snapshot of the ranking screen when the fragment's
 * top-right button is tapped. It captures the ranking layout's drawing cache, blurs it with
 * Blur.fastblur at 12, and puts the result behind a YearMonthPicker that reports back through the
 * fragment's handler. The dialog is stored in the fragment so that DialogDismissListener and
 * TimeHandler can close it.
 */
package com.telsavan.dianzhang.main.ranking;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.ranking.popup.YearMonthPicker;

final class ShowBlurDialogListener implements View.OnClickListener {
	private RankingFragment fragment;

	ShowBlurDialogListener(RankingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LogUtil.e(fragment.tag, "id top_centerTx= " + v.getId());
		// Guard so that only one picker is open at a time. It is reset when the dialog is
		// dismissed, whichever way it closes.
		if (fragment.clickable) {
			fragment.clickable = false;
			// The drawing cache has to be on before getDrawingCache can supply the bitmap to blur.
			fragment.view.findViewById(R.id.layout_ranking).setDrawingCacheEnabled(true);

			final Bitmap bitmap = Blur.fastblur(fragment.getActivity(), fragment.view
					.findViewById(R.id.layout_ranking).getDrawingCache(), 12);
			fragment.getActivity().getWindow().getDecorView()
					.setDrawingCacheEnabled(false);

			String time = fragment.timeText.getText().toString();

			DialogUtil dialog;

			YearMonthPicker picker = new YearMonthPicker(fragment.getActivity(),
					fragment.handler, time);
			picker.backgroundImage.setImageBitmap(bitmap);
			picker.closeButton.setOnClickListener(fragment.dismissListener);
			dialog = new DialogUtil(fragment.getActivity(),
					picker.view, R.style.transparentFrameWindowStyle, true);
			// Stored before show, so the close button's listener and TimeHandler find this dialog
			// rather than an older one.
			fragment.dialog = dialog;
			dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					fragment.clickable = true;
				}
			});
			dialog.show();
		}
	}

}
