/*
 * Opens OrderTypeListActivity with type 全部订单 for the individual account and works three rows in
 * turn, each by a button on its row, checking the server's order record or the cache and started
 * screen afterward.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An order row's actions in OrderTypeListActivity: return to owner, design reason, start its survey. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest extends HomeTestBase {
    @Test
    public void returnToOwnerDesignReasonAndStartSurvey() throws Exception {
        login(INDIVIDUAL);
        // Set before the list opens so the row for 894 is built with designStatus 9; confirming
        // its reject dialog moves it to 10.
        order("03120222010600419894").addProperty("designStatus", 9);
        OrderTypeListActivity list = open(OrderTypeListActivity.class, new Intent().putExtra("type", "全部订单"));
        RecyclerView rows = list.findViewById(R.id.mOrderTypeList);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);

        row(rows, (OrderInfo o) -> o.guid.endsWith("894")).findViewById(R.id.tv_reject_bt).performClick();
        dialog(list, "TextTipsDialog").getView().findViewById(R.id.mTextTipsOkBut).performClick();
        waitFor(() -> order("03120222010600419894").get("designStatus").getAsInt() == 10);

        row(rows, (OrderInfo o) -> o.guid.endsWith("893")).findViewById(R.id.tv_reasons_bt).performClick();
        // An empty reason is refused with a toast; the typed reason is then stored as designRemark
        // and sets designStatus 3.
        DialogFragment reason = dialog(list, "editTipsDialog");
        reason.getView().findViewById(R.id.mEditTipsOkBut).performClick();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.getView().findViewById(R.id.mEditTipsEdit)).setText("屋顶承重不足");
        reason.getView().findViewById(R.id.mEditTipsOkBut).performClick();
        waitFor(() -> order("03120222010600419893").get("designStatus").getAsInt() == 3);
        assertEquals("屋顶承重不足", order("03120222010600419893").get("designRemark").getAsString());

        // The operate button caches the guid under order_guid and starts SurveyConfirmActivity.
        row(rows, (OrderInfo o) -> o.guid.endsWith("892")).findViewById(R.id.tv_operate).performClick();
        assertEquals("03120222010600419892", BaseApplication.getACache().getAsString("order_guid"));
        assertEquals(SurveyConfirmActivity.class.getName(), next(list).getComponent().getClassName());
    }

    /**
     * Idles first so a dialog shown with a pending commit is in the fragment manager before the
     * tag lookup; a missing tag gives null.
     */
    private static DialogFragment dialog(OrderTypeListActivity a, String tag) {
        idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
