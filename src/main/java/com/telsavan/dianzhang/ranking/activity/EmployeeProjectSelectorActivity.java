/*
 * Shows three lists of ranking labels read from string array resources and opens the details
 * screen for whichever label is tapped. Each list has its own item listener, which reads the label
 * at the tapped position from the matching array field.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ranking.adapter.StringArrayAdapter;

public class EmployeeProjectSelectorActivity extends com.telsavan.dianzhang.base.BaseActivity {
	private ListView firstListView;
	private ListView thirdListView;
	private ListView secondListView;

	@Override
	public void find() {
		firstListView = (ListView) findViewById(R.id.selector_listview_one);
		findViewById(R.id.LLayout);
		thirdListView = (ListView) findViewById(R.id.selector_listview_three);
		findViewById(R.id.RLayout);
		secondListView = (ListView) findViewById(R.id.selector_listview_two);

	}

	/**
	 * Index i of each array is both the text of row i in that list and the label its listener
	 * sends as 'type', so the adapters and listeners must use the same array.
	 */
	String[] firstItems = null, secondItems = null, thirdItems = null;
	@Override
	protected void initData() {
		firstListView.setAdapter(new StringArrayAdapter(this, firstItems));
		secondListView.setAdapter(new StringArrayAdapter(this, secondItems));
		thirdListView.setAdapter(new StringArrayAdapter(this, thirdItems));
	} 

	@Override
	public void onClick(View v) {

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The three arrays are read before loadView because initData hands them to the adapters;
		// an array still null at that point would reach its adapter as null.
		super.onCreate(savedInstanceState);
		firstItems = this.getResources().getStringArray(
				R.array.activity_rankingproject_titles);
		secondItems = this.getResources().getStringArray(
				R.array.activity_rankingproject_countTitles);
		thirdItems = this.getResources().getStringArray(
				R.array.activity_rankingproject_typeTitles);
		loadView(R.layout.activity_employee_selector);
		TextView tit = ((TextView) findViewById(R.id.top_bar).findViewById(R.id.top_tx));
		tit.setText("员工排行榜");
		findViewById(R.id.top_bar).findViewById(R.id.top_back).setBackgroundResource(R.drawable.back_selector);
		// This screen has no filter, so the right-hand top-bar button is hidden.
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi).setVisibility(View.GONE);
		findViewById(R.id.top_bar).findViewById(R.id.top_back).setOnClickListener(new SelectorFinishClickListener(this));
		ActionBar bar = this.getActionBar();
		bar.hide();

	}

	@Override
	public void setListener() {
		firstListView.setOnItemClickListener(new SelectorFirstItemClickListener(this));
		secondListView.setOnItemClickListener(new SelectorSecondItemClickListener(this));
		thirdListView.setOnItemClickListener(new SelectorThirdItemClickListener(this));
	}

}
