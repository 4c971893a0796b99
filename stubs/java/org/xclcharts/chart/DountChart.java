// Stand-in for XCL-Charts (not served by Maven Central): the donut chart DountChart, with the
// members this app's dount/DountChartView calls. A plain renderer: background, title and subtitle, one
// arc per slice in proportion to its value and in its colour, slice labels inside the ring, the
// hole and the centre text. It keeps the legend settings but draws no legend.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.renderer.XEnum;

public class DountChart {
	/** Hole radius as a share of the outer radius. */
	private static final float INNER_RATIO = 0.6f;

	private int paddingLeft, paddingTop, paddingRight, paddingBottom;
	private float left, top, width, height;
	private List<PieData> slices = new ArrayList<PieData>();
	private String title = "";
	private String subtitle = "";
	private String centerText = "";
	private float initialAngle;
	private boolean applyBackground;
	private XEnum.SliceLabelStyle labelStyle;
	private XEnum.LabelSaveType labelSaveType;
	private final Legend legend = new Legend();
	private final Paint backgroundPaint = new Paint();
	private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DountChart() {
		backgroundPaint.setColor(Color.WHITE);
		innerPaint.setColor(Color.WHITE);
		titlePaint.setColor(Color.LTGRAY);
		subtitlePaint.setColor(Color.GRAY);
		labelPaint.setColor(Color.BLACK);
		centerTextPaint.setColor(Color.BLACK);
		titlePaint.setTextAlign(Paint.Align.CENTER);
		subtitlePaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		centerTextPaint.setTextAlign(Paint.Align.CENTER);
		a(1f);
	}

	/** Padding inside the chart range: left, top, right, bottom. */
	public void setPadding(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/** The slices to draw. */
	public void setDataSource(List<PieData> slices) {
		this.slices = slices;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void addSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/** Paint of the centre text. */
	public Paint getCenterTextPaint() {
		return centerTextPaint;
	}

	/** Text shown in the hole. */
	public void setCenterText(String centerText) {
		this.centerText = centerText;
	}

	/** Scales the text sizes by the given (scaled) density. */
	public void a(float density) {
		titlePaint.setTextSize(16 * density);
		subtitlePaint.setTextSize(12 * density);
		labelPaint.setTextSize(11 * density);
		centerTextPaint.setTextSize(14 * density);
	}

	public void setLabelStyle(XEnum.SliceLabelStyle labelStyle) {
		this.labelStyle = labelStyle;
	}

	/** Paint of the slice labels. */
	public Paint getLabelPaint() {
		return labelPaint;
	}

	public Legend getPlotLegend() {
		return legend;
	}

	/** Whether the chart range is filled with the background colour. */
	public void setApplyBackgroundColor(boolean applyBackground) {
		this.applyBackground = applyBackground;
	}

	public void setBackgroundColor(int backgroundColor) {
		backgroundPaint.setColor(backgroundColor);
	}

	/** Paint of the hole. */
	public Paint getInnerPaint() {
		return innerPaint;
	}

	/** Angle in degrees (clockwise from 3 o'clock) where the first slice starts. */
	public void setInitialAngle(float initialAngle) {
		this.initialAngle = initialAngle;
	}

	public void saveLabelsPosition(XEnum.LabelSaveType labelSaveType) {
		this.labelSaveType = labelSaveType;
	}

	/** The chart's area on the canvas. */
	public void setChartRange(float left, float top, float width, float height) {
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	/** Draws the chart on the canvas. */
	public void render(Canvas canvas) {
		if (width <= 0 || height <= 0) {
			return;
		}
		if (applyBackground) {
			canvas.drawRect(left, top, left + width, top + height, backgroundPaint);
		}
		float l = left + paddingLeft;
		float t = top + paddingTop;
		float r = left + width - paddingRight;
		float b = top + height - paddingBottom;
		float cx = (l + r) / 2;
		if (title != null && title.length() > 0) {
			t -= titlePaint.ascent();
			canvas.drawText(title, cx, t, titlePaint);
			t += titlePaint.descent();
		}
		if (subtitle != null && subtitle.length() > 0) {
			t -= subtitlePaint.ascent();
			canvas.drawText(subtitle, cx, t, subtitlePaint);
			t += subtitlePaint.descent();
		}
		float radius = Math.min(r - l, b - t) / 2;
		if (radius <= 0) {
			return;
		}
		float cy = (t + b) / 2;
		float inner = radius * INNER_RATIO;
		double total = 0;
		for (PieData slice : slices) {
			if (slice.value > 0) {
				total += slice.value;
			}
		}
		if (total > 0) {
			RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
			float angle = initialAngle;
			for (PieData slice : slices) {
				if (slice.value > 0) {
					float sweep = (float) (360 * slice.value / total);
					slicePaint.setColor(slice.color);
					canvas.drawArc(oval, angle, sweep, true, slicePaint);
					angle += sweep;
				}
			}
		}
		canvas.drawCircle(cx, cy, inner, innerPaint);
		if (total > 0 && labelStyle == XEnum.SliceLabelStyle.INSIDE) {
			float labelRadius = (radius + inner) / 2;
			float textOffset = (labelPaint.ascent() + labelPaint.descent()) / 2;
			float angle = initialAngle;
			for (PieData slice : slices) {
				if (slice.value > 0) {
					float sweep = (float) (360 * slice.value / total);
					if (slice.label != null && slice.label.length() > 0) {
						double mid = Math.toRadians(angle + sweep / 2);
						canvas.drawText(slice.label, cx + labelRadius * (float) Math.cos(mid),
								cy + labelRadius * (float) Math.sin(mid) - textOffset, labelPaint);
					}
					angle += sweep;
				}
			}
		}
		if (centerText != null && centerText.length() > 0) {
			canvas.drawText(centerText, cx,
					cy - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2, centerTextPaint);
		}
	}

	/** Legend settings; kept, not drawn. */
	public static class Legend {
		private final Box box = new Box();

		/** The legend's box. */
		public Box getBox() {
			return box;
		}
	}

	/** Border settings of a box; kept, not drawn. */
	public static class Box {
		private XEnum.RectType rectType;

		/** Border shape. */
		public void setBorderRectType(XEnum.RectType rectType) {
			this.rectType = rectType;
		}
	}
}
