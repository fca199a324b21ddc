/*
 * Starts a local server, points the app cache at it, and builds SearchMapActivity with a plain
 * intent. A keyword search must return two places. Choosing the second and confirming must finish
 * the activity with RESULT_OK and a PoiItem in the modelDesc extra, whose title, district, area
 * code and latitude are checked. The server is stopped in finally, so a failed assertion does not
 * leave it running.
 */
package com.obbetia.cwagent.ui.measurement;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchMapActivityTest {
    @Test
    public void findsPlacesByKeywordAndReturnsTheChosenOne() {
        ServerStandIn server = ServerStandIn.start();
        try {
            BaseApplication.getACache().put("rooturl", server.url());
            // IncomeMeasurementActivity opens it with a plain intent, for a result
            SearchMapActivity activity = Robolectric.buildActivity(SearchMapActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchMapActivity.class)).setup().get();
            // Drains the work posted during setup before the search starts.
            shadowOf(getMainLooper()).idle();

            ((EditText) activity.findViewById(R.id.etContent)).setText("公园");
            activity.findViewById(R.id.tvSearch).performClick();
            // A single drain must deliver the results, because the count is asserted right
            // afterwards with no polling.
            shadowOf(getMainLooper()).idle();

            RecyclerView list = activity.findViewById(R.id.recycerview);
            assertEquals(2, list.getAdapter().getItemCount());
            // Position 1 is the farther place, so the checks below show that the tapped row is
            // returned and not simply the first one.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            activity.findViewById(R.id.tvConfirm).performClick();

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            PoiItem place = (PoiItem) shadowOf(activity).getResultIntent().getExtras().get("modelDesc");
            // nearest first from the located position in Nanshan: 深圳湾公园, then 莲花山公园
            assertEquals("莲花山公园", place.getTitle());
            assertEquals("福田区", place.getAdName());
            assertEquals("440304", place.getAdCode());
            // The latitude is compared with a 1e-9 tolerance, so the returned value must match to
            // that precision.
            assertEquals(22.5536, place.getLatLonPoint().getLatitude(), 1e-9);
        } finally {
            server.stop();
        }
    }
}
