/*
 * Opens OrderARoutActivity for the individual account with 12 orders on the server, follows its
 * status grid to OrderTypeListActivity and its paging, then follows the closing grid to
 * ClosedOrderActivity. Each screen a tile starts is taken from next and built with open.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OrderARoutActivity's grids open the list of a status (paged) and the closing list. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest extends HomeTestBase {
    @Test
    public void gridOpensStatusListPagedAndClosingList() throws Exception {
        login(INDIVIDUAL);
        // Seven copies of order ...891 with guids ending 0 to 6 bring the account to 12 orders, so
        // the list pages as 10 then 2.
        for (int k = 0; k < 7; k++) {
            JsonObject copy = order("03120222010600419891").deepCopy();
            copy.addProperty("guid", "0312022201060042000" + k);
            server.list("orders").add(copy);
        }
        OrderARoutActivity grid = open(OrderARoutActivity.class, new Intent());
        RecyclerView statuses = grid.findViewById(R.id.mOrderAROutList);
        // The first status tile reads 12 once counts arrive; row lays out the grid to reach it.
        waitFor(() -> ((TextView) row(statuses, (com.obbetia.sharedlibrary.bean.OrderCountInfo c) -> true)
                .findViewById(R.id.mOrderARoutNum)).getText().toString().equals("12"));

        row(statuses, (com.obbetia.sharedlibrary.bean.OrderCountInfo c) -> "全部订单".equals(c.typeName)).performClick();
        Intent all = next(grid);
        assertEquals("全部订单", all.getStringExtra("type"));
        OrderTypeListActivity list = open(OrderTypeListActivity.class, all);
        RecyclerView rows = list.findViewById(R.id.mOrderTypeList);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("全部订单", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // Load-more on the list's refresh layout fetches the last 2 orders.
        pull(list.findViewById(R.id.mOrderTypeListSrfView), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);

        // The 关闭中 tile in the closing grid opens ClosedOrderActivity, which lists only order 896
        // under the title 关闭中订单.
        row(grid.findViewById(R.id.mOrderCloseAROutList), (com.obbetia.sharedlibrary.bean.OrderCountInfo c) -> "关闭中".equals(c.typeName)).performClick();
        ClosedOrderActivity closing = open(ClosedOrderActivity.class, next(grid));
        RecyclerView closed = closing.findViewById(R.id.recyclerview);
        waitFor(() -> closed.getAdapter().getItemCount() == 1);
        assertEquals("03120222010600419896", ((TextView) row(closed, (OrderInfo o) -> true).findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("关闭中订单", ((TextView) closing.findViewById(R.id.tv_title)).getText().toString());
    }
}
