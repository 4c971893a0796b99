/*
 * Caches a sales detail row's text views and the card-figures layout whose visibility
 * SalesDetailAdapter switches per row.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 历史模块,消咯的adapter
 * 
 */
final class SalesDetailHolder {
	TextView kaikashuView;
	TextView nameView;
	TextView chongkashuView;
	TextView huakajinView;
	TextView moneyView;
	TextView huakaTotalView;
	TextView percentView;
	LinearLayout rowLayout;
}
