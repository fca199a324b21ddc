// Not part of AMap: the AMap stand-in's own data (places.json beside it on the class path) and the
// location it reports: the device's last known one where set, else the data file's.
package com.amap.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StandInData {
    private static JSONObject data;

    public static synchronized JSONObject data() {
        if (data == null) {
            try (InputStream in = StandInData.class.getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                data = new JSONObject(out.toString("UTF-8"));
            } catch (Exception e) {
                throw new IllegalStateException("AMap stand-in: places.json unreadable", e);
            }
        }
        return data;
    }

    public static Location defaultLocation() {
        JSONObject o = data().optJSONObject("location");
        Location l = new Location("stand-in");
        l.setLatitude(o.optDouble("latitude"));
        l.setLongitude(o.optDouble("longitude"));
        return l;
    }

    public static Location location(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null) return l;
            }
        } catch (SecurityException ignored) {
        }
        return defaultLocation();
    }
}
