/*
 * Vertical tab bar that draws a highlight drawable behind the selected tab and slides it toward a
 * newly chosen one. Until attachTarget is first called, each layout pins the highlight to the
 * first child's bounds. attachTarget records the target's bounds and posts message 1 to
 * MoveTabHandler, which calls moveStep every 10 ms until it returns true. Each step shifts the
 * highlight's top and bottom by 16 px and invalidates, so onDraw paints it at currentRect. On
 * arrival moveStep sends the target id to the public handler and updates the tab lines and icons.
 */
package com.telsavan.dianzhang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;

public class MoveTab extends LinearLayout {

	private boolean attached;
	View targetView;

	/**
	 * Left and right stay as taken from the first child; steps keep the height, and arrival copies
	 * the target's top and bottom.
	 */
	final Rect currentRect = new Rect();
	final Rect targetRect = new Rect();

	/**
	 * Receives the chosen tab's view id when the highlight arrives; it must be assigned before
	 * attachTarget, because moveStep calls it without a null check.
	 */
	public Handler handler;

	private final Handler moveHandler = new MoveTabHandler(this);

	private Drawable drawable;

	// 根据选中的Tab显示或隐藏
	ImageView customerLine;
	ImageView statsLine;
	ImageView goodsLine;
	ImageView reportLine;
	ImageView overviewLine;
	// 根据选中的Tab切换图片
	ImageView overviewIcon;
	ImageView reportIcon;
	ImageView goodsIcon;
	ImageView statsIcon;
	ImageView customerIcon;

	public MoveTab(Context context) {
		super(context);
		initDrawable(context, null);
	}

