/*
 * Draws a horizontal line below grid or list items, with its color and thickness taken from
 * resources. hasLine decides for each item view. getItemOffsets reserves that thickness under the
 * view and onDraw paints the line in the reserved gap, so both rely on hasLine to agree. The
 * Builder resolves each resource through its Context when the matching setter is called.
 */
package com.obbetia.surveycompoen.factory_add.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider line under each row of a grid (a list counts as one column); the last row's
 * line only when showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int horizontalSpan;
    private final boolean showLastLine;

    private GridItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        horizontalSpan = builder.horizontalSpan;
        showLastLine = builder.showLastLine;
    }

    private boolean hasLine(View view, RecyclerView parent) {
        // A missing adapter counts as 0 items, and a layout manager that is not a grid counts as
        // one column.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int span = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Rows are position / span. With 3 columns and 7 items, position 6 is in row 2, the same
        // as (7 - 1) / 3, so it counts as last; position 5 is in row 1.
        boolean lastRow = position / span == (count - 1) / span;
        // Views without an adapter position, such as ones being removed, never get a line.
        return position != RecyclerView.NO_POSITION && (showLastLine || !lastRow);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? horizontalSpan : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // The line spans only the child's own width and runs from its bottom edge down by
                // the thickness.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + horizontalSpan, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * color stays 0, which is fully transparent, and horizontalSpan stays 0 if their setters
         * are never called.
         */
        private int color;
        private int horizontalSpan;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int id) {
            horizontalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            color = ContextCompat.getColor(context, id);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
