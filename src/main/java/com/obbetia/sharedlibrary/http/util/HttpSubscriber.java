/*
 * Base RxJava 1 subscriber for HTTP calls that ties a request to an activity's lifecycle, shows a
 * loading dialog while the request runs and turns failures into toast messages. The activity
 * constructor registers both the subscriber and the dialog as lifecycle observers and shows the
 * dialog. onCompleted, onError and the ON_DESTROY callback each call dissmiss, which hides the
 * dialog and drops the activity reference. Subclasses supply onNext.
 */
package com.obbetia.sharedlibrary.http.util;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> implements LifecycleObserver {
    private WeakReference<Activity> context;
    private LoadingDialog loadingDialog;

    /**
     * The activity must be a ComponentActivity, since it is cast to reach its Lifecycle. The
     * dialog is created and shown only while the activity is neither finishing nor destroyed;
     * otherwise the request runs without one.
     */
    public HttpSubscriber(Activity context) {
        super();
        ((ComponentActivity) context).getLifecycle().addObserver(this);
        this.context = new WeakReference<>(context);
        if (!context.isFinishing() && !context.isDestroyed()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            ((ComponentActivity) context).getLifecycle().addObserver(loadingDialog);
        }
    }

    /**
     * For use without an activity: there is no dialog and no lifecycle link, so the request is not
     * cancelled on destroy and dissmiss only clears fields that are already null.
     */
    public HttpSubscriber() {
        super();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {
        dissmiss();
    }

    /**
     * Hides the dialog only if it is still showing and the activity is not finishing, then clears
     * both fields, so whichever of onCompleted, onError and destroy comes later finds nothing left
     * to do.
     */
    private void dissmiss() {
        if (context != null && !context.get().isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        context = null;
    }

    @Override
    public void onError(Throwable e) {
        String errMsg = "请求错误，请重试";
        CrashReport.postCatchedException(e);
        // dissmiss() clears the context, so keep the activity for the logout path
        Activity activity = context != null ? context.get() : null;
        dissmiss();
        if (e instanceof JSONException) {
            errMsg = "数据解析出错";

        } else if ("请求取消".equals(e.getMessage())) {
            errMsg = "请求取消";
        } else if (e instanceof ConnectException) {
            errMsg = "服务器请求超时";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            errMsg = "服务器响应超时";
        } else if (e instanceof UnknownHostException || e instanceof NetworkErrorException) {
            errMsg = "网络未连接 ";
        } else if (e.getMessage() != null && e.getMessage().contains("404")) {
            errMsg = "请求无服务";
        } else if (e instanceof HttpException) {
            HttpException hp = (HttpException) e;
           ResponseBody body =  hp.response().errorBody();
            try {
                String resp = body.string();
                // The substring test filters the body before Gson parsing. A body such as
                // {"code":"GAT000004","msg":"x"} reaches the logout branch, while a body lacking
                // either word keeps the default message.
                if(!TextUtils.isEmpty(resp) && resp.contains("code") && resp.contains("msg")) {
                    BaseBean baseBean = new Gson().fromJson(resp, BaseBean.class);
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getCode())) {
                        switch (baseBean.getCode()) {
                            case "AUT000002":
                            case "GAT000004":
                            case "GAT000006":
                                // session is no longer valid: clear the cache and go back to login
                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                // clear() wipes the whole cache, including the three keys just
                                // emptied; afterwards only the two first-run flags are written
                                // back as true.
                                BaseApplication.getACache().clear();
                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");
                                if (activity != null) {
                                    JPushInterface.stopPush(activity);
                                }
                                JumperUtils.ARouterJump("/logincompoen/LoginActivity");
                                // Returns before the final toast, so no error message is shown on
                                // this path.
                                return;
                            case "GAT000001":
                                // This toast is shown in addition to the final one, which then
                                // carries the server's msg if one is present.
                                ToastUtils.showToast("服务不可用");
                                break;
                        }
                    }
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getMsg())) {
                        errMsg = baseBean.getMsg();
                    }
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        } else {
            errMsg = "未知错误" + e.getMessage();
        }
        ToastUtils.showToast(errMsg);

    }

    /**
     * The activity's Lifecycle calls this on ON_DESTROY. Unsubscribing first stops delivery to
     * this subscriber before the dialog is released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        unsubscribe();
        dissmiss();
    }
}
