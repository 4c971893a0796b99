/*
 * Clear-icon listener that empties the edit dialog's input. When ApplyInputWatcher is attached,
 * the icon then hides because the length drops to zero.
 */
package com.telsavan.dianzhang.system;

import android.view.View;

/*package-local*/ final class ApplyClearListener implements View.OnClickListener {
	
	private ApplyActivity activity;
	
	/*package-local constructor*/ ApplyClearListener(ApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.editDialogViews.inputEdit.setText(null);
	}
}
