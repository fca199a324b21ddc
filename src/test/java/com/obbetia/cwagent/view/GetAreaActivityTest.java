/*
 * Tests the area-measuring map screen. open grants both location permissions, builds the screen
 * and idles so the location fix settles the camera. tap sends a down and an up touch at one pixel.
 * The test draws and saves a square building, reads its area label, undoes it, and toggles the map
 * type. GetDistanceActivityTest reuses open and tap.
 */
package com.obbetia.cwagent.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Text;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AddMapObjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetAreaActivityTest {
    static void tap(View v, float x, float y) {
        // Down and up share one down time, lie 50 ms apart and sit at the same point, so together
        // they form a tap without movement.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static <T extends Activity> T open(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen is built, so its location request can go ahead during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // MyFragment opens the map screens with a plain intent
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        shadowOf(getMainLooper()).idle(); // the location fix centres the map at zoom 18
        return activity;
    }

    private static String areaLabel(AMap aMap) {
        // Returns the first Text overlay ending in the ㎡ sign, or null when the map has none.
        for (Object o : aMap.getOverlays()) {
            if (o instanceof Text && ((Text) o).getText().endsWith("㎡")) return ((Text) o).getText();
        }
        return null;
    }

    @Test
    public void marksABuildingReadsItsAreaUndoesAndTogglesTheMapType() {
        GetAreaActivity activity = open(GetAreaActivity.class);
        MapView map = activity.findViewById(R.id.map);
        AMap aMap = map.getMap();

        // Drawing mode is switched on, four taps mark the corners of a 200 px square, and save
        // then closes the polygon.
        activity.findViewById(R.id.bt_draw).performClick();
        tap(map, 60, 100);
        tap(map, 260, 100);
        tap(map, 260, 300);
        tap(map, 60, 300);
        activity.findViewById(R.id.btSave).performClick();

        // The saved building is the first entry of the screen's object list and owns the polygon
        // overlay.
        AddMapObjectBean building = activity.mAllMapObjectList.get(0);
        assertTrue(aMap.getOverlays().contains(building.mPolygon));
        String label = areaLabel(aMap);
        // The number is parsed from the label with its trailing ㎡ sign cut off.
        float area = Float.parseFloat(label.substring(0, label.length() - 1));
        // a 200 px square at zoom 18 and 22.54° N is about 110.2 m a side
        assertEquals(110.2 * 110.2, area, 150);
        // The toast embeds the same parsed float, so its text must format exactly as Java prints
        // that float.
        assertEquals("当前面积为：" + area + "平方米", ShadowToast.getTextOfLatestToast());

        // Undo removes the polygon and its ㎡ label from the map, and the building keeps three area
        // markers.
        activity.clear(null);
        assertFalse(aMap.getOverlays().contains(building.mPolygon));
        assertNull("the ㎡ label goes with its polygon", areaLabel(aMap));
        assertEquals(3, building.mAreaMarkers.size());

        Button model = activity.findViewById(R.id.btModel);
        // Each click changes the button's label, first to 3D地图 and then to 卫星地图.
        model.performClick();
        assertEquals("3D地图", model.getText().toString());
        model.performClick();
        assertEquals("卫星地图", model.getText().toString());
    }
}
