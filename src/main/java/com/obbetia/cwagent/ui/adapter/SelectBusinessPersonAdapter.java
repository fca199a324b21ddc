/*
 * Lists business people by contact name and passes a tapped row's bean and position to the
 * ClickItem set through setClickItem. Taps made before a listener is set are ignored.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BusinessPersonListBean;

/**
 * 选择业务人员列表适配器
 */
public class SelectBusinessPersonAdapter extends BaseRecyclerAdapter<BusinessPersonListBean> {

    private Activity activity;
    private ClickItem clickItem;

    public SelectBusinessPersonAdapter(Activity activity) {
        super(R.layout.item_select_business_person);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final BusinessPersonListBean model, final int position) {

        // contactName is the only bean field bound to the row.
        holder.text(R.id.tv_itemName, model.contactName);

        // The listener is replaced on every bind, so the closure reports the model and position of
        // the latest bind for this view.
        holder.itemView.setOnClickListener(v -> {
            if (clickItem != null) {
                clickItem.click(model,position);
            }
        });
    }

    public interface ClickItem {
        void click(BusinessPersonListBean bean,int position);
    }
}
