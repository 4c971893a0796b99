// Stand-in for the SlidingMenu library (not served by Maven Central): a side menu that lies
// under the activity's content. Written from this app's callers only. Showing the menu moves the
// content aside (no animation, no dragging); the open, close and closed listeners are called.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private final FrameLayout menuFrame;
	private final FrameLayout contentFrame;
	private boolean menuShowing;
	private int mode;
	private int touchModeAbove;
	private int shadowWidth;
	private int behindOffset;
	private float fadeDegree;
	private float behindScrollScale;
	private OnOpenListener openListener;
	private OnCloseListener closeListener;
	private OnClosedListener closedListener;

	public SlidingMenu(Context context) {
		super(context);
		menuFrame = new FrameLayout(context);
		contentFrame = new FrameLayout(context);
		menuFrame.setVisibility(View.GONE);
		addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(View view) {
		contentFrame.removeAllViews();
		contentFrame.addView(view);
	}

	public View getContent() {
		return contentFrame;
	}

	public void setMenu(View view) {
		menuFrame.removeAllViews();
		menuFrame.addView(view);
	}

	public View getMenu() {
		return menuFrame;
	}

	/**
	 * Kept only: in this stub the menu always lies at the left, whatever the mode. The library
	 * places it by mode.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Kept only: no shadow is drawn here, unlike the library.
	 */
	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	/** Width of the content left in view while the menu shows; the menu gets the rest. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		LayoutParams lp = (LayoutParams) menuFrame.getLayoutParams();
		lp.rightMargin = behindOffset;
		menuFrame.setLayoutParams(lp);
	}

	/**
	 * Kept only: the menu does not fade as it opens, unlike the library.
	 */
	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	/**
	 * Kept only: touches never drag the menu here, whereas the library lets a swipe open it within
	 * the area this mode sets.
	 */
	public void setTouchModeAbove(int touchModeAbove) {
		this.touchModeAbove = touchModeAbove;
	}

	public void setBehindScrollScale(float behindScrollScale) {
		this.behindScrollScale = behindScrollScale;
	}

	public void setOnOpenListener(OnOpenListener listener) {
		openListener = listener;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		closeListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void toggle() {
		toggle(true);
	}

	/** animate is ignored: the menu opens and closes at once. */
	public void toggle(boolean animate) {
		if (menuShowing) {
			showContent(animate);
		} else {
			menuShowing = true;
			menuFrame.setVisibility(View.VISIBLE);
			contentFrame.setTranslationX(Math.max(0, getWidth() - behindOffset));
			if (openListener != null) {
				openListener.onOpen();
			}
		}
	}

	public void showContent() {
		showContent(true);
	}

	/** Closes the menu if it shows; animate is ignored. */
	public void showContent(boolean animate) {
		if (!menuShowing) {
			return;
		}
		if (closeListener != null) {
			closeListener.onClose();
		}
		menuShowing = false;
		contentFrame.setTranslationX(0);
		menuFrame.setVisibility(View.GONE);
		if (closedListener != null) {
			closedListener.onClosed();
		}
	}
}
