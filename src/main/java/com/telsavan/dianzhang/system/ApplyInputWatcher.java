/*
 * Text watcher for the edit dialog's input. It shows the clear icon while the field holds any text
 * and hides it once the field is empty, whether the user deleted the text or the clear icon
 * emptied it.
 */
package com.telsavan.dianzhang.system;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/*package-local*/ final class ApplyInputWatcher implements TextWatcher {
	
	private ApplyActivity activity;
	
	/*package-local constructor*/ ApplyInputWatcher(ApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (activity.editDialogViews.inputEdit.length() > 0) {
			activity.editDialogViews.clearIcon.setVisibility(View.VISIBLE);
		} else {
			activity.editDialogViews.clearIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the state after a change matters, so the before and during callbacks do nothing.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
