/*
 * Opens the department filter dialog for HistoryFragment over a blurred snapshot of its main
 * layout. It builds a FilterPopupView and routes the close button and each department option to
 * the fragment's shared filterListener. It then stores the resulting DialogUtil in
 * fragment.dialog, which FilterClickListener later dismisses.
 */
package com.telsavan.dianzhang.main.panels;

import android.graphics.Bitmap;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Blur;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.ranking.popup.FilterPopupView;

/**
 * 显示筛选对话框的监听器
 */
final class FilterDialogListener implements View.OnClickListener {
	private HistoryFragment fragment;
	
	FilterDialogListener(HistoryFragment fragment) { 
		this.fragment = fragment; 
	}
	
	@Override
	public final void onClick(final View v) {
		// 不重复生成模糊背景
		if (fragment.dialog == null	|| fragment.dialog.dialog == null
				|| !fragment.dialog.dialog.isShowing()) {
			// 生成模糊背景
			fragment.view.findViewById(R.id.filter_main_layout)
					.setDrawingCacheEnabled(true);
			// The blur source is the layout's drawing cache, enabled just above so that
			// getDrawingCache has a bitmap to build from.
			Bitmap blur = Blur.fastblur(fragment.context, 
					fragment.view.findViewById(R.id.filter_main_layout)
							.getDrawingCache(), 12);
			fragment.getActivity().getWindow().getDecorView()
					.setDrawingCacheEnabled(false);
			FilterPopupView filterView = 
					new FilterPopupView(fragment.context);
			filterView.blurredImage.setImageBitmap(blur);
			
			/*
			 * 设置筛选对话框的显示
			 */
			filterView.closeButton.setOnClickListener(fragment.filterListener);
			filterView.typeMeifa.setOnClickListener(fragment.filterListener);
			filterView.typeMeirong.setOnClickListener(fragment.filterListener);
			filterView.typeMeijia.setOnClickListener(fragment.filterListener);
			// The combined-department option is set VISIBLE here before it is wired, so it appears
			// alongside the other four options.
			filterView.typeZonghe.setVisibility(View.VISIBLE);
			filterView.typeZonghe.setOnClickListener(fragment.filterListener);
			filterView.typeQuanbu.setOnClickListener(fragment.filterListener);
			
			// The guard at the top checks the dialog stored here, so a second tap while this
			// dialog is showing does nothing.
			fragment.dialog = new DialogUtil(fragment.context, 
					filterView.view, R.style.dialog, true);
			fragment.dialog.show();
			
			// 弹出动画
			filterView.playExtendedEntryAnimation();
		}
	}
}
