/*
 * Builds a centred horizontal row of round dots and colours one of them as chosen. setChildView
 * must run first: it replaces every child with count new dots, each with its own oval
 * GradientDrawable, and then marks dot 0. setChooseItem then recolours the dots by index.
 */
package com.obbetia.cwagent.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page; the chosen page's dot is highlighted.
 */
public class IndicatorSelectView extends LinearLayout {
    private static final int COLOR_CHOOSE = 0xFF0063B2;
    private static final int COLOR_NORMAL = 0xFFCBD3EA;

    public IndicatorSelectView(Context context) {
        this(context, null);
    }

    public IndicatorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setChildView(int count) {
        removeAllViews();
        // Dots are 6 dp square, converted to pixels and truncated. At density 2.75 that gives 16
        // px dots with 8 px margins on each side, so dot centres sit 32 px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setChooseItem(0);
    }

    /**
     * A position outside 0..count-1 leaves every dot in the normal colour. The cast only holds for
     * children added by setChildView.
     */
    public void setChooseItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? COLOR_CHOOSE : COLOR_NORMAL);
        }
    }
}
