/*
 * Walks the order list screen in a single test. The first page holds one order with its name,
 * number and pattern. Pulling past the end shows a no-more toast and keeps one row. A search with
 * no match shows the empty view, and a matching search brings the row back. Tapping the offer
 * button begins a quote: the test checks the extras passed to QuotationCalculationActivity and the
 * cached cost_code and cost_status against the server's record.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationListActivityTest extends CalcTestBase {

    @Test
    public void listsSearchesAndBeginsAQuote() throws Exception {
        CalculationListActivity activity = Robolectric.buildActivity(CalculationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCalculationList);
        // setup() runs the activity through its start-up lifecycle; the first page then arrives
        // asynchronously.
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertEquals("广州恒信纸业有限公司", text(row, R.id.mCalculationItemName));
        assertEquals("03120222010600419894", text(row, R.id.mCalculationItemId));
        assertEquals("合同能源管理模式", text(row, R.id.mCalculationItemPattern));

        loadMore(activity.findViewById(R.id.mCalculationScrollView));
        awaitToast("暂无更多～");
        // awaitToast does not fail on timeout, so the toast is asserted explicitly.
        assertEquals("暂无更多～", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.mCalculationSearchEdit);
        search.setText("没有的订单");
        click(activity.getWindow().getDecorView(), R.id.mCalculationSearchBut);
        await(() -> activity.findViewById(R.id.mCalculationListNoData).getVisibility() == View.VISIBLE);
        search.setText("恒信");
        click(activity.getWindow().getDecorView(), R.id.mCalculationSearchBut);
        // Checking visibility as well as the count makes sure the empty state from the previous
        // search has been replaced.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);

        // Rows are laid out again because the search rebound the adapter.
        click(rows(list).get(0), R.id.mCalculationItemOfferBut);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotationCalculationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03120222010600419894", next.getStringExtra("orderId"));
        assertEquals("广州恒信纸业有限公司", next.getStringExtra("name"));
        String code = BaseApplication.getACache().getAsString("cost_code");
        // cost_code must equal the code of the first entry in the server's quotes list, and the id
        // extra that quote's id.
        assertEquals(server.list("quotes").get(0).getAsJsonObject().get("code").getAsString(), code);
        assertEquals(server.list("quotes").get(0).getAsJsonObject().get("id").getAsInt(), next.getIntExtra("id", 0));
        assertEquals("1", BaseApplication.getACache().getAsString("cost_status"));
    }
}
