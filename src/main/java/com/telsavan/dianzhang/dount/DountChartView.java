/*
 * Doughnut chart view built on the xclcharts DountChart. initLayer sets padding, styling and text
 * on chart, and chart keeps sliceList as its data source, so setData refills that list in place
 * and then reruns initLayer to apply the new title, subtitle and center text and invalidate.
 * drawContent renders chart, and onSizeChanged gives it the whole view as its range.
 */
package com.telsavan.dianzhang.dount;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.today.unit.Item;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.PieData;
import org.xclcharts.renderer.XEnum;

public class DountChartView extends ChartView {
	//声明图表视图
	private org.xclcharts.chart.DountChart chart = new org.xclcharts.chart.DountChart();
	private LinkedList<PieData> sliceList = new LinkedList<PieData>();  

	private String title = "";
	private String subtitle = "";
	private String centerLabel="";
	
	private String  logTag = "DountChart01View";
	private Context context;

	public DountChartView(Context context) {
		super(context);
		
		
		// Runs after the field initializers, so chart and sliceList already exist; this initLayer
		// is separate from ChartView's private one, which the super constructor has already run.
		initLayer();
		this.context=context;
	}
	
	
	public DountChartView(Context context,AttributeSet attrs){
		super(context, attrs);
		
		initLayer();
		this.context=context;
	}
	