	public MoveTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDrawable(context, attrs);
	}

	private void initDrawable(Context context, AttributeSet attrs) {
		// Index 0 is the first attribute of the MoveTab styleable; without it nothing is drawn and
		// each onDraw logs an error.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoveTab);
		drawable = ta.getDrawable(0);
		ta.recycle();
		if (drawable == null) {
			Log.e("MoveTab", "Errorr : mDrawable == null");
		}
	}

	// 向目标移动一步(16像素), 到达目标时返回true
	static boolean moveStep(MoveTab tab) {
		boolean arrived;
		// Snapping once within 16 px keeps the slide from overshooting; from top 0 to 200 the top
		// goes 16, 32 … 192 over twelve steps, then the thirteenth call sees a gap of 8 and snaps
		// to 200.
		if (Math.abs(tab.currentRect.top - tab.targetRect.top) <= 16) {
			tab.currentRect.top = tab.targetRect.top;
			tab.currentRect.bottom = tab.targetRect.bottom;
			// Sent on every arrival, including for ids the switch below does not handle.
			tab.handler.sendEmptyMessage(tab.targetView.getId());
			// Each known target id hides the line under its own tab and resets the images of the five
			// tab icons. Any other id changes no icons.
			switch (tab.targetView.getId()) {
			case R.id.overview_tab:
				tab.customerLine.setVisibility(View.VISIBLE);
				tab.statsLine.setVisibility(View.VISIBLE);
				tab.goodsLine.setVisibility(View.VISIBLE);
				tab.reportLine.setVisibility(View.VISIBLE);
				tab.overviewLine.setVisibility(View.GONE);
				tab.overviewIcon.setImageResource(R.drawable.icon_today_data_w);
				tab.reportIcon.setImageResource(R.drawable.icon_history_datda);
				tab.statsIcon.setImageResource(R.drawable.icon_rank);
				tab.goodsIcon.setImageResource(R.drawable.icon_com_data);
				tab.customerIcon.setImageResource(R.drawable.icon_customer_manage);
				break;
			case R.id.report_tab:
				tab.customerLine.setVisibility(View.VISIBLE);
				tab.statsLine.setVisibility(View.VISIBLE);
				tab.goodsLine.setVisibility(View.VISIBLE);
				tab.reportLine.setVisibility(View.GONE);
				tab.overviewLine.setVisibility(View.VISIBLE);
				tab.overviewIcon.setImageResource(R.drawable.icon_today_data);
				tab.reportIcon.setImageResource(R.drawable.icon_history_datda_w);
				tab.statsIcon.setImageResource(R.drawable.icon_rank);
				tab.goodsIcon.setImageResource(R.drawable.icon_com_data);
				tab.customerIcon.setImageResource(R.drawable.icon_customer_manage);
				break;
			case R.id.goods_tab:
				tab.customerLine.setVisibility(View.VISIBLE);
				tab.statsLine.setVisibility(View.VISIBLE);
				tab.goodsLine.setVisibility(View.GONE);
				tab.reportLine.setVisibility(View.VISIBLE);
				tab.overviewLine.setVisibility(View.VISIBLE);
				tab.overviewIcon.setImageResource(R.drawable.icon_today_data);
				tab.reportIcon.setImageResource(R.drawable.icon_history_datda);
				tab.statsIcon.setImageResource(R.drawable.icon_rank);
				tab.goodsIcon.setImageResource(R.drawable.icon_com_data_w);
				tab.customerIcon.setImageResource(R.drawable.icon_customer_manage);
				break;
			case R.id.stats_tab:
				tab.customerLine.setVisibility(View.VISIBLE);
				tab.statsLine.setVisibility(View.GONE);
				tab.goodsLine.setVisibility(View.VISIBLE);
				tab.reportLine.setVisibility(View.VISIBLE);
				tab.overviewLine.setVisibility(View.VISIBLE);
				tab.overviewIcon.setImageResource(R.drawable.icon_today_data);
				tab.reportIcon.setImageResource(R.drawable.icon_history_datda);
				tab.statsIcon.setImageResource(R.drawable.icon_rank_w);
				tab.goodsIcon.setImageResource(R.drawable.icon_com_data);
				tab.customerIcon.setImageResource(R.drawable.icon_customer_manage);
				break;
			case R.id.customer_tab:
				tab.customerLine.setVisibility(View.GONE);
				tab.statsLine.setVisibility(View.VISIBLE);
				tab.goodsLine.setVisibility(View.VISIBLE);
				tab.reportLine.setVisibility(View.VISIBLE);
				tab.overviewLine.setVisibility(View.VISIBLE);
				tab.overviewIcon.setImageResource(R.drawable.icon_today_data);
				tab.reportIcon.setImageResource(R.drawable.icon_history_datda);
				tab.statsIcon.setImageResource(R.drawable.icon_rank);
				tab.goodsIcon.setImageResource(R.drawable.icon_com_data);
				tab.customerIcon.setImageResource(R.drawable.icon_customer_manage_w);
				break;
			// The lines also stay as they were for an unknown id.
			default:
				break;
			}
			tab.invalidate();
			arrived = true;
		} else {
			int direction;
			// The sign lets the same 16 px step move up or down; the gap check above means the
			// target is more than one step away here.
			if (tab.currentRect.top < tab.targetRect.top) {
				direction = 1;
			} else {
				direction = -1;
			}
			tab.currentRect.top += direction * 16;
			tab.currentRect.bottom += direction * 16;
			tab.invalidate();
			arrived = false;
		}
		return arrived;
	}

	/**
	 * Needs the tab children inflated and laid out, since it looks up their views and reads the
	 * target's bounds; setting attached stops onLayout from moving the highlight back to the first
	 * child.
	 */
	public final void attachTarget(View view) {
		targetView = view;
		attached = true;
		Const.screen.reset();

		customerLine = (ImageView) findViewById(R.id.customer_line);
		statsLine = (ImageView) findViewById(R.id.stats_line);
		goodsLine = (ImageView) findViewById(R.id.goods_line);
		reportLine = (ImageView) findViewById(R.id.report_line);
		overviewLine = (ImageView) findViewById(R.id.overview_line);
		overviewIcon = (ImageView) findViewById(R.id.overview_icon);
		reportIcon = (ImageView) findViewById(R.id.report_icon);
		goodsIcon = (ImageView) findViewById(R.id.goods_icon);
		statsIcon = (ImageView) findViewById(R.id.stats_icon);
		customerIcon = (ImageView) findViewById(R.id.customer_icon);

		view.getHitRect(targetRect);
		// What 1 is the only message MoveTabHandler acts on, and the first step runs without
		// delay.
		moveHandler.sendEmptyMessage(1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (drawable != null) {
			drawable.setBounds(currentRect);
			drawable.draw(canvas);
			Log.i("MoveTab", "onDraw : " + currentRect.left + ", " + currentRect.right + ", " + currentRect.top + ", " + currentRect.bottom);
		} else {
			Log.e("MoveTab", "Errorr : mDrawable == null");
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (!attached) {
			// Before any attachTarget the highlight starts on the first child, so the layout needs
			// at least one child.
			getChildAt(0).getHitRect(currentRect);
		}
		super.onLayout(changed, l, t, r, b);
	}

}
