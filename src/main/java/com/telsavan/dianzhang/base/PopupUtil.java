/*
 * Wraps a caller-supplied view in a focusable PopupWindow that sizes itself to its content, uses a
 * default background drawable and closes when the user touches outside it. Both constructors build
 * the window at once through initPop, so the show and background methods can be called right after
 * construction. A background can later be swapped for a drawable resource or a bitmap, and a zero
 * id or null bitmap falls back to the default.
 */
package com.telsavan.dianzhang.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.telsavan.dianzhang.R;

public class PopupUtil {
	public Context context;
	public PopupWindow window;
	public View view;
	public PopupUtil(Context context, View view) {
		this.view = view;
		this.context = context;
		initPop();
	}
	/**
	 * The context comes from the view, so view must be non-null; a bg_id of 0 leaves the default
	 * background in place, because setbg falls back to it.
	 */
	public PopupUtil(int bg_id,View view) {
		this.view = view;
		this.context = view.getContext();
		initPop();
		setbg(bg_id);
	}
	private void initPop(){
		
		// The final true makes the popup focusable, so it takes key and touch focus while shown.
		window = new PopupWindow(view,LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_popup_bg));
		// 设置点击窗口外边窗口消失
		window.setOutsideTouchable(true);
	}
	public void dismiss(){
		if(window!=null)
			window.dismiss();
	}
	/**
	 * With window set, a zero id and any other failure to pass the check reapply the default
	 * drawable rather than leaving the old background.
	 */
	public void setbg(int bg_id){
		if(window!=null&&bg_id!=0){
			Drawable d=context.getResources().getDrawable(bg_id);
			window.setBackgroundDrawable(d);
		}else{
			if(window!=null)
				window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_popup_bg));
		}
	}
	/**
	 * A null bitmap restores the default drawable, the same fallback as setbg(int).
	 */
	public void setbg(Bitmap bitmap){
		if(window!=null&&bitmap!=null){
			BitmapDrawable bd = new BitmapDrawable(bitmap);
			window.setBackgroundDrawable(bd);
		}else{
			if(window!=null)
				window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_popup_bg));
		}
	}
	/**
	 * Only positive widths are applied, so the WRAP_CONTENT width (a negative constant) cannot be
	 * restored through this method.
	 */
	public void setwH(int width){
		if(window!=null&&width>0){
			window.setWidth(width);
		}
	}
	/**
	 * Zero offsets place the popup directly below the anchor, aligned with its start edge.
	 */
	public void show(View v) {
		window.showAsDropDown(v, 0, 0);// 设置弹出窗体显示位置

	}
	public void show(View anchor,int xoffinit,int yoffinit) {
		window.showAsDropDown(anchor, xoffinit, yoffinit);// 设置弹出窗体显示位置

	}
	public void showAtLocation(View parent, int gravity) {
		showAtLocation(parent, gravity, 0, 0);
	}
	public void showAtLocation(View parent, int gravity, int x, int y) {
		window.showAtLocation(parent, gravity, x, y);
	}
	
}
