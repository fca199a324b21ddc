/*
 * Binds one tile per order status on the home screen, showing typeName and count. The last tile
 * shows a "more" icon in place of its count. The tile whose isSelect is true is bold and has a
 * visible underline; the others use normal weight and c999999 with the underline hidden. A tap
 * reports the position to ItemClick, and the caller must update isSelect and refresh to move the
 * highlight.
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
import com.obbetia.sharedlibrary.bean.OrderCountInfo;

public class HomeTopAdapter extends BaseRecyclerAdapter<OrderCountInfo> {


    private ItemClick onItemClickListener;
    private Context context;

    public HomeTopAdapter(Context context) {
        super(R.layout.fragment_home_top_item);
        this.context = context;
    }

    public void setItemClick(ItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderCountInfo info, final int position) {
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        View viewLine = holder.itemView.findViewById(R.id.view_line);
        ImageView ivMore = holder.itemView.findViewById(R.id.iv_more);
        tvStatus.setText(TextUtils.isEmpty(info.typeName) ? "" : info.typeName);
        tvCount.setText(String.valueOf(info.count));
        // Only the last position gets the icon. With 5 items, position 4 shows ivMore and hides
        // the count, while positions 0 to 3 show counts. Both branches set both views, so recycled
        // tiles reset.
        if (position == getList().size() - 1) {
            ivMore.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.GONE);
            tvCount.setVisibility(View.VISIBLE);
        }
        if (info.isSelect) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCount.setTextColor(context.getResources().getColor(R.color.c0062B2));
            // Unselected tiles use INVISIBLE rather than GONE, so the underline keeps its space
            // and the tile height does not change when the selection moves.
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setTextColor(context.getResources().getColor(R.color.c999999));
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCount.setTextColor(context.getResources().getColor(R.color.c999999));
            viewLine.setVisibility(View.INVISIBLE);

        }

        // Reports the position captured when the tile was bound.
        holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
        );
    }

    public interface ItemClick {
        void onItemClick(int i);
    }

}
