/*
 * Shows the employee total-income ranking screen. onCreate loads the layout, hides the platform
 * action bar, sets the title and wires the top buttons. find, initData and setListener bind the
 * list, its RankingAdapter and a tap listener. The dialog field and dialogClickListener are shared
 * with BlurDialogListener, which shows the filter popup, and with TypeDialogClickListener, which
 * closes it and reacts to the chosen type.
 */
package com.telsavan.dianzhang.ranking;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.ranking.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAllInComeActivity extends BaseActivity {
	String tag = this.getClass().getSimpleName();
	private ListView list;
	DialogUtil dialog = null;
	/**
	 * Created once and reused for every popup that BlurDialogListener builds.
	 */
	View.OnClickListener dialogClickListener = new TypeDialogClickListener(this);

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.layout_employee_all_income);
		ActionBar bar = getActionBar();
		if (bar != null) {
			bar.hide();
		}
		((TextView) findViewById(R.id.topLayout).findViewById(R.id.top_title))
				.setText("员工排行榜");
		// The left button closes the screen; the right one opens the filter dialog.
		findViewById(R.id.topLayout).findViewById(R.id.top_left)
				.setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.topLayout).findViewById(R.id.top_right)
				.setOnClickListener(new BlurDialogListener(this));
	}

	@Override
	protected void find() {
		list = (ListView) findViewById(R.id.rankingList);
	}

	@Override
	protected void initData() {
		List<Ranking> lists = new ArrayList<Ranking>();
		// The list gets ten null entries, so the adapter receives ten rows with no Ranking data.
		for (int i = 0; i < 10; i++) {
			lists.add(null);
		}
		list.setAdapter(new RankingAdapter(this, lists, "zongshouru", "总收入"));
	}

	@Override
	public void setListener() {
		list.setOnItemClickListener(new EmployeeItemClickListener(this));
	}

}
