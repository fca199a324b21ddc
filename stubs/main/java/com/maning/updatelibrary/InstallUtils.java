// Stand-in for MNUpdateAPK's InstallUtils (com.maning.updatelibrary): downloads the apk on a thread and hands it to the system installer.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallUtils {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) { this.context = context.getApplicationContext(); }

    public static InstallUtils with(Context context) { return new InstallUtils(context); }

    public InstallUtils setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public InstallUtils setCallBack(DownloadCallBack callBack) { this.callBack = callBack; return this; }

    public void startDownload() {
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir();
        // The file is always update.apk in the app's external files directory, or in its cache
        // when there is none; the library writes to the path set with setApkPath.
        File apk = new File(dir, "update.apk");
        if (callBack != null) callBack.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
                long total = conn.getContentLengthLong(), current = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        long cur = current += n, all = total > 0 ? total : current;
                        if (callBack != null) main.post(() -> callBack.onLoading(all, cur));
                    }
                } finally {
                    conn.disconnect();
                }
                if (callBack != null) main.post(() -> callBack.onComplete(apk.getPath()));
            } catch (Exception e) {
                if (callBack != null) main.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            // A plain file Uri is handed over, whereas the library shares the apk through a
            // FileProvider on Android 7 and later.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        /**
         * Never called, since this stub has no way to cancel a download, unlike the library's
         * cancleDownload.
         */
        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
