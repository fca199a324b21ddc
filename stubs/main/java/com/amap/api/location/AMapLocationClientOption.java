// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption; the stand-in client locates
// once whatever the options say.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setInterval(long millis) { return this; }
}
