// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a full-width popup at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    FrameLayout.LayoutParams contentParams(ViewGroup parent) {
        return new FrameLayout.LayoutParams(width(-1), -2, Gravity.BOTTOM);
    }
}
