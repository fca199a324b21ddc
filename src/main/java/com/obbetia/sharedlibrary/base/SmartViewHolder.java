/*
 * Registers itself in the constructor as the row's click handler. text(id, value) sets a TextView
 * found by id and returns the holder, so calls can be chained.
 */
package com.obbetia.sharedlibrary.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a click on the row to the adapter's item click listener, with the adapter position.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or is not yet
        // laid out, so such clicks are dropped. The parent argument passed on is always null.
        if (mListener != null && position >= 0) {
            mListener.onItemClick(null, v, position, getItemId());
        }
    }

    public SmartViewHolder text(int id, CharSequence sequence) {
        View view = itemView.findViewById(id);
        // An id that is not found, or that is not a TextView, is skipped silently.
        if (view instanceof TextView) {
            ((TextView) view).setText(sequence);
        }
        return this;
    }
}
