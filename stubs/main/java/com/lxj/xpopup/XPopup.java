// Stand-in for XPopup (com.lxj.xpopup): the Builder that sets how a popup is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder isClickThrough(boolean b) { info.isClickThrough = b; return this; }
        public Builder popupWidth(int width) { info.popupWidth = width; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        // the popup is always laid into the activity's views, shown at once, with no keyboard handling
        public Builder isViewMode(boolean b) { return this; }
        public Builder autoOpenSoftInput(boolean b) { return this; }
        public Builder autoFocusEditText(boolean b) { return this; }
        public Builder moveUpToKeyboard(boolean b) { return this; }
        public Builder animationDuration(int ms) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, 0);
            popup.setTitleContent(title, content);
            popup.setListener(listener);
            popup.popupInfo = info;
            return popup;
        }
    }
}
