// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup laid over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected FrameLayout contentHolder;
    private boolean created, shown;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentHolder = new FrameLayout(context);
        contentHolder.setClickable(true);
    }

    protected int getImplLayoutId() { return 0; }

    protected void onCreate() { }

    FrameLayout.LayoutParams contentParams(ViewGroup parent) {
        return new FrameLayout.LayoutParams(width(-2), -2, Gravity.CENTER);
    }

    int width(int otherwise) { return popupInfo.popupWidth > 0 ? popupInfo.popupWidth : otherwise; }

    /**
     * Adds the popup and its shadow at once with no show animation, unlike XPopup, which animates
     * them in.
     */
    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (shown || activity == null) return this;
        ViewGroup parent = activity.findViewById(android.R.id.content);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        parent.addView(this, new FrameLayout.LayoutParams(-1, -1));
        shown = true;
        if (!created) {
            created = true;
            addView(contentHolder);
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentHolder, true);
            onCreate();
        }
        contentHolder.setLayoutParams(contentParams(parent));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    /**
     * Removes the popup at once with no dismiss animation, unlike XPopup, which animates it out
     * before removing it.
     */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (backCallback != null) backCallback.remove();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() { return shown; }

    // touches reaching here fell outside the content
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) dismiss();
        return !popupInfo.isClickThrough;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }
}
