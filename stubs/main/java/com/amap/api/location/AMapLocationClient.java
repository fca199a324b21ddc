// Stand-in for AMap's com.amap.api.location.AMapLocationClient: startLocation reports, once and on
// the main thread, the device's last known location or the stand-in's (com.amap.api.StandInData);
// stopLocation and onDestroy drop a report still pending.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInData;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public AMapLocationClient(Context context) throws Exception { this.context = context.getApplicationContext(); }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {}

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(new AMapLocation(StandInData.location(context)));
        });
    }

    public void stopLocation() { listener = null; }

    public void onDestroy() { listener = null; }
}
