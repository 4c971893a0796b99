/*
 * Draws a square ring gauge that CircleBarAnimation fills over time. animateSteps stores the
 * elapsed and total counts and starts the animation; each animation frame rewrites the
 * package-private mPercent, mSweepAnglePer and stepnumbernow and posts a redraw, and onDraw reads
 * them to draw the arcs and labels. onMeasure must run before onDraw, because it sets arcRect and
 * the stroke widths the drawing uses.
 */
package com.telsavan.dianzhang.dount;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.telsavan.dianzhang.base.PhoneInfoUtil;

import java.text.DecimalFormat;

/**
 * Square view that draws a ring for a countdown over maxStep days, with a remaining-percentage
 * label and a day count in the middle.
 */
public class CircleBar extends View{


	private Paint progressPaint, trackPaint,shadowPaint;

	private float padding;

	private float strokeWidth;

	/**
	 * Set in onMeasure, inset by strokeWidth plus padding on every side so the stroke, centered on
	 * this path, stays inside the view; e.g. a 400 px square with stroke 60 gives 62,62 to
	 * 338,338.
	 */
	private RectF arcRect = new RectF();

	private int[] gradientColors;


	private CircleBarAnimation animation;
	/**
	 * Written by CircleBarAnimation each frame and read by onDraw; with mSweepAnglePer at 0 the
	 * progress arc covers the whole circle.
	 */
	String mPercent="100%";
	float mSweepAnglePer;
	float stepnumber=365;
	float stepnumbernow=365;
	float maxStep=365;
	/**
	 * The percent pattern multiplies by 100 and keeps one decimal, so 0.82192 becomes 82.2%; the
	 * whole pattern rounds to an integer string that the animation parses back to a float.
	 */
	DecimalFormat decimalFormat=new DecimalFormat("#0.0%");
	DecimalFormat wholeFormat=new DecimalFormat("#");
	
	private Paint remainPaint,numberPaint,unitPaint;
	
	public CircleBar(Context context) {
		super(context);

		initPaints();
	}

	public CircleBar(Context context, AttributeSet attrs) {
		super(context, attrs);


		initPaints();
	}

