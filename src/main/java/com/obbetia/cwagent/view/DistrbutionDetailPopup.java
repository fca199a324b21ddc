/*
 * Bottom popup offering up to three actions, each reported to OptionListener as an int code: 1 for
 * llStartSurvey, 2 for llBindAgent, 3 for llZPOther. The isDirect value from the constructor
 * decides whether the bind-agent row is shown. Taps on action rows do not dismiss the popup; only
 * the close icon does.
 */
package com.obbetia.cwagent.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwagent.R;

/**
 * 配送单详情中的确认选择Pop
 */
@SuppressLint("ViewConstructor")
public class DistrbutionDetailPopup extends BottomPopupView implements View.OnClickListener {

    private OptionListener listener;
    private int isDirect;

    public DistrbutionDetailPopup(@NonNull Context context, int isDirect) {
        super(context);
        this.isDirect = isDirect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llStartSurvey = findViewById(R.id.llStartSurvey);
        LinearLayout llBindAgent = findViewById(R.id.llBindAgent);
        LinearLayout llZPOther = findViewById(R.id.llZPOther);

        // isDirect of 1 hides the bind-agent row so code 2 cannot be reported; any other value
        // shows it.
        if (isDirect == 1) {//直营
            llBindAgent.setVisibility(View.GONE);
        } else {
            llBindAgent.setVisibility(View.VISIBLE);
        }
        llStartSurvey.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after the popup is shown is still used;
            // with none set, taps do nothing.
            if (listener != null) {
                listener.onClick(1);
            }
        });
        llBindAgent.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(2);
            }
        });
        llZPOther.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(3);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_distrbution_detail;
    }

    public interface OptionListener {
        void onClick(int type);
    }
}
