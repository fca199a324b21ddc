/*
 * Builds confirmation dialogs on a single reusable Dialog instance. Each public show method first
 * sizes the window through showCenter, then replaces the content view with its own layout, fills
 * in the texts, wires the button listeners and shows the dialog. Because the content view is
 * replaced on every call, one instance can show different layouts in turn. The constructor
 * registers the dialog as a lifecycle observer of the host activity, so destroy() runs when that
 * activity is destroyed.
 */
package com.obbetia.cwagent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.cwagent.R;
import com.obbetia.surveycompoen.modelbean.AgentInfoBean;

import java.text.DecimalFormat;

public class BaseDialog extends Dialog implements LifecycleObserver {
    public SendVerfity sendVerfity;
    private Context mcontext;
    private Window dialogWindow;
    private TextView tvOrderNumber, tvOrderTime, tvTitle, tvServiceTitle, tvProgress;
    private ProgressBar progressBar;
    private int progress;
    public OnDissmissCallback onDissmissCallback;

    /**
     * The cast requires context to be a ComponentActivity; any other Context throws
     * ClassCastException here.
     */
    public BaseDialog(Context context) {
        super(context, R.style.dialog);
        this.mcontext = context;
        ((ComponentActivity) context).getLifecycle().addObserver(this);
    }

    /**
     * Makes the window fill the screen in both directions and centers it. Touches outside the
     * dialog do not close it, but the back key still cancels it.
     */
    private void showCenter() {

        //获取对话框当前的参数值
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;


        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        this.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        this.setCancelable(true);//能够取消

    }

    /**
     * Always gives two decimal places, for example 12 becomes "12.00" and 1.5 becomes "1.50". The
     * separator follows the default locale.
     */
    public String FormatPirce(double p) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p2 = decimalFormat.format(p);//format 返回的是字符串
        return p2;
    }

    /**
     * Shows the dialog first and only then applies the bottom-anchored width and gravity to the
     * already visible window.
     */
    private void showLocation() {


        this.show();
        showBottom();

    }


    //扫码成功，显示扫描到的信息
    public void showScanResult(boolean status, AgentInfoBean agentInfoBean, View.OnClickListener onClickListener) {
        showCenter();
        this.setContentView(R.layout.dialog_show_scan_success);
        TextView tv_ok = this.findViewById(R.id.tv_ok);
        TextView tv_cancel = this.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(onClickListener);
        // The cancel button only dismisses; the ok button runs the caller's listener, which is
        // responsible for any further action.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tv_address = this.findViewById(R.id.tv_address);
        TextView tv_company = this.findViewById(R.id.tv_company);
        TextView tv_name = this.findViewById(R.id.tv_name);
        TextView tv_phone = this.findViewById(R.id.tv_phone);


        // Province, city and district names are joined with no separator. agentInfoBean and its
        // data must be non-null, or this line throws NullPointerException.
        tv_address.setText(agentInfoBean.data.provinceName + agentInfoBean.data.cityName + agentInfoBean.data.districtName);
        tv_company.setText(agentInfoBean.data.acName);
        tv_name.setText(agentInfoBean.data.name);
        tv_phone.setText(agentInfoBean.data.phone);


        this.show();

    }

    /**
     * Sets the width to the display width in pixels and anchors the window to the bottom. Unlike
     * showCenter, a touch outside the dialog closes it.
     */
    private void showBottom() {
        //获取对话框当前的参数值
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度铺满屏幕
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);

        this.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        this.setCancelable(true);
    }




    /**
     * Both buttons get the caller's listeners and nothing here dismisses the dialog on a click, so
     * onCancel and onOk must call dismiss if they want it closed.
     */
    public void showBackDialog(String title, String info, View.OnClickListener onCancel, View.OnClickListener onOk) {
        showCenter();
        this.setContentView(R.layout.dialog_show_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        tv_title.setText(title);
        tv_info.setText(info);
        findViewById(R.id.tv_cancel).setOnClickListener(onCancel);
        findViewById(R.id.tv_ok).setOnClickListener(onOk);
        this.show();
    }

    /**
     * Uses the same layout as showBackDialog. A button label is replaced only when its string is
     * non-empty, so a null or empty cancel or ok keeps the layout's text.
     */
    public void showDefinBackDialog(String title, String info, String cancel, String ok, View.OnClickListener onCancel, View.OnClickListener onOk) {
        showCenter();
        this.setContentView(R.layout.dialog_show_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(ok)) {
            tv_ok.setText(ok);
        }

        tv_title.setText(title);
        tv_info.setText(info);
        findViewById(R.id.tv_cancel).setOnClickListener(onCancel);
        findViewById(R.id.tv_ok).setOnClickListener(onOk);
        this.show();
    }

    /**
     * Has a single ok button. The back key can still cancel the dialog because showCenter makes it
     * cancelable.
     */
    public void showLoginOut(String title, String info, View.OnClickListener onOk) {
        showCenter();
        this.setContentView(R.layout.dialog_show_login_out);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        tv_title.setText(title);
        tv_info.setText(info);
        findViewById(R.id.tv_ok).setOnClickListener(onOk);
        this.show();
    }


    public interface SendVerfity {
        void sendVerfity(TextView tv);

        void VerfityCode(String code);
    }

    public interface OnDissmissCallback {
        void getTime(String time);
    }


    /**
     * Runs when the host activity reaches ON_DESTROY. It drops the context reference and
     * dismisses, so the window is not left showing for a finished activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        this.mcontext = null;

        this.dismiss();
    }


}
