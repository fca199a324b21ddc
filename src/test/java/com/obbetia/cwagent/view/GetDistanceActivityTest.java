/*
 * Checks the distance-measuring map screen, opened and tapped with GetAreaActivityTest's helpers.
 * Each consecutive pair of taps gets a distance label. clear and then clearAll remove the overlays
 * in two steps.
 */
package com.obbetia.cwagent.view;

import static com.obbetia.cwagent.view.GetAreaActivityTest.open;
import static com.obbetia.cwagent.view.GetAreaActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Text;
import com.obbetia.cwagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDistanceActivityTest {
    @Test
    public void tapsMeasureEachSegment() {
        GetDistanceActivity activity = open(GetDistanceActivity.class);
        MapView map = activity.findViewById(R.id.map);

        tap(map, 60, 100);
        tap(map, 260, 100);
        tap(map, 260, 300);
        // Three taps make two segments, so there are two labels.
        assertEquals(2, activity.mTextList.size());
        for (Text text : activity.mTextList) {
            // 200 px at zoom 18 and 22.54° N is about 110.2 m
            assertTrue(text.getText(), text.getText().endsWith("m"));
            // The trailing m is stripped before parsing, and a 1.5 m tolerance is allowed.
            assertEquals(110.2, Float.parseFloat(text.getText().replace("m", "")), 1.5);
        }

        activity.clear(null);
        // After clear, two markers remain in the list. clearAll then removes every overlay from
        // the map.
        assertEquals(2, activity.mMarkerList.size());
        assertEquals(4, map.getMap().getOverlays().size()); // two markers, a line and its label
        activity.clearAll(null);
        assertTrue(map.getMap().getOverlays().isEmpty());
    }
}