	public CircleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initPaints();
	}

	private void initPaints() {
		

		progressPaint = new Paint();
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
		progressPaint.setAntiAlias(true);

		
		trackPaint = new Paint();

		trackPaint.setColor(0xff2c3238);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeCap(Paint.Cap.ROUND);
		trackPaint.setAntiAlias(true);
		
		
		shadowPaint = new Paint();
		shadowPaint.setColor(0xff2c3238);
		shadowPaint.setStyle(Paint.Style.STROKE);
		shadowPaint.setStrokeCap(Paint.Cap.ROUND);
		shadowPaint.setAntiAlias(true);
		
		

		gradientColors = new int[]{0xffffff00, 0xffff0000, 0xff00dadd, 0xff00ff00, 0xffffff00,0xffffff00};
		
		remainPaint=new Paint();
		remainPaint.setAntiAlias(true);
		remainPaint.setColor(Color.WHITE);
		remainPaint.setTextSize(30);
		
		
		numberPaint=new Paint();
		numberPaint.setAntiAlias(true);
		numberPaint.setColor(Color.WHITE);
		if(PhoneInfoUtil.densityDpi==240){
			numberPaint.setTextSize(50);
		}else{
			numberPaint.setTextSize(70);
		}
		

		unitPaint=new Paint();
		unitPaint.setAntiAlias(true);
		unitPaint.setColor(Color.WHITE);
		unitPaint.setTextSize(30);
		
		
		if(PhoneInfoUtil.densityDpi==240){
			strokeWidth = 40;
		}else{
			strokeWidth = 60;
		}
		padding = 2;

		remainPaint.setTextAlign(Paint.Align.CENTER);
		numberPaint.setTextAlign(Paint.Align.CENTER);
		unitPaint.setTextAlign(Paint.Align.CENTER);

		
		animation = new CircleBarAnimation(this);

	}

	/**
	 * number is the remaining count, and stepnumber becomes the elapsed part of mMaxStep. Duration
	 * scales with the elapsed share, e.g. number 300, max 365 gives 5000*65/365, about 890 ms.
	 * mMaxStep must be nonzero.
	 */
	public final void animateSteps(float number,float mMaxStep){
		stepnumber=mMaxStep-number;
		maxStep=mMaxStep;
		stepnumbernow=number;
		animation.setDuration(5000);
		// Equal number and mMaxStep give a zero duration, and a number above mMaxStep makes
		// stepnumber and the duration negative.
		animation.setDuration((long)(5000*stepnumber/maxStep));
		
		startAnimation(animation);
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		canvas.drawColor(0xff3c404c);
		
		SweepGradient sweepGradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors, null);
		progressPaint.setShader(sweepGradient);

		// Shadow and track are full circles starting at 90 degrees, the bottom of the ring, and
		// the progress arc is drawn over them.
		canvas.drawArc(arcRect, 90, 360, false, shadowPaint);
		canvas.drawArc(arcRect, 90, 360, false, trackPaint);
		Log.i("circlebar","-360+mSweepAnglePer="+(-360+mSweepAnglePer)+";stepnumbernow="+this.stepnumbernow+";stepnumber="+this.stepnumber);
		// The sweep is negative, so the arc runs counterclockwise from the bottom; with
		// mSweepAnglePer 64 it covers 296 degrees, the remaining share.
		canvas.drawArc(arcRect, 90, -360 + mSweepAnglePer, false, progressPaint);
		
		Paint.FontMetricsInt fontMetrics = remainPaint.getFontMetricsInt();

		// Centers remainPaint's text box vertically in arcRect, then moves it 30 px down; the
		// percent label sits 70 px above this baseline and the day count on it.
		float baseline = arcRect.top+(arcRect.bottom-arcRect.top-fontMetrics.bottom+fontMetrics.top)/2 - fontMetrics.top+30;
		
		if (stepnumbernow==1.0f) {
			mPercent="1%";
		}
		// Rounds by the first decimal: 82.2% gives 82%, 99.5% gives 100%, and a leading 0 becomes
		// 1 first, so 0.4% shows as 1%. The result has no dot, so later draws leave it unchanged.
		if (mPercent.contains(".")) {
			//按小数第一位四舍五入
			String decimals=mPercent.substring(mPercent.indexOf(".")+1);
			mPercent=mPercent.substring(0, mPercent.indexOf("."));
        	if (mPercent.equals("0")) {
				mPercent="1";
			}
        	try {
        		if (Integer.parseInt(decimals.substring(0, 1))>=5) {
    				mPercent=(Integer.parseInt(mPercent)+1)+"";
    			}
			} catch (Exception e) {
			}
        	mPercent=mPercent+"%";
			
		}
		canvas.drawText("剩余"+mPercent, arcRect.centerX(), baseline-70, remainPaint);
		canvas.drawText(new StringBuilder().append((int)stepnumbernow).toString(), arcRect.centerX(), baseline, numberPaint);
		// Places the unit 10 px right of the centered day count, half the number's measured width
		// past the center.
		canvas.drawText("天",arcRect.centerX()+numberPaint.measureText(new StringBuilder().append((int)stepnumbernow).toString())/2+10, baseline, unitPaint);


	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// The smaller default dimension makes the view, and so arcRect, square.
		int min = Math.min(width, height);
		setMeasuredDimension(min, min);
		arcRect.set(strokeWidth + padding, strokeWidth + padding, min - strokeWidth - padding, min - strokeWidth - padding);

		progressPaint.setStrokeWidth(strokeWidth);
		trackPaint.setStrokeWidth(strokeWidth);
		
		shadowPaint.setStrokeWidth(strokeWidth-2);
		shadowPaint.setShadowLayer(10, 0f, 0f, Color.rgb(127, 127, 127));
	}
}
