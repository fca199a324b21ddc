/*
 * After login, the about screen must load two entries: the first shows the contact phone and the
 * second hides its arrow. Tapping the second entry raises no call option. Tapping the first shows
 * one whose tap starts ACTION_DIAL with a tel: URI for the same number.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AboutUsActivity (from MyFragment's tv_aboutUs) lists its entries; the contact entry offers the phone. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends MyTestBase {
    @Test
    public void contactEntryOffersThePhone() throws Exception {
        login("13800000001");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView list = about.findViewById(R.id.recycler_view);
        // The entries load asynchronously, so the count is polled before the rows are read.
        waitFor(() -> count(list) == 2);
        assertEquals("400-800-1234", ((TextView) row(list, 0).findViewById(R.id.tv_itemDetail)).getText().toString());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_right).getVisibility());

        row(list, 1).performClick();
        // A null tv_call shows that the second entry's tap created no call view.
        assertNull(about.findViewById(R.id.tv_call));
        row(list, 0).performClick();
        TextView call = about.findViewById(R.id.tv_call);
        assertEquals("拨打：400-800-1234", call.getText().toString());
        // The dial intent is checked through the shadow, which records the started activity
        // instead of launching a dialer.
        call.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
