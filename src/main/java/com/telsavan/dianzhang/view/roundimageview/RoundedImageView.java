/*
 * Each onDraw draws in two passes. First the parent ImageView draws the image inside an oval clip.
 * Then the border is stroked on the same oval, shrunk by half the stroke width. The path, rect and
 * paint are fields reused on every draw, so no objects are created per frame.
 */
package com.telsavan.dianzhang.view.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its picture cut to the oval inside its padding, with a 2dp border ring
 * drawn in the border colour (transparent until setBorderColor is called).
 */
public class RoundedImageView extends ImageView {
	private final Path clipPath = new Path();
	private final RectF oval = new RectF();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundedImageView(Context context) {
		this(context, null);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		// 2dp converted to pixels: at density 3 the stroke is 6px.
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		borderPaint.setColor(Color.TRANSPARENT);
	}

	public void setBorderColor(int color) {
		borderPaint.setColor(color);
		// Redraws so the new colour shows at once.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		oval.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
				getHeight() - getPaddingBottom());
		clipPath.reset();
		clipPath.addOval(oval, Path.Direction.CW);
		// save and restoreToCount limit the clip to the image pass, so the border below is drawn
		// unclipped.
		int saveCount = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(saveCount);
		float half = borderPaint.getStrokeWidth() / 2;
		// A stroke is centred on its path. Moving the oval in by half the width (3px for a 6px
		// stroke) keeps the whole ring inside the padded oval.
		oval.inset(half, half);
		canvas.drawOval(oval, borderPaint);
	}
}
