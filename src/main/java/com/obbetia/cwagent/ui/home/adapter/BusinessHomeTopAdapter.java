/*
 * Binds one tile per business order category, showing typeName and count. The tile whose isSelect
 * is true is drawn bold, with a black name and a c0062B2 count; the others use normal weight and
 * c999999. A tap only reports the position to ItemClick. This adapter never changes isSelect, so
 * the caller must update the flags and refresh the list to move the highlight.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BusinessOrderCountInfo;

public class BusinessHomeTopAdapter extends BaseRecyclerAdapter<BusinessOrderCountInfo> {


    private ItemClick onItemClickListener;
    private Context context;

    public BusinessHomeTopAdapter(Context context) {
        super(R.layout.fragment_home_top_item);
        this.context = context;
    }

    public void setItemClick(ItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BusinessOrderCountInfo info, final int position) {
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        View viewLine = holder.itemView.findViewById(R.id.view_line);
        ImageView ivMore = holder.itemView.findViewById(R.id.iv_more);
        tvStatus.setText(TextUtils.isEmpty(info.typeName) ? "" : info.typeName);
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        tvCount.setText(String.valueOf(info.count));
        // The underline is always hidden here. INVISIBLE keeps its space, so tiles keep the same
        // height as the HomeTopAdapter tiles that share this layout.
        viewLine.setVisibility(View.INVISIBLE);
        if (info.isSelect) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCount.setTextColor(context.getResources().getColor(R.color.c0062B2));
        } else {
            tvStatus.setTextColor(context.getResources().getColor(R.color.c999999));
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCount.setTextColor(context.getResources().getColor(R.color.c999999));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when the tile was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface ItemClick {
        void onItemClick(int i);
    }

}
