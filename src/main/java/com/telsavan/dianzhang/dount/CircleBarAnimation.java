/*
 * Animation that, on each frame, writes the ring's percent label, sweep angle and day count into
 * its CircleBar from the elapsed share stepnumber/maxStep, then posts a redraw.
 */
package com.telsavan.dianzhang.dount;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CircleBarAnimation extends Animation {

    private CircleBar bar;

    public CircleBarAnimation(CircleBar progressBar) {

        this.bar = progressBar;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

    
        // Mid-animation values scale with interpolatedTime; at 0.5 with stepnumber 65 and maxStep
        // 365 the sweep is 32 degrees and the label 91.1%.
        if (interpolatedTime < 1.0f) {
        	bar.mPercent=bar.decimalFormat.format(1.0f-bar.stepnumber*interpolatedTime/bar.maxStep);
        	bar.mSweepAnglePer=Float.parseFloat(bar.wholeFormat.format(bar.stepnumber*interpolatedTime*360/bar.maxStep));
        	// The day count runs down from maxStep.
        	bar.stepnumbernow=bar.maxStep-(int)(bar.stepnumber*interpolatedTime);
        	Log.i("circlebar","adada：stepnumber=="+bar.stepnumber+";interpolatedTime="+interpolatedTime+";mPercent="+bar.mPercent+";mSweepAnglePer="+bar.mSweepAnglePer+";stepnumbernow="+bar.stepnumbernow);
        } else {
        	// The last frame uses exact values: 65 of 365 gives 82.2%, a 64 degree sweep and 300
        	// days; a sweep under 10 is raised to 10.
        	bar.mPercent=bar.decimalFormat.format(1.0f-bar.stepnumber/bar.maxStep);
        	bar.mSweepAnglePer=Float.parseFloat(bar.wholeFormat.format(bar.stepnumber*360/bar.maxStep));
        	bar.stepnumbernow=(int)(bar.maxStep-bar.stepnumber);
        	Log.i("circlebar","后：stepnumber=="+bar.stepnumber+";interpolatedTime="+interpolatedTime+";mPercent="+bar.mPercent+";mSweepAnglePer="+bar.mSweepAnglePer+";stepnumbernow="+bar.stepnumbernow);
        	if (bar.mSweepAnglePer<10) {
				bar.mSweepAnglePer=10;
			}
        }
        bar.postInvalidate();
    }
}
