// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup hung below or above the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    FrameLayout.LayoutParams contentParams(ViewGroup parent) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width(-2), -2, Gravity.TOP | Gravity.START);
        View at = popupInfo.atView;
        if (at == null) return lp;
        int[] p = new int[2], a = new int[2];
        parent.getLocationInWindow(p);
        at.getLocationInWindow(a);
        lp.leftMargin = a[0] - p[0];
        // Only an explicit Top places it above; the library also flips it upward when space below
        // runs short.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = parent.getHeight() - (a[1] - p[1]);
        } else {
            lp.topMargin = a[1] - p[1] + at.getHeight();
        }
        return lp;
    }
}
