/*
 * Shows SelectTypeBean items as title tiles highlighted by isSelect, and reports each tap as the
 * bean plus its position to the listener fixed at construction. refresh keeps the caller's list
 * reference and redraws every row. Selection changes are therefore made on the beans and shown by
 * calling refresh.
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
 * Choice tiles: each shows its title and is highlighted while isSelect; a tap reports the item and
 * its position.
 */
public class SelectFactoryTopTypeAdapter extends RecyclerView.Adapter<SelectFactoryTopTypeAdapter.ViewHolder> {
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Empty until refresh, so no rows show and no taps can fire.
     */
    private List<SelectTypeBean> list = new ArrayList<>();

    public SelectFactoryTopTypeAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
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
            // The position is taken at tap time, so the bean passed is the one now at that row
            // even after the list changed. A NO_POSITION (-1) is skipped, which keeps list.get
            // from being called with it.
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(list.get(index), index);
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
        void onItemClick(SelectTypeBean item, int position);
    }
}
