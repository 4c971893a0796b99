/*
 * Keeps the search screen's clear button in step with the search text. After each edit it shows
 * the button when the text is non-empty and hides it when the text is empty; the other two watcher
 * callbacks do nothing.
 */
package com.telsavan.dianzhang.customer.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    private CustomerSearchActivity searchActivity;

    SearchTextWatcher(CustomerSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if(s.toString().length() > 0) {
            // The isShown check skips setting a visibility the button already has.
            if(!this.searchActivity.clearButton.isShown()) {
                this.searchActivity.clearButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.searchActivity.clearButton.isShown()) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                this.searchActivity.clearButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
