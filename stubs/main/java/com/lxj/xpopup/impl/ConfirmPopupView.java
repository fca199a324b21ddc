// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, content, cancel and confirm; a given layout replaces the built one.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected int bindLayoutId;
    private CharSequence title, content;
    private OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setListener(OnConfirmListener listener) { confirmListener = listener; }

    @Override
    protected int getImplLayoutId() { return bindLayoutId; }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With a bound layout, this stub returns here and never fills in the title and content or
        // wires cancel and confirm. XPopup instead finds those views by id in that layout and
        // binds them.
        if (bindLayoutId != 0) return;
        Context c = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        TextView tvTitle = text(title, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        box.addView(tvTitle);
        TextView tvContent = text(content, 15);
        tvContent.setPadding(0, pad, 0, pad);
        box.addView(tvContent);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        TextView cancel = text("取消", 16), confirm = text("确定", 16);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setTextColor(0xFF0062B2);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        contentHolder.addView(box, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5, -2));
    }

    private TextView text(CharSequence s, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(0xFF333333);
        return tv;
    }
}
