/*
 * Toggles the detail area of one consumption row: the first click builds the nested detail list
 * and unfolds it, and the next click empties and hides it.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.CustomerResumeHis;
import com.telsavan.dianzhang.bean.Xiangxi;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.List;

final class ResumeExpandListener
  implements android.view.View.OnClickListener
{
  public ResumeExpandListener(CustomerResumeAdapter resumeAdapter, ImageView button, NoScrollListView listView, CustomerResumeHis appId)
  {
    this.adapter = resumeAdapter;
    this.expandButton = button;
    this.detailList = listView;
    this.resume = appId;
  }

  @Override
  public final void onClick(View paramView)
  {
	  
    // Reads the layout that CustomerResumeAdapter stored on the button; without that tag this
    // would be null.
    RelativeLayout detail = (RelativeLayout)expandButton.getTag(R.id.customer_resume_list_item_detail_layout);
    // Whether the nested list has an adapter is the open or closed state, so no separate flag is
    // kept.
    if (detailList.getAdapter() == null)
    {
      List<Xiangxi> items = resume.getXiangxi();
      adapter.detailAdapter = new XiangxiAdapter(adapter.context, items);
      detailList.setAdapter(adapter.detailAdapter);
      detail.setVisibility(View.VISIBLE);
      expandButton.setBackgroundResource(R.drawable.ic_new_fold);
    }
    else
    {
      // Dropping the adapter both clears the rows and marks the row as closed for the next click.
      detailList.setAdapter(null);
      detail.setVisibility(View.GONE);
      expandButton.setBackgroundResource(R.drawable.ic_new_unfold);
    }
  }
  private ImageView expandButton;
  private NoScrollListView detailList;
  private CustomerResumeHis resume;
  private CustomerResumeAdapter adapter;
}
