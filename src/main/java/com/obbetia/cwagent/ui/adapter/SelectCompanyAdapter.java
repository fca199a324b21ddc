/*
 * Lists project companies by name and hands a tapped row's bean and position to the ClickItem set
 * through setClickItem. While no listener is set, taps do nothing.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ProjectCompanyListBean;

/**
 * 选择公司列表适配器
 */
public class SelectCompanyAdapter extends BaseRecyclerAdapter<ProjectCompanyListBean> {

    private Activity activity;
    private ClickItem clickItem;

    public SelectCompanyAdapter(Activity activity) {
        super(R.layout.item_select_company);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final ProjectCompanyListBean model, final int position) {

        // name is the only field of the bean shown in the row.
        holder.text(R.id.tv_itemName, model.name);

        // Rebinding replaces the listener, so it always reports the model and position from the
        // most recent bind of this view.
        holder.itemView.setOnClickListener(v -> {
            if (clickItem != null) {
                clickItem.click(model,position);
            }
        });
    }

    public interface ClickItem {
        void click(ProjectCompanyListBean bean,int position);
    }
}
