/*
 * Shows a confirm popup naming a StationInfo's company and letting the user pick a mode, 1 or 2.
 * The mode is written into that StationInfo's pattern field and handed back through OptionListener
 * on confirm. setModel may run before or after the XPopup onCreate callback: whichever runs second
 * finds both the model and the content view and fills in the text. The mode lives in modelType and
 * starts at 1, so confirming without touching the radio group reports 1.
 */
package com.obbetia.cwagent.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.bean.StationInfo;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 关联公司确认弹出框，可选择模式
 */
@SuppressLint("ViewConstructor")
public class ConfirmPopup extends ConfirmPopupView implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;

    private OptionListener listener;
    private StationInfo model;
    /**
     * Selected mode: 1 for the yes button, 2 for any other checked button.
     */
    private int modelType = 1;

    public ConfirmPopup(@NonNull Context context) {
        super(context, R.layout.popup_confirm);
    }

    @Override
    protected void onCreate() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);


        tv_content.setMovementMethod(LinkMovementMethod.getInstance());// 此处设置TextView可滚动查看
        tv_cancel.setText("返回");
        tv_confirm.setText("确定");

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // Covers setModel having been called before the views existed; an empty company name
        // prints just the label.
        if (tv_content != null && model != null){
            tv_content.setText(String.format("关联公司：%s", TextUtils.isEmpty(model.companyName) ? "" : model.companyName));
        }
        RadioGroup radioGroup = findViewById(R.id.radioGroup_qualification);
        // Each change is copied straight into the model as well as into modelType.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobt_qual_yes) {
                modelType = 1;
            } else {
                modelType = 2;
            }
            model.pattern = modelType;
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (modelType == 0){
                ToastUtils.showToast("请先选择模式");
                return;
            }
            // The listener receives the same StationInfo instance passed to setModel, now carrying
            // the chosen pattern; the popup is dismissed before the callback runs.
            if (model != null) {
                model.pattern = modelType;
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(model);
            }
        }
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public void setModel(StationInfo model) {
        this.model = model;
        // tv_content is null until onCreate, so before then only the field is stored and onCreate
        // sets the text.
        if (tv_content != null && model != null) {
            tv_content.setText(String.format("关联公司：%s", TextUtils.isEmpty(model.companyName) ? "" : model.companyName));
        }
    }

    public interface OptionListener {
        void onConfirm(StationInfo stationInfo);
    }
}
