/*
 * Drives the order search screen opened with code "ALL". A search tap with an empty keyword must
 * raise a prompt toast and leave the list empty. A keyword search must then narrow the results to
 * exactly one order, whose guid is checked.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.adapter.OrderAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** OrderSearchActivity, as HomeFragment's tv_right opens it, refuses an empty keyword and finds by keyword. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest extends HomeTestBase {
    @Test
    public void emptyKeywordRefusedKeywordFindsOrder() throws Exception {
        login(INDIVIDUAL);
        OrderSearchActivity search = open(OrderSearchActivity.class, new Intent().putExtra("code", "ALL"));
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        tap(search.findViewById(R.id.tvSearch));
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Draining the main looper first lets any queued work run, so the zero count shows that
        // the empty search loaded nothing.
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search_order)).setText("华南");
        tap(search.findViewById(R.id.tvSearch));
        // The results arrive only after the looper has run, so the count is polled rather than
        // read once.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("03120222010600419892", ((OrderAdapter) rows.getAdapter()).getItem(0).guid);
    }
}
