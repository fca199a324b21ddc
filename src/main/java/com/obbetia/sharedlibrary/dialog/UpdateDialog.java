/*
 * Centred XPopup window that offers an app update described by a VersionInfoBean. It shows the
 * version name and remark, and hides the close button for forced updates. Pressing update swaps
 * the button row for a progress area. On Android O and later it first checks the
 * install-unknown-apps permission through InstallUtils. It then downloads the APK from the bean's
 * uri, showing the percentage as it goes, and on completion dismisses itself and starts the
 * installer. A denied permission or a failed download restores the button row so the user can try
 * again.
 */
package com.obbetia.sharedlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.yanzhikai.pictureprogressbar.PictureProgressBar;

public class UpdateDialog extends CenterPopupView {

    /**
     * Cast to Activity for the permission check and for installAPK, so the dialog must be built
     * with an Activity context.
     */
    Context context;
    VersionInfoBean versionInfoBean;
    private TextView tvRemark;
    private TextView tvUpdate;
    /**
     * Last whole-number download percentage, 0 to 100, shown both as text and on the picture
     * progress bar.
     */
    private int progress;
    private LinearLayout mDialogBarLayout;
    private LinearLayout mDialogButLayout;
    private TextView mDialogVersionProgress;
    private PictureProgressBar progressBar;

    public UpdateDialog(@NonNull Context context, VersionInfoBean versionInfoBean) {
        super(context);
        this.context = context;
        this.versionInfoBean = versionInfoBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView dismissView = findViewById(R.id.mDialogDisMiss);
        TextView versionCodeView = findViewById(R.id.mDialogVersionCode);
        versionCodeView.setText(versionInfoBean.name);
        tvRemark = findViewById(R.id.mDialogVersionMessage);
        // An isForce of 1 hides the close button so the user can only update; any other value
        // shows it.
        if (versionInfoBean.isForce == 1) {
            dismissView.setVisibility(GONE);
        } else {
            dismissView.setVisibility(VISIBLE);
        }
        // With an empty remark the message view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(versionInfoBean.remark)) {
            tvRemark.setText("新版本说明：" + versionInfoBean.remark);
        }
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvUpdate = findViewById(R.id.mDialogVersionBut);
        // The handler uses layouts that are looked up further down in onCreate; that works because
        // a click can only arrive after onCreate has returned.
        tvUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogButLayout.setVisibility(GONE);
                mDialogBarLayout.setVisibility(VISIBLE);
                tvUpdate.setVisibility(GONE);
                // From API 26, installing an APK needs the per-app unknown-sources permission, so
                // the download starts only once it is granted; older versions download straight
                // away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    InstallUtils.checkInstallPermission((Activity) context, new InstallUtils.InstallPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            installApk(versionInfoBean.uri);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showToast("拒绝权限将无法进行此操作");
                            // Reverses the three visibility changes made on click, putting the
                            // update button back.
                            mDialogBarLayout.setVisibility(GONE);
                            mDialogButLayout.setVisibility(VISIBLE);
                            tvUpdate.setVisibility(VISIBLE);
                        }
                    });
                } else {
                    installApk(versionInfoBean.uri);
                }
            }
        });
        mDialogButLayout = findViewById(R.id.mDialogButLayout);
        mDialogBarLayout = findViewById(R.id.mDialogBarLayout);
        mDialogVersionProgress = findViewById(R.id.mDialogVersionProgress);
        progressBar = findViewById(R.id.mDialogBar);
    }

    private void installApk(String url) {
        InstallUtils.with(context)
                //必须-下载地址
                .setApkUrl(url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        ToastUtils.showToast("开始下载");
                    }

                    @Override
                    public void onComplete(String path) {
                        // The popup is closed before the installer is launched, so progress
                        // updates stop at this point.
                        dismiss();
                        install(path);
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // The cast to float avoids integer division: total 2000000 and current
                        // 500000 give 25.0, shown as 25%. If total is 0, the result is NaN or
                        // infinite, and the int cast gives 0 or Integer.MAX_VALUE.
                        float v = (float) current / total * 100;
                        LogUtils.e("111", total + "---" + current + "---" + v);
                        progress = (int) v;
                        mDialogVersionProgress.setText("下载进度" + progress + "%");
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showToast("下载出错，请稍后再试");
                        // Same reset as on permission denial, so another attempt starts from the
                        // update button.
                        mDialogBarLayout.setVisibility(GONE);
                        mDialogButLayout.setVisibility(VISIBLE);
                        tvUpdate.setVisibility(VISIBLE);
                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload();
    }

    /**
     * Public, so a caller holding a downloaded file path can start the install directly; the
     * success toast only reports that the installer was launched.
     */
    public void install(String apkPath) {
        InstallUtils.installAPK((Activity) context, apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast("安装失败");
            }
        });
    }
}
