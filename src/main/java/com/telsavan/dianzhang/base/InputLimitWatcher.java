/*
 * Installed by NetUtil.textChanged. It trims the same EditText it watches, and the trim itself
 * fires the callback once more with the shorter text.
 */
package com.telsavan.dianzhang.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Applies the same 200-character cut as InputCountWatcher, without a counter or button.
 */
class InputLimitWatcher implements TextWatcher {
	private final EditText editText;
	/**
	 * Start index of the deleted tail.
	 */
	private final int sum;

	InputLimitWatcher(EditText editText, int sum) {
		this.editText = editText;
		this.sum = sum;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence content, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence content, int start, int count, int after) {
		// Once over 200 characters, everything from index sum onward is deleted.
		if (editText.length() > 200) {
			editText.getText().delete(sum, editText.length());
		}
	}
}
