/*
 * Bar chart view: setValues turns each Item's num into an int bar height, records the largest as
 * maxValue and picks a label size by bar count. draw then lays the bars side by side above a
 * baseline. Each bar's height is its value times (view height − bottomMargin) / maxValue, and its
 * value is written vertically near the baseline. Until setValues is called it shows four sample
 * bars.
 */
package com.telsavan.dianzhang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

// 柱形图
public class VerticalTextView extends View {

	// 文字边框
	private Rect textBounds = new Rect();
	// 文字内容
	private String sampleText = "123456789";
	private TextPaint paint = null;
	private List<Integer> values;
	private int[] colors = null;

	/**
	 * Height in px given to a zero-value bar so that it stays visible.
	 */
	private int zeroBarOffset = 10;
	// 数量
	private int itemCount = 5;
	// 间隔
	private int barSpacing = 15;
	// 文字偏移量
	private int textOffset = 22;

	// 底部预留空间
	private float bottomMargin = 20f;
	// 两边留白
	private int sidePadding = 10;
	private float minPercent = 0f;
	private int maxValue;

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		paint = new TextPaint();
		paint.setAntiAlias(true);

		paint.setTextSize(27f);
		paint.setColor(Color.parseColor("#777981"));
		paint.setTextAlign(Paint.Align.CENTER);

		// Sample bars whose top value, 90, equals maxValue, so the tallest sample bar fills the
		// chart height.
		List<Integer> defVale = new ArrayList<Integer>();
		defVale.add(50);
		defVale.add(20);
		defVale.add(90);
		defVale.add(0);

		values = new ArrayList<Integer>();
		values.addAll(defVale);

		itemCount = values.size();
		maxValue = 90;
	}

	/**
	 * Every num must parse as an int, and maxValue becomes the largest if above 0. An empty list keeps the
	 * previous bars but still replaces colors. colors needs one entry per bar.
	 */
	public final void setValues(List<Item> items, int[] colors) {

		Item item;
		List<Integer> newValues = new ArrayList<Integer>();

		List<Integer> sorted = new ArrayList<Integer>();

		// A num that is not an int throws here, before any field has changed.
		for (int i = 0; i < items.size(); i++) {
			item = items.get(i);

			sorted.add(Integer.parseInt(item.getNum()));
			newValues.add(Integer.parseInt(item.getNum()));
		}

		Collections.sort(sorted); // 对集合进行排序, 使用Collections.java
		// Keeping maxValue above 0 keeps draw's division by it finite; an all-zero list keeps the
		// previous maximum.
		if (!sorted.isEmpty() && sorted.get(sorted.size() - 1) > 0) {
			maxValue = sorted.get(sorted.size() - 1);
		}
		LogUtil.e("setPercents", "max value = " + maxValue);

		if (items != null && items.size() > 0) {
			this.values = newValues;
			itemCount = newValues.size();
		}
		this.colors = colors;

		// Other bar counts keep the previous text size and spacing, and a spacing set to 25 here
		// stays for later calls.
		if (items.size() == 3) {
			barSpacing = 25;
			paint.setTextSize(27f);
		}

		if (items.size() == 4) {
			paint.setTextSize(24f);
		}

		if (items.size() == 5) {
			paint.setTextSize(20f);
		}

		if (items.size() == 7) {
			paint.setTextSize(16f);
		}
		invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		int screenWidth = getWidth();
		float screenHeight = getHeight();

		LogUtil.e("vertical textview ", "width =" + screenWidth + " height = " + screenHeight);

		int paddingLeft = getPaddingLeft();

		// The width left after both paddings and the gaps between bars is shared equally: width
		// 600, no padding and 4 bars give (600 − 20 − 45) / 4 = 133.75 px.
		float itemBarWidth = (float) (screenWidth - (paddingLeft << 1) - (sidePadding << 1) - barSpacing * (itemCount - 1)) / itemCount;

		int random = new Random().nextInt((int) screenHeight);

		float itemLeft = sidePadding + paddingLeft;

		// Pixels per unit: height 200 and maxValue 90 give 180 / 90 = 2, so value 50 draws a 100
		// px bar with its top at 80.
		float percentH = (screenHeight - bottomMargin) / maxValue;

		LogUtil.e("percentH ", "percentH = " + percentH);

		for (int i = 0; i < itemCount; i++) {
			int value1 = values.get(i);
			float itemH = value1 * percentH;

			// Without colors, bars alternate blue and yellow by index.
			if (null != colors) {
				paint.setColor(colors[i]);
			} else {
				if (i % 2 == 0) {
					paint.setColor(Color.BLUE);
				} else {
					paint.setColor(Color.YELLOW);
				}
			}

			float top = screenHeight - bottomMargin - itemH;
			float bottom = screenHeight - bottomMargin;
			if (itemH == 0) {
				top = screenHeight - bottomMargin - zeroBarOffset;
			}

			RectF tmpRateRectF = new RectF(itemLeft, top, itemLeft + itemBarWidth, bottom);
			canvas.drawRect(tmpRateRectF, paint);

			Path path = new Path();
			paint.setColor(0xFF3C404C);

			String str = "" + String.valueOf(values.get(i));
			paint.getTextBounds(str, 0, str.length(), textBounds);

			// The label runs down the path, so its text width sets its vertical extent, and half
			// its height is used to center it across the bar.
			float y = screenHeight - textBounds.width() - textOffset - bottomMargin;
			float x = itemBarWidth / 2 + itemLeft - (textBounds.height() >> 1);

			LogUtil.e("itemH", "y = " + y + "itemH = " + itemH + " top =" + top + "bottom = " + bottom + " text_bounds H = " + textBounds.height()
					+ "w = " + textBounds.width());

			path.moveTo(x, y);
			path.lineTo(x, screenHeight - textOffset);
			canvas.drawTextOnPath("" + String.valueOf(values.get(i)), path, 0, 0, paint);
			itemLeft = itemLeft + itemBarWidth + barSpacing;
		}

		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1f);
		// The baseline is drawn at the bars' bottom edge, inset by the left padding on each side.
		canvas.drawLine(paddingLeft, screenHeight - bottomMargin, screenWidth - paddingLeft, screenHeight - bottomMargin, paint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		paint.getTextBounds(sampleText, 0, sampleText.length(), textBounds);
		// The final size comes from getDefaultSize: the spec size under EXACTLY or AT_MOST, and
		// the suggested minimum under UNSPECIFIED.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}
}
