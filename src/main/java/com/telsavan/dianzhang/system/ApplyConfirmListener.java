/*
 * Confirm listener for ApplyActivity's edit dialog. The type chosen at construction decides which
 * field receives the typed text: 0 is the name, 1 the phone, 2 the shop name.
 */
package com.telsavan.dianzhang.system;

import android.text.Editable;
import android.view.View;

import com.loopj.android.http.HttpUtil;

/*package-local*/ final class ApplyConfirmListener implements View.OnClickListener {
	
	private ApplyActivity activity;
	private final int type;
	
	/*package-local constructor*/ ApplyConfirmListener(ApplyActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}
	
	@Override
	public final void onClick(View view) {
		// Handle clicks on the confirm button.
		Editable editable = activity.editDialogViews.inputEdit.getText();
		String text = editable.toString();
		// Empty input just dismisses the dialog and keeps the field's old value.
		if (!HttpUtil.isEmpty(text)) {
			if (type == 0)
				activity.nameView.setText(text);
			else if (type == 1) {
				// Phone input shorter than 11 characters shows a toast and returns without
				// dismissing, so the user can correct it. For example, "1380013" (7 chars) is
				// rejected.
				if (text.length() < 11) {
					HttpUtil.showShortToast("手机号长度不正确");
					return;
				}
				activity.phoneView.setText(text);
			} else if (type == 2)
				activity.shopNameView.setText(text);
			activity.editDialog.dismiss();
		} else
			activity.editDialog.dismiss();
	}
}
