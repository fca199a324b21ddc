/*
 * Drives the settlement screens as user 13800000001 against the ServerStandIn server. The test
 * first edits and extends the server's settlement data in place, then pages the list. It opens one
 * settlement's details and then its additions, each screen built from the intent the previous one
 * started. It ends with the month filter emptying the list.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.cwagent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Settlements by month, one settlement's details, and its additions (amounts with more than two decimals round). */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest extends MyTestBase {
    /**
     * Reads the text of a row's TextView by id, and throws if the row has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDetailsAndAdditions() throws Exception {
        login("13800000001");
        JsonObject newest = server.find("settlements", "id", 1); // ids as long as the server's
        // This value and the two ids below are larger than Integer.MAX_VALUE. They are set on the
        // settlement, on its first detail line and on that line's second addition.
        newest.addProperty("id", 500607351360880644L);
        JsonObject line = newest.getAsJsonArray("details").get(0).getAsJsonObject();
        line.addProperty("id", 500607350799839232L);
        line.getAsJsonArray("adds").get(1).getAsJsonObject().addProperty("id", 452499311250624512L);
        for (int i = 0; i < 10; i++) { // older ones, for a second page
            JsonObject old = server.find("settlements", "id", 2).deepCopy();
            // Ids 100 to 109. The months run 2019-01 to 2019-09 and then 2019-01 again, because i
            // % 9 + 1 wraps at i = 9.
            old.addProperty("id", 100 + i);
            old.addProperty("createTime", "2019-0" + (i % 9 + 1) + "-01 10:00:00");
            server.list("settlements").add(old);
        }
        SettlementActivity settlements = Robolectric.buildActivity(SettlementActivity.class).setup().get();
        RecyclerView list = settlements.findViewById(R.id.mSettlementList);
        // The first page stops at ten rows, and the load-more below brings the count to twelve.
        waitFor(() -> count(list) == 10);
        // The load-more listener is read by reflection from SmartRefreshLayout's private field and
        // called directly, standing for a pull-up gesture.
        SmartRefreshLayout refresh = settlements.findViewById(R.id.mSettlementScrollView);
        ((OnLoadMoreListener) ReflectionHelpers.getField(refresh, "mLoadMoreListener")).onLoadMore(refresh); // pulled up
        waitFor(() -> count(list) == 12);
        View first = row(list, 0);
        assertEquals("开发服务费", text(first, R.id.tv_itemName));
        assertEquals("实付金额：¥8425.13", text(first, R.id.tvPayAmount));

        // The click starts SettlementDetailsActivity. That intent is taken from the shadow and
        // used to build the details screen, so it carries whatever extras the list put in.
        first.performClick();
        Intent toDetails = shadowOf(settlements).getNextStartedActivity();
        SettlementDetailsActivity details = Robolectric.buildActivity(SettlementDetailsActivity.class, toDetails).setup().get();
        assertEquals("8000.00", ((TextView) details.findViewById(R.id.mSettlementDetailsMeetPrice)).getText().toString());
        RecyclerView lines = details.findViewById(R.id.mSettlementDetailsList);
        waitFor(() -> count(lines) == 2);
        // The detail line shows its amounts with a space after the sign. The additions screen
        // further down shows them with no space and a full-width sign.
        assertEquals("¥ 625.13", text(row(lines, 0), R.id.tvAddAmount));
        assertEquals("¥ 5425.13", text(row(lines, 0), R.id.tvPayAmount));
        // The click lands on the line's addition area, not on the whole row, and it is this click
        // that starts the additions screen.
        row(lines, 0).findViewById(R.id.llAddAmount).performClick();
        Intent toAdds = shadowOf(details).getNextStartedActivity();
        assertEquals(1, toAdds.getIntExtra("type", 0));
        ExtensionItemActivity adds = Robolectric.buildActivity(ExtensionItemActivity.class, toAdds).setup().get();
        RecyclerView items = adds.findViewById(R.id.recycler_view);
        waitFor(() -> count(items) == 2);
        assertEquals("推广补贴", text(row(items, 1), R.id.tvItemName));
        assertEquals("￥125.13", text(row(items, 1), R.id.tvAmount));

        settlements.findViewById(R.id.tv_right).performClick(); // 筛选: this month has no settlement
        AlertDialog months = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the month picked in the dialog. Choosing it reloads the list, which comes back
        // empty and brings up the no-data view.
        shadowOf(months).clickOnItem(0);
        waitFor(() -> settlements.findViewById(R.id.mSettlementListNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }
}
