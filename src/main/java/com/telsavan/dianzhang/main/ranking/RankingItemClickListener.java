/*
 * Turns a tap on the ranking menu list into a jump to the matching detail screen, after first
 * saving the month shown in the fragment's title into Const.rank_selector_time.
 */
package com.telsavan.dianzhang.main.ranking;

import android.view.View;
import android.widget.AdapterView;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity;
import com.telsavan.dianzhang.ranking.activity.RankingProjectActivity;

final class RankingItemClickListener implements AdapterView.OnItemClickListener {
	private RankingFragment fragment;

	RankingItemClickListener(RankingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Const.rank_selector_time = fragment.timeText.getText().toString();

		// Only positions 1 to 6 are handled. Position 1 opens the employee ranking, and positions
		// 2 to 6 open the project ranking with type equal to position minus 2, so position 4 gives
		// type 2. Any other position, including 0, does nothing.
		switch (position) {
		case 1:
			fragment.jump(RankingEmployeeActivity.class);
			break;
		case 2:
			fragment.jump(RankingProjectActivity.class, "type", 0);
			break;
		case 3:
			fragment.jump(RankingProjectActivity.class, "type", 1);
			break;
		case 4:
			fragment.jump(RankingProjectActivity.class, "type", 2);
			break;
		case 5:
			fragment.jump(RankingProjectActivity.class, "type", 3);
			break;
		case 6:
			fragment.jump(RankingProjectActivity.class, "type", 4);
			break;
		}
	}
}
