/*
 * Wraps an Android Dialog that is centered horizontally, closes on outside touch, and is sized by
 * the theme and full-screen fields. Each constructor builds the dialog at once through initDialog.
 * The context-only constructor also keeps a DountViewHolder whose label, unit and value views are
 * filled by the show overloads.
 */
package com.telsavan.dianzhang.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.dount.DountViewHolder;

public class DialogUtil {
	public Dialog dialog;
	public int type = -1;
	public int theme = -1;
	public boolean isFullScree = false;
	public DountViewHolder commonView;
	
	/**
	 * Only this constructor sets commonView. With the other constructors the show(label, …)
	 * overloads just show the dialog and write no text.
	 */
	public DialogUtil(Context context) {
		commonView = new DountViewHolder(context);
		initDialog(context, commonView.rootView);
	}

	private void initDialog(Context context, int layoutId) {
		initDialog(context, null, layoutId);
	}
	
	private void initDialog(Context context, View view) {
		initDialog(context, view, -1);
	}

	/**
	 * This reads theme and isFullScree, so they must be set before it runs, as the four-argument
	 * constructor does. Any theme other than -1 selects customer_dialog_trans.
	 */
	private void initDialog(Context context, View view, int layoutId) {
		if (theme != -1) {
			dialog = new Dialog(context, R.style.customer_dialog_trans);
		} else {
			dialog = new Dialog(context, R.style.customer_dialog);
		}
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.gravity = Gravity.CENTER_HORIZONTAL;
		window.setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		if (layoutId == -1) {
			dialog.setContentView(view, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
		} else {
			dialog.setContentView(layoutId);
		}
		if(isFullScree){
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			dialog.getWindow().setAttributes(lp);
		}else{
			// When the dialog is not full screen, it takes 86% of the screen width, truncated. For
			// example, 1080 × 0.86 = 928.8, which becomes 928.
			lp.width = (int) (PhoneInfoUtil.widthPixels * 0.86);
			dialog.getWindow().setAttributes(lp);
		}
	}

	public DialogUtil(Context context, View view) {
		initDialog(context, view);
	}
	
	public DialogUtil(Context context, int layoutId) {
		initDialog(context, layoutId);
	}
	
	/**
	 * 可指定主题与是否全屏
	 */
	public DialogUtil(Context context, View view, int theme, boolean fullScree) {
		// Passing -1 keeps the default style.
		if(theme != -1){
			this.theme = theme;
		}
		this.isFullScree = fullScree;
		initDialog(context, view);
	}
	
	public void setCancelable(boolean cancelable) {
		if (dialog != null) {
			dialog.setCancelable(cancelable);
		}
	}

	public void setCanceledOnTouchOutside(boolean cancelable) {
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(cancelable);
		}
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}
	
	public void show(String label, String unit, String value , int color) {
		if (dialog != null) {
			if(commonView != null){
				commonView.labelText.setText(label);
				commonView.unitText.setText(unit);
				commonView.valueText.setText(value);
				commonView.valueText.setTextColor(color);
			}
			dialog.show();
		}
	}
	
	public void show(String label, String unit, String value , Integer labelColor , Integer unitColor , Integer valueColor) {
		if (dialog != null) {
			if(commonView != null){
				commonView.labelText.setText(label);
				commonView.unitText.setText(unit);
				commonView.valueText.setText(value);
				// A null color leaves that view's current color unchanged.
				if(unitColor != null){
					commonView.unitText.setTextColor(unitColor);
				}
				if(labelColor != null){
					commonView.labelText.setTextColor(labelColor);
				}
				if(valueColor != null){
					commonView.valueText.setTextColor(valueColor);
				}
			}
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
