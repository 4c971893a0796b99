/*
 * Shows the detail lines of one consumption record, each with type, item name and quantity plus
 * two nested lists for servers and payment ways. Every call inflates a new row and its holder.
 * When a line has servers or payment ways, a SubItemAdapter is built for that list, with kind 1
 * for servers and 2 for payment ways.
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
import com.telsavan.dianzhang.bean.Xiangxi;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.List;

public final class XiangxiAdapter extends BaseAdapter
{
  public XiangxiAdapter(Context context, List<Xiangxi> items)
  {
    this.context = context;
    this.items = items;
  }

  @Override
  public final int getCount()
  {
    return items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @SuppressWarnings("deprecation")
  @Override
public final View getView(int position, View convertView, ViewGroup parent)
  {
	  // No row is reused, so each position starts from the layout's own label visibility and
	  // nested lists with no adapter.
	  XiangxiViewHolder holder = new XiangxiViewHolder(this);

	convertView = LayoutInflater.from(context).inflate(R.layout.customer_resume_detail_list_item,
			null);
    holder.nameText = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_name));
    holder.quantityText = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_quantity));
    holder.serverLabel = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_server_label));
    holder.paywayLabel = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_payway_label));
    holder.typeText = ((TextView)convertView.findViewById(R.id.customer_resume_detail_list_item_type));
    holder.serverList = ((NoScrollListView)convertView.findViewById(R.id.customer_resume_detail_list_item_server));
    holder.paywayList = ((NoScrollListView)convertView.findViewById(R.id.customer_resume_detail_list_item_payway));
    convertView.setTag(holder);

	Xiangxi invest =         items.get(position);
	
	
    holder.typeText.setText(invest.getType());
    holder.nameText.setText(invest.getXiangmu());
    // Quantity is an int, so it is turned into text first; passed as an int, setText would take it
    // as a resource id.
    holder.quantityText.setText(invest.getShuliang()+"");
    List<Server> servers = invest.getServers();
    // A null or empty server list hides only the label; the nested list stays without an adapter
    // and shows no rows.
    if (servers!=null&&servers.size()>0){
    	holder.serverLabel.setVisibility(View.VISIBLE);
    	SubItemAdapter serverlist = new SubItemAdapter(context,servers, 1);
        holder.serverList.setAdapter(serverlist);
    }else{
    	holder.serverLabel.setVisibility(View.GONE);
    }
    
    List<Payway> payways =invest.getPayway();
    if (payways!=null&&payways.size()>0){
    	holder.paywayLabel.setVisibility(View.VISIBLE);
    	// Any kind other than 1 makes SubItemAdapter treat the items as payment ways; 2 is used
    	// here.
    	SubItemAdapter paywaylist = new SubItemAdapter(context,payways, 2);
        holder.paywayList.setAdapter(paywaylist);
    }else{
    	holder.paywayLabel.setVisibility(View.GONE);
    }
    
    return convertView;
  }
  private Context context;
  private List<Xiangxi> items;
}
