/*
 * Shows one employee ranking chosen by the 'type' label in the launching intent and loads it from
 * the server. onCreate reads that label and the optional 'jiekouT' API selector, sets up the title
 * and top bar, looks up the label's ranking key in Const.employeeS, then shows the progress dialog
 * and calls loadRanking. loadRanking sends the key, year, month and department, and
 * RankingResponseHandler fills the list or the empty view. The filter listeners share department,
 * topId, dialog and filterEnabled with this activity and call loadRanking again after a department
 * is picked.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;

public class EmployeeProjectDetailsActivity extends com.telsavan.dianzhang.base.BaseActivity {

	ListView rankingListView;
	private TextView titleView;
	String logTag = this.getClass().getSimpleName();
	TextView emptyView;
	String rankType = "";
	/**
	 * Selects the endpoint in loadRanking: 0, 1 and 2 each map to a path, while -1 or any other
	 * value leaves the URL empty.
	 */
	private Integer apiType = -1;
	public EmployeeProjectDetailsActivity(){}

	@Override
	protected void find() {
		rankingListView = (ListView) findViewById(R.id.ranking_listview);
		titleView = (TextView) findViewById(R.id.details_title);
		emptyView = (TextView) findViewById(R.id.ranking_norecords);
	}

	@Override
	protected void initData() {
		 
	}



	@Override
	public void onClick(View v) {
	 
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_employee_details);
		if(null != this.getIntent() ){
			rankType = (String) this.getIntent().getSerializableExtra("type");
			if(this.getIntent().getExtras().containsKey("jiekouT")){
				apiType = (Integer) this.getIntent().getSerializableExtra("jiekouT");
			}else{
				apiType = -1;
			}
		}else{
			rankType = "";
		}
	
		// A label longer than three characters, such as a four-character one, gets text size 12
		// instead of 14.
		if(rankType.length()>3){
			titleView.setTextSize(12);
		}else{
			titleView.setTextSize(14);
		}
		titleView.setText(rankType + "\n排行榜");
		LogUtil.e(logTag, "------type = "+rankType);

		TextView tit = ((TextView) findViewById(R.id.top_bar).findViewById(R.id.top_tx));
		tit.setText("员工排行榜");
		findViewById(R.id.top_bar).findViewById(R.id.top_back).setBackgroundResource(R.drawable.back_selector);
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi).setBackgroundResource(R.drawable.fliter_bg_selector);
		findViewById(R.id.top_bar).findViewById(R.id.top_back).setOnClickListener(new DetailFinishClickListener(this));
		// Selector 2, sent by every list on the selector screen, hides the filter button; its
		// click listener is still attached below.
		if(apiType== 2){
			findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi).setVisibility(View.GONE);
		}else{
			findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi).setOnClickListener(new BlurFilterClickListener(this));
		ActionBar bar = this.getActionBar();
		bar.hide();
		// topId must be set before the first load, because FilterClickListener reuses it when the
		// department changes.
		topId = Const.employeeS.get(rankType);
		showDialog();
		loadRanking(topId);
		AnimatorSet animatorSet =new AnimatorSet();//组合动画
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(titleView, "scaleX", 0F,1f);
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(titleView, "scaleY", 0F,1f);
		scaleXAnimator.setDuration(1000);
		scaleYAnimator.setDuration(1000);
		animatorSet.play(scaleXAnimator).with(scaleYAnimator);
		ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(titleView, "rotation", 0.5f ,0.5f,0f,30f);
		rotateAnimator.setDuration(100);
		ObjectAnimator  rotateBackAnimator= ObjectAnimator.ofFloat(titleView, "rotation", 0.5f ,0.5f,-30f,0f);
		rotateBackAnimator.setDuration(100);
		// Both rotation animators act on the same rotation property and start together once the
		// 1000 ms scale-up ends, each lasting 100 ms.
		animatorSet.play(rotateAnimator).with(rotateBackAnimator).after(scaleXAnimator);
		animatorSet.start();
	}

	String topId = "";
	public final void loadRanking(String top) {
		RequestParams params = new RequestParams();
		params.put("top", top);
		String timeS = Const.rank_selector_time;
		// Const.rank_selector_time must start with four year digits and hold the month between 年
		// and 月; a value of four digits followed by 年12月 gives month 12, and any other shape
		// throws here.
		int year = Integer.valueOf(timeS.substring(0, 4));
		int month = Integer.valueOf(timeS.substring(timeS.indexOf("年") + 1,
				timeS.indexOf("月")));
		params.put("year", year);
		params.put("month", month);
		params.put("week", "");
		params.put("department", department);
		String url = "";
		if (apiType == 0) {
			url = "/dianzhang-top/staffappoint/top";
		}else if(apiType==2){
			url = "/dianzhang-top/staffproject/top";
		} else if (apiType == 1) {
			url = "/dianzhang-top/staff/top";
		}
		LogUtil.e(logTag, "params = " + params + " \n url = " + url);
		com.loopj.android.http.HttpUtil.post(url, params,
				new RankingResponseHandler(this, top));

	}
	String department = "quanbu";
	@Override
	public void setListener() {

		rankingListView.setOnItemClickListener(new NoOpItemClickListener(this));
	}
	/**
	 * False while the filter dialog is open; BlurFilterClickListener clears it, and dismissing the
	 * dialog or choosing a filter option sets it back.
	 */
	boolean filterEnabled = true;
	
	DialogUtil dialog = null;
	View.OnClickListener filterClickListener = new FilterClickListener(this);

}
