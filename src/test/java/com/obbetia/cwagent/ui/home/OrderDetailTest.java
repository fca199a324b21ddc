/*
 * Opens OrderDetailActivity for order 892 as the company account, waits for its ten nodes and
 * station name, then taps the 信用评估 node to open its popup and taps the verifier line, which starts
 * a dial intent for the shown number.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OrderDetailActivity, as an order row opens it, shows the order and its nodes; a done node's popup calls a phone. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends HomeTestBase {
    @Test
    public void showsOrderAndNodeDetailAndCalls() throws Exception {
        login(COMPANY);
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", "03120222010600419892"));
        RecyclerView nodes = detail.findViewById(R.id.mRecycleview);
        waitFor(() -> nodes.getAdapter().getItemCount() == 10);
        assertEquals("广州华南食品有限公司光伏电站", ((TextView) detail.findViewById(R.id.mOrderDetailStationName)).getText().toString());

        row(nodes, (com.obbetia.sharedlibrary.bean.OrderInfo.OrderList n) -> "信用评估".equals(n.pointMsg)).findViewById(R.id.ll_content).performClick();
        // The popup's views may appear only after the click, so the wait polls until tvCreditName1
        // can be found.
        waitFor(() -> detail.findViewById(R.id.tvCreditName1) != null);
        TextView verifier = detail.findViewById(R.id.tvCreditName1);
        assertEquals("刘审核 | 13700000001", verifier.getText().toString());
        verifier.performClick();
        Intent call = next(detail);
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
    }
}
