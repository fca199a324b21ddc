/*
 * Gives every RecyclerView item fixed pixel offsets, either one value on all sides or four
 * separate values, with an option to drop the first item's left offset.
 */
package com.obbetia.surveycompoen.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing in px around each item. With includeEdge false the first item gets no left space.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean includeEdge;

    /**
     * The single-value form keeps includeEdge true, so the first item also gets the left space: a
     * space of 8 gives (8, 8, 8, 8) to every item.
     */
    public SpacesItemDecoration(int space) {
        this(space, space, space, space, true);
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom, boolean includeEdge) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With left 8 and includeEdge false, position 0 gets (0, top, right, bottom). A view with
        // no adapter position reports -1 and is treated as not first.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        outRect.set(first && !includeEdge ? 0 : left, top, right, bottom);
    }
}
