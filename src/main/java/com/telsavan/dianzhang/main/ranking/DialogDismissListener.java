/*
 * Closes the month-picker dialog from its close button and sets clickable back to true, so the
 * filter button can open a new picker.
 */
package com.telsavan.dianzhang.main.ranking;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	private RankingFragment fragment;

	DialogDismissListener(RankingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.clickable = true;

		switch (v.getId()) {
		}
	}
}
