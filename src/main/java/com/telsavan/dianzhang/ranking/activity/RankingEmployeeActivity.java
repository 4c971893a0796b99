/*
 * Lists the employee ranking categories and hands each tap to RankingItemClickListener. onCreate
 * also fills the shared Const.employeeS map from a string array of 'label;key' entries, which
 * EmployeeProjectDetailsActivity later uses to turn a label into its ranking key.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.ranking.EmployeeAllInComeActivity;

public class RankingEmployeeActivity extends com.telsavan.dianzhang.base.BaseActivity {
	private ListView rankingListView;

	@Override
	protected void find() {
		rankingListView = (ListView) findViewById(R.id.ranking_listview);

	}

	/**
	 * RankingItemClickListener reads this array by row position, so its order must line up with
	 * the special cases there for rows 1 and 7.
	 */
	String[] labels = { "总收入", "项目", "套餐", "开充卡", "卖品", "指定客", "消卡", "预约" };
	int icons[] = { R.drawable.icon_employee_incomeranking, R.drawable.icon_employee_projectranking, R.drawable.icon_employee_packageranking,
			R.drawable.icon_employee_cardranking, R.drawable.icon_employee_productranking, R.drawable.icon_employee_designatedranking,
			R.drawable.icon_employee_consumeranking, R.drawable.icon_employee_appointmentranking };
	
	@Override
	protected void initData() {
		rankingListView.setAdapter(new RankingEmployeeAdapter(this, this,labels));
	}

	 

	@Override
	public void onClick(View v) {
		
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_employee);
		@SuppressWarnings("unused")
		Class<?>[] classes = { EmployeeAllInComeActivity.class, 
				EmployeeProjectSelectorActivity.class };
		ActionBar bar = this.getActionBar();
		LogUtil.e(logTag, "--bar = "+bar);
		// The action bar is hidden only when one exists.
		if(null!=bar)
		bar.hide();
		String[] entries = this.getResources().getStringArray(R.array.activity_ranking_employeerank); 
		// Each entry is split on ';' with part 0 as the label and part 1 as the key; an entry
		// without ';' throws, and a repeated label keeps the later key.
		for (int i = 0; i < entries.length; i++) {
			String[] parts = entries[i].split(";");
			Const.employeeS .put(parts[0], parts[1]);
		}
 
		TextView tit = ((TextView) findViewById(R.id.top_bar).findViewById(
				R.id.top_tx));
		tit.setText("员工排行榜");
		findViewById(R.id.top_bar).findViewById(R.id.top_back)
				.setBackgroundResource(R.drawable.back_selector);
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi)
				.setVisibility(View.GONE);
		findViewById(R.id.top_bar).findViewById(R.id.top_back)
				.setOnClickListener(new RankingFinishClickListener(this));
	}

	 

	@Override
	public void setListener() {
		rankingListView.setOnItemClickListener(new RankingItemClickListener(this));
	}

	private String logTag = this.getClass().getSimpleName();
}
