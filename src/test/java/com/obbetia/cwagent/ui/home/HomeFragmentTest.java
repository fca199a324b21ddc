/*
 * Hosts HomeFragment in HomeTestBase's Host and drives it by changing records on the per-test
 * server between steps. One test follows the join prompt before and after the partner's status
 * changes; the other checks the count tabs, the paged all-orders page and a tab's page.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.fragment.HomeChildFragment;
import com.obbetia.cwagent.ui.home.fragment.HomeFragment;
import com.obbetia.cwagent.ui.my.CompanyInfoActivity;
import com.obbetia.cwagent.ui.my.CompanyInfoStateActivity;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An individual partner's home tab (HomeFragment as MainActivity hosts it). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomeTestBase {
    @Test
    public void joinPromptLeadsToFormOrStatePage() throws Exception {
        login("13800000003");
        Host host = Host.with(new HomeFragment());
        // The first tap shows the prompt smart_refresh2 and hides rl_top; the second opens
        // CompanyInfoActivity.
        tap(host.findViewById(R.id.tv_join));
        View prompt = host.findViewById(R.id.smart_refresh2);
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.rl_top).getVisibility());
        tap(host.findViewById(R.id.tv_join));
        assertEquals(CompanyInfoActivity.class.getName(), next(host).getComponent().getClassName());

        // Sets status 2 on partner 3 in the server's data, then fires the prompt's refresh
        // listener so the fragment reads it again.
        for (JsonElement p : server.list("partners")) if (p.getAsJsonObject().get("id").getAsInt() == 3) p.getAsJsonObject().addProperty("status", 2);
        pull((SmartRefreshLayout) prompt, false);
        // The tap sits inside the wait because the state screen opens only after the refreshed
        // reply reaches the main looper; until then next returns null.
        waitFor(() -> {
            tap(host.findViewById(R.id.tv_join));
            android.content.Intent opened = next(host);
            return opened != null && CompanyInfoStateActivity.class.getName().equals(opened.getComponent().getClassName());
        });
    }

    @Test
    public void orderPagerWithCountsAndLoadMoreReachesPage() throws Exception {
        login(INDIVIDUAL);
        // Seven copies of order ...891, guids ending 0 to 6, join the 5 orders already listed: 12
        // in all, a first page of 10 and a load-more of 2.
        for (int k = 0; k < 7; k++) {
            JsonObject copy = order("03120222010600419891").deepCopy();
            copy.addProperty("guid", "0312022201060042000" + k);
            server.list("orders").add(copy);
        }
        Host host = Host.with(new HomeFragment());
        RecyclerView tabs = host.findViewById(R.id.rv_top);
        waitFor(() -> ((TextView) row(tabs, (OrderCountInfo c) -> "踏勘".equals(c.typeName)).findViewById(R.id.tv_count)).getText().toString().equals("1"));
        assertEquals(View.GONE, host.findViewById(R.id.smart_refresh2).getVisibility());
        RecyclerView all = page(host, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        pull(host.findViewById(R.id.smart_refresh), true);
        waitFor(() -> all.getAdapter().getItemCount() == 12);

        // The 踏勘 tile's click sets tv_tab_name and selects child page 2, listing the one order its
        // count showed.
        row(tabs, (OrderCountInfo c) -> "踏勘".equals(c.typeName)).performClick();
        assertEquals("踏勘", ((TextView) host.findViewById(R.id.tv_tab_name)).getText().toString());
        RecyclerView survey = page(host, 2);
        waitFor(() -> survey.getAdapter().getItemCount() == 1);
    }

    /**
     * Finds the HomeChildFragment with the matching position argument among the child fragments of
     * fl_content's fragment; its view must exist.
     */
    private static RecyclerView page(Host host, int position) {
        for (Fragment f : host.getSupportFragmentManager().findFragmentById(R.id.fl_content).getChildFragmentManager().getFragments())
            if (f instanceof HomeChildFragment && f.getArguments().getInt("position") == position)
                return f.getView().findViewById(R.id.recyclerView);
        throw new AssertionError(position);
    }
}
