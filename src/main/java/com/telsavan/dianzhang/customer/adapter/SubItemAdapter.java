/*
 * Lists either the servers or the payment ways of one detail line, each as a name and value pair.
 * Rows are recycled: a new row is inflated only when the list view passes in none, and its
 * SubItemViewHolder is stored as the row's tag.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Payway;
import com.telsavan.dianzhang.bean.Server;

import java.util.List;

public final class SubItemAdapter extends BaseAdapter
{
  // kind 1 shows Server items, any other kind shows Payway items
  public SubItemAdapter(Context context, List<?> items, int kind)
  {
    this.context = context;
    this.items = items;
    this.kind = kind;
  }

  @Override
  public final int getCount()
  {
    return items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
public final View getView(int position, View convertView, ViewGroup parent)
  {
    SubItemViewHolder holder;
    // convertView is null only for a row not yet built; later calls reuse it and fetch the holder
    // from its tag.
    if (convertView == null) 
    {
      holder = new SubItemViewHolder(this);

      convertView = LayoutInflater.from(context).inflate(R.layout.customer_resume_detail_list_item_detail_item,
			null);
      
      holder.nameText = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_detail_item_name));
      holder.valueText = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_detail_item_value));
      convertView.findViewById(R.id.customer_resume_detail_list_item_detail_item_layout);
      convertView.setTag(holder);
    } else {
      holder = (SubItemViewHolder)convertView.getTag();
    }
    
    Object item = items.get(position);

    // A list whose elements don't match kind fails with ClassCastException at the cast below.
    if (kind == 1)
    {
      Server server = (Server)item;
      holder.nameText.setText(server.getName());
      // A zhiding value of 1 shows the first label; 0 or any other value shows the second.
      holder.valueText.setText(server.getZhiding() == 1 ? "指定" : "非指定");
    }
    else
    {
      Payway payway = (Payway)item;
      holder.nameText.setText(payway.getName());
      // Appending an empty string turns the amount into text for setText.
      holder.valueText.setText(payway.getMoney()+"");
    }

    return convertView;
  }

  private Context context;
  private List<?> items;
  private int kind;
}
