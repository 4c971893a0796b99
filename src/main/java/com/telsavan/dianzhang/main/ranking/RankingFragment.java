/*
 * Shows the ranking menu screen: a list of six ranking categories under a top bar whose left
 * button toggles the sliding menu and whose right button opens a blurred month picker. The
 * fragment holds state that its helper listeners share. ShowBlurDialogListener sets dialog, and
 * DialogDismissListener or TimeHandler closes it. clickable stops a second picker from opening
 * while one is shown. timeText holds the chosen year-month, which RankingItemClickListener copies
 * into Const before it jumps to a detail screen.
 */
package com.telsavan.dianzhang.main.ranking;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.CalendarUtil;
import com.telsavan.dianzhang.base.CalendarUtil.CalType;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;

public final class RankingFragment extends BaseFragment {
	String tag = this.getClass().getSimpleName();
	private PullToRefreshListView rankingList;
	private String[] tabTitles = new String[] { "员工", "项目", "套餐", "开卡", "充卡",
			"卖品" };
	/**
	 * Receives the picked month from YearMonthPicker, which ShowBlurDialogListener hands this
	 * handler to.
	 */
	Handler handler = new TimeHandler(this);
	TextView timeText;
	boolean clickable = true;
	DialogUtil dialog = null;
	SlidingMenu slidingMenu;
	View.OnClickListener dismissListener = new DialogDismissListener(this);

	public RankingFragment() {
	}

	public RankingFragment(ActionBar actionBar, SlidingMenu menu) {
		if (actionBar != null)
			actionBar.hide();
		slidingMenu = menu;
	}

	@Override
	protected void find() {
		timeText = (TextView) view.findViewById(R.id.top_centerTx);
		rankingList = (PullToRefreshListView) view
				.findViewById(R.id.rankingList);
		// Disabled so the menu list cannot be pulled to refresh; reFresh has no body.
		rankingList.setMode(Mode.DISABLED);
		((TextView) view.findViewById(R.id.topLayout).findViewById(
				R.id.top_title)).setText("排行榜");
		view.findViewById(R.id.topLayout).findViewById(R.id.top_right)
				.setBackgroundResource(R.drawable.ic_ranking_filter_selector);
		view.findViewById(R.id.topLayout).findViewById(R.id.top_left)
				.setBackgroundResource(R.drawable.ic_top_left_list_selector);
		view.findViewById(R.id.topLayout).findViewById(R.id.top_left)
				.setOnClickListener(new MenuToggleListener(this));
		view.findViewById(R.id.topLayout).findViewById(R.id.top_right)
				.setOnClickListener(new ShowBlurDialogListener(this));
		// Seeds the title with the current month in CalType.yyyyMM format, and sets it only when
		// HttpUtil.isNotEmpty accepts the value.
		final String now = CalendarUtil.getInstance().getDefaultDate(
				CalType.yyyyMM);
		LogUtil.e(tag, "time = " + now);
		if (com.loopj.android.http.HttpUtil.isNotEmpty(now)) {
			timeText.setText(now);
		}
	}

	@Override
	protected int setContentView() {
		return R.layout.layout_ranking;
	}

	@Override
	protected void initData() {
		// tabTitles supplies the labels, and RankingMenuAdapter pairs each one with an icon by
		// index, so tabTitles must not hold more entries than the adapter's icon array.
		rankingList.setAdapter(new RankingMenuAdapter(this, getActivity(),
				tabTitles));
	}

	@Override
	public void reFresh() {
	}

	@Override
	public void setListener() {
		rankingList.setOnItemClickListener(new RankingItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
	}

}
