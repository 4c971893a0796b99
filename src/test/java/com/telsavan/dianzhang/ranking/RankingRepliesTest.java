/*
 * Serves its own replies for two ranking requests, opens the employee details screen and then the
 * project ranking screen, and checks how each shows a reply that carries no ranking. The refused
 * reply has a non-zero status and a message, which the details screen shows as a toast. The empty
 * reply has a zero status and an empty data array, which makes the project screen show its
 * no-records view in place of its list.
 */
package com.telsavan.dianzhang.ranking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity;
import com.telsavan.dianzhang.ranking.activity.RankingEmployeeActivity;
import com.telsavan.dianzhang.ranking.activity.RankingProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Replies other than a ranking: a refused one shows the server's message, an empty one the
 * no-records text, on both kinds of ranking screen.
 */
public class RankingRepliesTest extends RankingTest {
	@Test
	public void refusedReplyShowsItsMessageAndEmptyReplyNoRecords() throws Exception {
		File dir = serveOwn();
		reply(dir, "dianzhang-top/staff/top.json", "{\"status\":1,\"msg\":\"本月无排行\"}");
		reply(dir, "dianzhang-top/maipin/top.json", "{\"status\":0,\"msg\":\"成功\",\"data\":[]}");
		// Const.rank_selector_time is static, so it is set before any screen is built.
		Const.rank_selector_time = "2025年3月";
		RankingEmployeeActivity kinds = Robolectric.buildActivity(RankingEmployeeActivity.class).setup().get();
		// The details screen is started from the employee ranking screen, with the extras that
		// screen would pass.
		Intent intent = new Intent(kinds, EmployeeProjectDetailsActivity.class).putExtra("type", "总收入").putExtra("jiekouT", 1);
		Robolectric.buildActivity(EmployeeProjectDetailsActivity.class, intent).setup();
		settle();
		assertEquals("本月无排行", ShadowToast.getTextOfLatestToast());

		// The goods ranking is read from the empty maipin reply served above.
		RankingProjectActivity goods = RankingProjectActivityTest.open(4);
		assertEquals(View.VISIBLE, goods.findViewById(R.id.ranking_norecords).getVisibility());
		assertEquals(View.GONE, goods.findViewById(R.id.ranking_listview).getVisibility());
	}
}
