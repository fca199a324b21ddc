/*
 * Adds eleven messages to the server's list and opens the message tab. Tapping the first row opens
 * its detail popup, and the popup's order link starts OrderDetailActivity. The test then fires
 * load-more directly: the first page holds ten rows and the second adds three more.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.cwagent.ui.adapter.MessageAdapter;
import com.obbetia.cwagent.ui.home.OrderDetailActivity;
import com.obbetia.cwagent.view.MessageDetailPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MessageFragment lists and pages messages; a message opens MessageDetailPopup, is read (the list reloads), its order opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends StartTestBase {
    @Test
    public void messagesListPageAndOpenTheirOrder() throws Exception {
        // Each added message has partnerId 1, msgType 1 and status 2, with its id and text
        // numbered by i.
        for (int i = 0; i < 11; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "90" + i);
            m.addProperty("partnerId", 1);
            m.addProperty("msgType", 1);
            m.addProperty("status", 2);
            m.addProperty("title", "系统通知");
            m.addProperty("message", "通知" + i);
            // i % 10 keeps a single digit here, so i = 10 gets the same value as i = 0.
            m.addProperty("createTime", "2021-01-1" + (i % 10) + " 10:00:00");
            server.list("messages").add(m);
        }
        MainActivity main = login(launch(), INDIVIDUAL, "123456");
        click(main, R.id.ll_message_view);
        View tab = shown(main).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // The test also waits for laid-out children, since the tap below needs child 0 to exist.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        click(list.getChildAt(0));
        MessageDetailPopup popup = find(main.getWindow().getDecorView(), MessageDetailPopup.class);
        // The first row is not one of the added messages: its popup is titled as order progress
        // and links to an order.
        assertEquals("订单进度", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        // Opening a message marks it read and reloads the list. Waiting until the first item shows
        // status 2 covers that reload.
        waitFor(() -> ((MessageAdapter) list.getAdapter()).getItem(0).status == 2);
        click(popup.findViewById(R.id.tv_look));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("03120222010600419892", order.getStringExtra("orderId"));

        // The refresh layout keeps its load-more listener in a private field, so reflection calls
        // it the way a scroll to the end would.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_refresh);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
        // Ten rows from the first page plus three from the second.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }
}
