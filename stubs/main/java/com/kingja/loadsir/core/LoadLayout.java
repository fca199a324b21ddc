// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir.core): a FrameLayout that takes the target view's place and holds it.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoadLayout extends FrameLayout {
    private final View target;

    LoadLayout(View target) {
        super(target.getContext());
        this.target = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(this, index, lp);
        }
        addView(target, new LayoutParams(-1, -1));
    }

    void showSuccess() { target.setVisibility(VISIBLE); }
}
