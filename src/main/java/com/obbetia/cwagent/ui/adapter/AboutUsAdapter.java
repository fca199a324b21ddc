/*
 * List adapter for the about-us rows: each AboutInfoBean shows its title and description, and a
 * tap goes to the ClickItem callback set by the host.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AboutInfoBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

/**
 * 关于我们
 */
public class AboutUsAdapter extends BaseRecyclerAdapter<AboutInfoBean> {
    private ClickItem clickItem;
    private Activity activity;

    public AboutUsAdapter(Activity activity) {
        super(R.layout.item_about_us);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AboutInfoBean model, int position) {
        TextView tv_itemName = holder.itemView.findViewById(R.id.tv_itemName);
        TextView tv_itemDetail = holder.itemView.findViewById(R.id.tv_itemDetail);
        ImageView iv_right = holder.itemView.findViewById(R.id.iv_right);
        tv_itemName.setText(model.title);
        tv_itemDetail.setText(model.desc);
        // Only the row with id 5 hides the right arrow and every other id shows it; both branches
        // set visibility because a recycled view keeps its old state.
        if(model.id==5){
            iv_right.setVisibility(View.GONE);
        }else{
            iv_right.setVisibility(View.VISIBLE);
        }
        // The listener calls clickItem without a null check, so setClickItem must be called before
        // any row is tapped.
        holder.itemView.setOnClickListener(view -> {
            clickItem.click(model, position);
        });

    }

    public interface ClickItem {
        void click(AboutInfoBean data, int postion);
    }
}
