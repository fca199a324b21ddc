/*
 * Starts the zxing library's CaptureActivity for a result, passing the scanner settings as a
 * ZxingConfig under Constant.INTENT_ZXING_CONFIG. The scan result comes back to the caller's
 * onActivityResult under the same requestCode.
 */
package com.obbetia.cwagent.utils;

import android.app.Activity;
import android.content.Intent;

import com.obbetia.cwagent.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ScanQrUtils {
    public static void toScan(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        //扫码配置
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        // The corners, frame line and scan line all use the transparent color resource, so no scan
        // frame is drawn over the full-screen camera view.
        config.setReactColor(R.color.transparent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.transparent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.transparent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowbottomLayout(false);

        intent.putExtra(Constant.INTENT_ZXING_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }
}
