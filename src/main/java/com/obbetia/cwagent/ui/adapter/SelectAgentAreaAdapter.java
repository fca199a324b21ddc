/*
 * Shows the agent regions chosen so far as string rows. Each row has a content area for picking or
 * changing the region and a delete icon. Both actions only report the row position to the listener
 * given at construction, and any change to the rows is left to that listener.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class SelectAgentAreaAdapter extends BaseRecyclerAdapter<String> {

    private Activity activity;
    private SelectAgentRegionListener selectAgentRegionListener;

    public SelectAgentAreaAdapter(Activity activity, SelectAgentRegionListener selectAgentRegionListener) {
        super(R.layout.item_select_agent_resion);
        this.activity = activity;
        this.selectAgentRegionListener = selectAgentRegionListener;

    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final String model, final int p) {
        ConstraintLayout clContent = holder.itemView.findViewById(R.id.cl_content);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);

        // A null or empty string marks an unfilled slot and shows the prompt "请选择代理区域" in place of
        // a region.
        holder.text(R.id.tv_agent_region, TextUtils.isEmpty(model) ? "请选择代理区域" : model);

        // Both listeners capture the position from this bind, so after a removal the remaining
        // rows must be rebound to report correct indices.
        clContent.setOnClickListener(v -> {
            selectAgentRegionListener.onSelectRegion(p);
        });

        ivDelete.setOnClickListener(v -> {
            selectAgentRegionListener.remove(p);
        });

    }


    public interface SelectAgentRegionListener{
        void onSelectRegion(int position);

        void remove(int position);
    }


}
