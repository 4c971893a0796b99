/*
 * Caches the swatch and label views of one legend cell.
 */
package com.telsavan.dianzhang.today.adapter;

import android.widget.TextView;

final class ProportionItemHolder {
	TextView bar, label;
}
