/*
 * Lets the user enter a keyword for the customer list. The search button stores the trimmed text
 * in the shared Const.screen criteria and closes the screen with result code 4. The clear button
 * empties the field. setListener relies on the views looked up in find and also attaches a
 * SearchTextWatcher built with this activity.
 */
package com.telsavan.dianzhang.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;

public class CustomerSearchActivity extends BaseActivity {

	private ImageView searchButton;
	private EditText searchEdit;
	/**
	 * clearButton is package-visible, unlike the other two views, so other classes in this package
	 * can reach it.
	 */
	ImageView clearButton;

	@Override
	protected void find() {
		searchButton = (ImageView) findViewById(R.id.customer_search_search_button);
		searchEdit = (EditText) findViewById(R.id.customer_search_search_edit);
		clearButton = (ImageView) findViewById(R.id.customer_search_clear_button);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.customer_search_search_button:
			// The text is trimmed, so an entry of only spaces is stored as an empty keyword.
			Const.screen.setKeywords(searchEdit.getText().toString().trim());
			// Only code 4 is returned; the keyword itself travels through Const.screen, not an
			// intent extra.
			this.setResult(4);
			this.finish();
			break;
		case R.id.customer_search_clear_button:
			searchEdit.setText(null);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_customer_search);
		setActionBar("顾客搜索");
	}

	@Override
	public void setListener() {
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}
}
