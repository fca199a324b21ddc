/*
 * Lists address entries by name and reports a tapped entry, together with the type given at
 * construction, to the OnitemClick callback. setData swaps in a new list and redraws. Entries
 * whose code is one of three listed values show a toast instead of being reported. Entries with a
 * null code skip that check and are reported.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址适配器
 */
public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 until setData runs. setData stores the caller's list
     * itself, so later changes to it appear after the next notify.
     */
    private List<AddressBean.DataBean> list = new ArrayList<>();
    private Context mContext;
    private OnitemClick onitemClick;

    /**
     * Passed back unchanged as the first argument of every itemClick call.
     */
    private int type;


    public SelectAddressListAdapter(Context context, int type) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root view in XML
        // are not applied.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvAddress.setText(list.get(position).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A null code goes straight to the callback, so equals is never called on null.
                if (list.get(position).getCode() != null) {
                    // For these three codes the toast replaces the callback, so the listener never
                    // receives those entries.
                    if (list.get(position).getCode().equals("810000") || list.get(position).getCode().equals("820000") || list.get(position).getCode().equals("830000")) {
                        ToastUtils.showToast("暂未开通此区域");

                    } else {
                        onitemClick.itemClick(type, list.get(position));
                    }
                } else {
                    onitemClick.itemClick(type, list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnitemClick {
        void itemClick(int type, AddressBean.DataBean dataBean);
    }

    public void setData(List<AddressBean.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }
}
