/*
 * Caches the name and value views of one SubItemAdapter row.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.TextView;

final class SubItemViewHolder
{
  public TextView nameText;
  public TextView valueText;

  SubItemViewHolder(SubItemAdapter adapter)
  {
  }
}
