/*
 * Keeps one row's child views as the row's tag, so ColorPlainAdapter can reuse them.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带颜色和百分数的listview
 *
 */
final class ColorPlainHolder {
	TextView percentView;
	TextView nameView;
	TextView numView;
	TextView unitView;
	ImageView iconView;
}
