/*
 * Shows SelectTypeBean items as text tiles whose selected state follows isSelect, and passes each
 * tap to an optional listener by position. The caller owns the list: refresh keeps the reference
 * and redraws every row. To move the highlight, the caller changes isSelect on the beans and calls
 * refresh again.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice tiles: each shows its title and is highlighted while isSelect; a tap reports its position.
 */
public class ConcreteStructureItemAdapter extends RecyclerView.Adapter<ConcreteStructureItemAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first refresh. refresh stores the caller's
     * list itself rather than a copy, so later edits to that list show up on the next redraw.
     */
    private List<SelectTypeBean> list = new ArrayList<>();
    private OnItemClickListener mItemOnClickListener;

    public ConcreteStructureItemAdapter(Context context) {
        this.context = context;
    }

    public void setmItemOnClickListener(OnItemClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public void refresh(List<SelectTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_survey_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectTypeBean bean = list.get(position);
        holder.tvType.setText(bean.title);
        holder.tvType.setSelected(bean.isSelect);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tile is tapped instead of being captured at bind time,
            // so it stays correct after items move. A NO_POSITION during a removal or relayout is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (mItemOnClickListener != null && pos != RecyclerView.NO_POSITION) {
                mItemOnClickListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType;

        ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
