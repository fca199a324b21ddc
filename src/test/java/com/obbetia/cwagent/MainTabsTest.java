/*
 * Logs in and drives MainActivity's bottom tabs. Each click must show its fragment while those
 * shown before stay attached, so the fragment count grows by one per new tab. The service tab
 * shows or hides its entries by account type. The unread dot follows the messages the server
 * returns on each fetch.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.obbetia.cwagent.ui.home.fragment.HomeFragment;
import com.obbetia.cwagent.ui.message.MessageFragment;
import com.obbetia.cwagent.ui.my.MyFragment;
import com.obbetia.cwagent.ui.service.AddProjectOrderActivity;
import com.obbetia.cwagent.ui.service.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each tab shows its fragment, the others stay alive hidden; service entries by type; the unread dot. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends StartTestBase {
    @Test
    public void tabsSwitchFragmentsAndTheDotFollowsTheUnreadCount() throws Exception {
        MainActivity main = login(launch(), INDIVIDUAL, "123456");
        // The dot appears once the messages fetched after login arrive.
        waitFor(() -> main.ivDot.getVisibility() == View.VISIBLE);
        int[] tabs = {R.id.ll_power_view, R.id.ll_service_view, R.id.ll_message_view, R.id.ll_my_view};
        Class<?>[] kinds = {HomeFragment.class, ServiceFragment.class, MessageFragment.class, MyFragment.class};
        for (int i = 0; i < 4; i++) {
            click(main, tabs[i]);
            assertTrue(kinds[i].isInstance(shown(main)));
            // After clicking tab i there are i + 1 fragments; the third tab (i = 2) leaves three.
            assertEquals(i + 1, tabs(main).size());
            // Only the last tab's label is selected, and only while that tab is shown.
            assertTrue(main.tvMe.isSelected() == (i == 3));
        }
        click(main, R.id.ll_service_view);
        Fragment service = shown(main);
        // The individual account gets neither the calculation entry nor the add menu.
        assertEquals(View.GONE, service.getView().findViewById(R.id.mCalculationBut).getVisibility());
        assertEquals(View.GONE, service.getView().findViewById(R.id.mServiceAddOwnerOrOrder).getVisibility());

        // After every message on the server gets msgType 2, a fetch made from then on must hide
        // the dot.
        for (JsonElement m : server.list("messages")) m.getAsJsonObject().addProperty("msgType", 2);
        // Clicked until a reply fetched after the change arrives: an earlier click's reply may land last.
        waitFor(() -> {
            click(main, R.id.ll_power_view);
            return main.ivDot.getVisibility() == View.GONE;
        });
    }

    @Test
    public void companyPartnerIsOfferedCalculationAndTheAddMenu() throws Exception {
        MainActivity main = login(launch(), COMPANY, "123456");
        click(main, R.id.ll_service_view);
        View service = shown(main).getView();
        assertEquals(View.VISIBLE, service.findViewById(R.id.mCalculationBut).getVisibility());
        assertEquals(View.VISIBLE, service.findViewById(R.id.mServiceAddOwnerOrOrder).getVisibility());
        // Opens the add menu; its order entry must start AddProjectOrderActivity.
        click(service.findViewById(R.id.mServiceAddOwnerOrOrder));
        click(main, R.id.mPopAddOrder);
        assertEquals(AddProjectOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
