/*
 * Abstract base view for charts: subclasses supply drawContent, and onDraw calls it, logging any
 * exception instead of letting it leave the draw pass. Every constructor first runs initLayer,
 * which may switch the view to a software layer, and onMeasure sizes the view only from the
 * parent's spec.
 */
package com.telsavan.dianzhang.dount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * 
 * 抽象图形VIEW类
 * 
 **/
@SuppressLint("NewApi")
public abstract class ChartView extends View {

	public ChartView(Context context) {
		super(context);
		initLayer();
	}
	
	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayer();
	}
	
    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		initLayer();
    }	
	
	/**
	 * Uses a software layer only when SysinfoHelper reports hardware acceleration support yet this
	 * view is not hardware-accelerated; otherwise the layer type is left as it is.
	 */
	private void initLayer()
	{
		//未开启硬件加速时改用软件层绘制
		org.xclcharts.common.SysinfoHelper.getInstance();
		if(org.xclcharts.common.SysinfoHelper.supportHardwareAccelerated()){
			if (!isHardwareAccelerated() ){
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			}
		}
	}
	
	/*绘制图表内容*/
	public abstract void drawContent(Canvas canvas);
	
	
	/*log 标签*/
	private String tag = "GraphicalView";
	
    @Override
    public void onDraw(Canvas canvas){
		try{
			// A failure in one frame is logged under tag and leaves that frame partly drawn; later
			// frames still call drawContent.
			drawContent(canvas);
		}catch(Exception e){
			Log.e(tag, e.toString());
		}
    }    


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both suggested minimums are zero, so UNSPECIFIED and AT_MOST specs measure to 0 and only
        // an EXACTLY spec gives a size; e.g. an EXACTLY width of 720 with an AT_MOST height of 500
        // yields 720 by 0.
        int measureWidth = 0;
        int measureHeight = 0;

        int suggestedMinimumWidth = 0;
        int suggestedMinimumHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (widthMode) {
        case MeasureSpec.UNSPECIFIED:
            measureWidth = suggestedMinimumWidth;
            break;
        case MeasureSpec.AT_MOST:
            measureWidth = suggestedMinimumWidth > widthSize ? widthSize
                    : suggestedMinimumWidth;
            break;
        case MeasureSpec.EXACTLY:
            measureWidth = widthSize;
            break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (heightMode) {
        case MeasureSpec.UNSPECIFIED:
            measureHeight = suggestedMinimumHeight;
            break;
        case MeasureSpec.AT_MOST:
            measureHeight = suggestedMinimumHeight > heightSize ? heightSize
                    : suggestedMinimumHeight;
            break;
        case MeasureSpec.EXACTLY:
            measureHeight = heightSize;
            break;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    
}
