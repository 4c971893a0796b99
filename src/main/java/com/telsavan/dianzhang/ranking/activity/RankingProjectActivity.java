/*
 * Shows a product ranking for one of five categories picked by the integer 'type' extra, with two
 * tabs for a performance ranking and a count ranking. rankType indexes the four parallel arrays
 * that supply tab text and request keys, and also picks the endpoint and the screen title. Each
 * tab keeps its request key as its view tag, and onCreate and onClick pass that tag to
 * loadRanking, whose reply goes to CardRankingResponseHandler. The filter fields are shaped like
 * those in EmployeeProjectDetailsActivity and are handed to the filter listeners created here.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.ranking.adapter.CardRankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankingProjectActivity extends com.telsavan.dianzhang.base.BaseActivity {
	String tag = this.getClass().getSimpleName();
	RadioButton firstRadio;
	ListView rankingListView;
	RadioButton secondRadio;

	@Override
	public void find() {
		firstRadio = (RadioButton) findViewById(R.id.ranking_radio_one);
		rankingListView = (ListView) findViewById(R.id.ranking_listview);
		secondRadio = (RadioButton) findViewById(R.id.ranking_radio_two);
		findViewById(R.id.ranking_center_rg);
		emptyView = (TextView) findViewById(R.id.ranking_norecords);
	}

	@Override
	protected void initData() {
		 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ranking_radio_one:
			firstRadio.setChecked(true);
			secondRadio.setChecked(false);
			selectedTab =0;
			showDialog();
			loadRanking((String) firstRadio.getTag());
			break;
		case R.id.ranking_radio_two:
			firstRadio.setChecked(false);
			secondRadio.setChecked(true);
			// Only the second tab empties the shared rankings list before its request is sent.
			rankings.clear();
			selectedTab=1;
			showDialog();
			loadRanking((String) secondRadio.getTag());
			break;
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankings = new ArrayList<Ranking>();
		if (null != this.getIntent()) {
			rankType = (Integer) this.getIntent().getSerializableExtra("type");
		} else {
			rankType = -1;
		}
		selectedTab = 0;
		department = "quanbu";
		loadView(R.layout.activity_card_ranking);
		// rankType must be 0 to 4 here to match the five entries of each array; 2, for example,
		// gives the tab texts 开卡收入排行 and 开卡数量排行 and the keys kaikayeji and kaikashuliang.
		if (rankType != -1) {
			firstRadio.setText(titles[rankType]);
			secondRadio.setText(countTitles[rankType]);
			firstRadio.setTag(performanceKeys[rankType]);
			secondRadio.setTag(countKeys[rankType]);
			LogUtil.e(tag, "------type = " + rankType + "value = "
					+ titles[rankType]);
		}
		// The adapter gets the rankings list object, rankType and the tab selected at this moment.
		rankingListView.setAdapter(new CardRankingAdapter(this, rankings,
				rankType, selectedTab));
		ActionBar bar = this.getActionBar();
		bar.hide();

		// Types 2 and 3 share one endpoint; the key carried by the tab's tag tells the two apart.
		switch (rankType) {
		case 0:
			apiUrl = "/dianzhang-top/xiangmu/top";
			break;
		case 1:
			apiUrl = "/dianzhang-top/taocan/top";
			break;
		case 2:
			apiUrl = "/dianzhang-top/kaichongka/top";
			break;
		case 3:
			apiUrl = "/dianzhang-top/kaichongka/top";
			break;
		case 4:
			apiUrl = "/dianzhang-top/maipin/top";
			break;
		}

		TextView tit = ((TextView) findViewById(R.id.top_bar).findViewById(
				R.id.top_tx));
		switch (rankType) {
		case 0:
			tit.setText("项目排行榜");
			break;
		case 1:
			tit.setText("套餐排行榜");
			break;
		case 2:
			tit.setText("开卡排行榜");
			break;
		case 3:
			tit.setText("充卡排行榜");
			break;
		case 4:
			tit.setText("卖品排行榜");
			break;
		}
		findViewById(R.id.top_bar).findViewById(R.id.top_back)
				.setBackgroundResource(R.drawable.back_selector);
		findViewById(R.id.top_bar).findViewById(R.id.top_back)
				.setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi)
				.setBackgroundResource(R.drawable.fliter_bg_selector);
		findViewById(R.id.top_bar).findViewById(R.id.top_fuzhi)
				.setOnClickListener(new FilterDialogClickListener(this));
		showDialog();
		// The first load uses the performance tab's key.
		loadRanking((String) firstRadio.getTag());
	}

	@Override
	public void setListener() {
		firstRadio.setOnClickListener(this);
		secondRadio.setOnClickListener(this);
	}

	private List<Ranking> rankings = null;
	int rankType;
	private String[] countKeys = { "xiangmushuliang", "taocanshuliang",
			"kaikashuliang", "chongkashuliang", "maipinshuliang" };
	private String[] performanceKeys = { "xiangmuyeji", "taocanyeji",
			"kaikayeji", "chongkayeji", "maipinyeji" };
	int selectedTab = 0;
	private String[] countTitles = { "项目数量排行", "套餐数量排行", "开卡数量排行",
			"充卡数量排行", "卖品数量排行" };
	private String apiUrl = "";

	TextView emptyView;
	private String[] titles = { "项目业绩排行", "套餐业绩排行", "开卡收入排行", "充卡收入排行",
			"卖品业绩排行" };

	/**
	 * Builds the same request as the employee details screen: the top key, year and month parsed
	 * from Const.rank_selector_time, an empty week and the department. apiUrl stays empty when
	 * rankType is outside 0 to 4.
	 */
	public final void loadRanking(String top) {
		RequestParams params = new RequestParams();
		params.put("top", top);
		String timeS = Const.rank_selector_time;
		int year = Integer.valueOf(timeS.substring(0, 4));
		int month = Integer.valueOf(timeS.substring(timeS.indexOf("年") + 1,
				timeS.indexOf("月")));
		params.put("year", year);
		params.put("month", month);
		params.put("week", "");
		params.put("department", department);
		LogUtil.e(tag, "params = " + params + " \n url = " + apiUrl);
		com.loopj.android.http.HttpUtil.post(apiUrl, params,
				new CardRankingResponseHandler(this));

	}

	String department = "quanbu";

	boolean filterEnabled = true;
	
	DialogUtil dialog = null;
	View.OnClickListener filterClickListener = new ProjectFilterClickListener(this);

}
