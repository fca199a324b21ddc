// Stand-in for AMap's com.amap.api.services.core.PoiItem: a place found by the stand-in's
// PoiSearch, Parcelable so that it travels in an Intent.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String title, adName, provinceName, cityName, provinceCode, adCode;
    private final LatLonPoint point;
    private int distance;

    /**
     * AMap's PoiItem is built from an id, a point, a title and a snippet, and takes its other
     * fields through setters. This stub takes all of them here, keeps no id, and derives its city
     * code instead of storing it.
     */
    public PoiItem(String title, String adName, String provinceName, String cityName, String provinceCode,
                   String adCode, LatLonPoint point) {
        this.title = title;
        this.adName = adName;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.adCode = adCode;
        this.point = point;
    }

    public String getTitle() { return title; }

    public String getAdName() { return adName; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    public String getProvinceCode() { return provinceCode; }

    /** The city's code, taken from the district's (adCode) as its first four digits + "00". */
    public String getCityCode() { return adCode == null || adCode.length() < 4 ? null : adCode.substring(0, 4) + "00"; }

    public String getAdCode() { return adCode; }

    public LatLonPoint getLatLonPoint() { return point; }

    /** Metres from the search's centre; 0 when the search had none. */
    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(adName);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(provinceCode);
        dest.writeString(adCode);
        dest.writeDouble(point.getLatitude());
        dest.writeDouble(point.getLongitude());
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()));
            item.distance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) { return new PoiItem[size]; }
    };
}
