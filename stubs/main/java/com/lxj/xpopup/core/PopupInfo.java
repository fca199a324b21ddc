// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true, isClickThrough;
    public int popupWidth;
    public PopupPosition popupPosition;
    public View atView;
}