    public DountChartView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
initLayer();
		this.context=context;
  }
	
	private void initLayer(){

	    try {
	    	
	    	//定义边距
		    int [] ltrb = new int[4];
			// Left, top, right and bottom margins of 30, 20, 30 and 10 dp, converted to pixels.
			ltrb[0] = com.loopj.android.http.HttpUtil.dip2px(this.getContext(),30f);
		    ltrb[1] = com.loopj.android.http.HttpUtil.dip2px(this.getContext(),20f);
		    ltrb[2] = com.loopj.android.http.HttpUtil.dip2px(this.getContext(),30f); 
		    ltrb[3] = com.loopj.android.http.HttpUtil.dip2px(this.getContext(),10f);
		    
		    chart.setPadding(ltrb[0], ltrb[1], ltrb[2], ltrb[3]);
		    
		    //数据源
		    chart.setDataSource(sliceList);
		    
		    //标题
		    chart.setTitle(title);
		    chart.addSubtitle(subtitle);
		    
		    chart.getCenterTextPaint().setColor(Color.WHITE);
		    //中心区域提示
		    chart.setCenterText(centerLabel);

		   
		    chart.a(getContext().getResources().getDisplayMetrics().scaledDensity);
		    
		    
		    chart.setLabelStyle(XEnum.SliceLabelStyle.INSIDE);
		    //图形标签颜色
		    chart.getLabelPaint().setColor(Color.WHITE);
		    //图例
		    XEnum.LegendType legendType = XEnum.LegendType.ROW;
		    XEnum.HorizontalAlign horizontalAlign = XEnum.HorizontalAlign.CENTER;
		    XEnum.VerticalAlign verticalAlign = XEnum.VerticalAlign.BOTTOM;
		    chart.getPlotLegend().getBox().setBorderRectType(XEnum.RectType.RECT);
		    


		    //背景边框
		    chart.setApplyBackgroundColor(true);
		    //内部背景区域颜色
		    chart.setBackgroundColor(0xFF3c404c);

		    chart.getInnerPaint().setColor(0xFF3c404c);
		 
		    chart.setInitialAngle(300f);
		    //标签显示的方式
		    chart.saveLabelsPosition(XEnum.LabelSaveType.ALL);
		    
		    this.invalidate();
		} catch (Exception e) {
			Log.e(logTag, e.toString());
		}    
	}
	
	@Override
	public final void drawContent(Canvas canvas) {
		try {
		    chart.render(canvas);
		} catch (Exception e) {
			Log.e(logTag, e.toString());
		}	
	}
	
	/**
	 * ringColor needs an entry for each item in lPieData, indexed alongside it.
	 */
	public final void setData(List<Item> lPieData,String title,String subtitle,int[] ringColor,String centerLabel){
		sliceList.clear();
		this.title=title;
		
		this.centerLabel=centerLabel;

		this.subtitle=subtitle;
		
		
		// Counts zero and nonzero items and sums only the percents above 5, the items that share
		// the space left after the fixed-size slices.
		int zeroCount=0;
		int nonZeroCount=0;
		boolean allZero=true;

		double sumAbove5=0.0d;
		for (int i = 0; i < lPieData.size(); i++) {
			Item item=lPieData.get(i);
			if (item.getPercent()==0) {
				zeroCount++;
			}else {
				allZero=false;
				nonZeroCount++;
				if (item.getPercent()>5) {
					
					sumAbove5=com.loopj.android.http.HttpUtil.add(sumAbove5, item.getPercent());
				}
			}
			
		}
		Log.i("chartlog","numLow5##############"+nonZeroCount);
		// With every percent zero, a single grey slice of 100 fills the ring.
		if (allZero) {
			PieData c=new PieData("", "", 100, Color.rgb(94, 97, 107));
			sliceList.add(c);
		}else{
			// Space left after giving each nonzero item 5, each zero item 1.5 and each item's gap
			// 1.5, so slices total 100 when some item exceeds 5; e.g. percents 60, 30, 3 and 0
			// give 100-15-6-1.5 = 77.5.
			Double spaceLeft=(com.loopj.android.http.HttpUtil.subtract(com.loopj.android.http.HttpUtil.subtract(com.loopj.android.http.HttpUtil.subtract(100, com.loopj.android.http.HttpUtil.multiply(nonZeroCount, 5d)), com.loopj.android.http.HttpUtil.multiply(lPieData.size(), 1.5d)), com.loopj.android.http.HttpUtil.multiply(zeroCount, 1.5d)));
			BigDecimal spaceLeftDecimal=new BigDecimal(spaceLeft.toString());
			BigDecimal sumDecimal=new BigDecimal(Double.valueOf(sumAbove5).toString());
			//没有大于5的项时比例不会被使用
			double ratio=sumDecimal.signum()==0 ? 0 : spaceLeftDecimal.divide(sumDecimal, 10,BigDecimal.ROUND_HALF_UP ).doubleValue();
			
			Double percent = new Double(ratio);
			
			for (int i = 0; i < lPieData.size(); i++) {
				Item item=lPieData.get(i);
				if (item.getPercent()>5) {
					// Each above-5 item gets 5 plus its share of spaceLeft: with ratio 77.5/90, 60
					// gets 56.67 and 30 gets 30.83, and with 5, 1.5 and four 1.5 gaps the ring
					// sums to 100.
					PieData c=new PieData(item.getName(), item.getPercent()+"%",com.loopj.android.http.HttpUtil.add(5d,new Double(new BigDecimal(percent.toString()).multiply(new BigDecimal(Double.valueOf(item.getPercent()).toString())).doubleValue())), ringColor[i]);
					sliceList.add(c);
					//gap
					PieData c2=new PieData("", "",1.5, getDrawingCacheBackgroundColor());
					sliceList.add(c2);
				}else if (item.getPercent()==0) {
					
					// A zero item still gets a thin 1.5 slice in its color, with no label.
					PieData c=new PieData(item.getName(), "",1.5, ringColor[i]);
					sliceList.add(c);
					PieData c2=new PieData("", "",1.5, getDrawingCacheBackgroundColor());
					sliceList.add(c2);
				}else {
					PieData c=new PieData(item.getName(), item.getPercent()+"%",5, ringColor[i]);
					sliceList.add(c);
					//gap
					PieData c2=new PieData("", "",1.5, getDrawingCacheBackgroundColor());
					sliceList.add(c2);
				}
				
			}
		}
		
		Log.i("chartlog","lPieData##############"+JSON.toJSONString(sliceList));
		initLayer();
	}
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	//图所占范围大小
        super.onSizeChanged(w, h, oldw, oldh);
        // The chart draws into the full new width and height.
        chart.setChartRange(0, 0, w , h);
    }
}
