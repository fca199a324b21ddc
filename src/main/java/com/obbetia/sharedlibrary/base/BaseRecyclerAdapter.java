/*
 * Base RecyclerView adapter that inflates one layout for every row and leaves binding to
 * subclasses through the three-argument onBindViewHolder. Each holder gets a lambda that reads
 * mListener at click time, so setOnItemClickListener works whether it is called before or after
 * the rows exist.
 */
package com.obbetia.sharedlibrary.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One row layout per adapter. refresh keeps the caller's list itself, so a caller that clears its
 * list and calls notifyListDataSetChanged sees the rows vanish.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {
    private final int mLayoutId;
    private List<T> mList = new ArrayList<>();
    private AdapterView.OnItemClickListener mListener;

    public BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false),
                (p, view, position, id) -> {
                    if (mListener != null) {
                        mListener.onItemClick(p, view, position, id);
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        // position indexes mList directly, so it must stay below getItemCount.
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    public void refresh(List<T> list) {
        // A null list becomes a new empty list, so mList is never null and getItemCount returns 0.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * addAll and clear change the list without notifying, so call notifyListDataSetChanged
     * afterwards. When the list came from refresh, they also change the caller's list.
     */
    public void addAll(Collection<T> collection) {
        mList.addAll(collection);
    }

    /**
     * Empties mList in place, so a list handed to refresh is emptied for its owner too.
     */
    public void clear() {
        mList.clear();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public List<T> getList() {
        return mList;
    }

    public void notifyListDataSetChanged() {
        notifyDataSetChanged();
    }
}
