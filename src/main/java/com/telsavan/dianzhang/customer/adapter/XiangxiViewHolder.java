/*
 * Caches the views of one detail-line row for XiangxiAdapter, including its two nested lists; the
 * constructor ignores the adapter passed in.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.TextView;

import com.telsavan.dianzhang.view.NoScrollListView;

final class XiangxiViewHolder
{
  public NoScrollListView paywayList;
  public NoScrollListView serverList;
  public TextView nameText;
  public TextView paywayLabel;
  public TextView serverLabel;
  public TextView quantityText;
  public TextView typeText;

  XiangxiViewHolder(XiangxiAdapter adapter)
  {
  }
}
