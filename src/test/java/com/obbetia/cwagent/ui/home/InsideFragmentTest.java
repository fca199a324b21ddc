/*
 * Logs in as the company account and drives InsideFragment in Host, then OwnerOrderListActivity,
 * against the per-test server, checking each action by reading the changed order records back from
 * it. Screens started by a click are only recorded by Robolectric, so the tests take the intent
 * with next and build the screen themselves with open.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.business.OwnerOrderListActivity;
import com.obbetia.cwagent.ui.home.fragment.InsideFragment;
import com.obbetia.sharedlibrary.bean.BusinessOrderCountInfo;
import com.obbetia.sharedlibrary.bean.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A company partner's home (InsideFragment as MainActivity hosts it) and the actions on its orders. */
@RunWith(RobolectricTestRunner.class)
public class InsideFragmentTest extends HomeTestBase {
    @Test
    public void tilesOpenScreensDistributionAssignsBusinessPersonFinancingChosen() throws Exception {
        login(COMPANY);
        Host host = Host.with(new InsideFragment());
        RecyclerView tiles = host.findViewById(R.id.rv_top), rows = host.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        assertEquals("2", ((TextView) row(tiles, (BusinessOrderCountInfo c) -> "直属订单".equals(c.typeName)).findViewById(R.id.tv_count)).getText().toString());
        StringBuilder opened = new StringBuilder();
        // Each tile's click is recorded as the started class's short name plus its type extra,
        // then a space; type 2 on OwnerOrderListActivity gives
        // ".ui.business.OwnerOrderListActivity2 ", and no extras adds nothing.
        for (String name : new String[]{"关联合伙人", "合伙人订单", "直属订单", "关闭中订单", "已关闭订单", "踏勘任务订单"}) {
            row(tiles, (BusinessOrderCountInfo c) -> name.equals(c.typeName)).performClick();
            Intent i = next(host);
            opened.append(i.getComponent().getShortClassName()).append(i.getExtras() == null ? "" : i.getExtras().get("type")).append(' ');
        }
        assertEquals(".ui.business.BindAgentListActivity .ui.business.OwnerOrderListActivity2 .ui.business.OwnerOrderListActivity1 "
                + ".ui.home.ClosedOrderActivityCLOSEING .ui.home.ClosedOrderActivityCLOSED .ui.home.SurveyTaskActivity ", opened.toString());

        // The first popup is shut with iv_close, so llZPOther is gone; the second is used to pick
        // a business person.
        row(rows, (OrderInfo o) -> o.guid.endsWith("903")).findViewById(R.id.tv_operate).performClick();
        host.findViewById(R.id.iv_close).performClick();
        assertNull(host.findViewById(R.id.llZPOther));
        row(rows, (OrderInfo o) -> o.guid.endsWith("903")).findViewById(R.id.tv_operate).performClick();
        host.findViewById(R.id.llZPOther).performClick();
        SelectBusinessPersonActivity select = open(SelectBusinessPersonActivity.class, next(host));
        ((EditText) select.findViewById(R.id.etContent)).setText("黄");
        select.findViewById(R.id.tvSearch).performClick();
        RecyclerView people = select.findViewById(R.id.recyclerview);
        waitFor(() -> people.getAdapter().getItemCount() == 1);
        row(people, o -> true).performClick();
        select.findViewById(R.id.tvConfirm).performClick();
        // After confirm the screen finishes, and order 903 then holds assignType 3 and the chosen
        // person's name.
        waitFor(select::isFinishing);
        assertEquals(3, order("03120222010600419903").get("assignType").getAsInt());
        assertEquals("黄刚", order("03120222010600419903").get("surveyPeopleContactName").getAsString());

        // Choosing financing opens an AlertDialog whose first item sets fcId 1 on order 901; the
        // field is awaited rather than checked at once, as the update is not done when the click
        // returns.
        row(rows, (OrderInfo o) -> o.guid.endsWith("901")).findViewById(R.id.tv_select_organization).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> order("03120222010600419901").has("fcId"));
        assertEquals(1, order("03120222010600419901").get("fcId").getAsInt());
    }

    @Test
    public void partnerOrderListChoosesProjectCompanyAndGuarantee() throws Exception {
        login(COMPANY);
        // Type 2 as an int extra lists the seven partner orders for this account.
        OwnerOrderListActivity list = open(OwnerOrderListActivity.class, new Intent().putExtra("type", 2));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        row(rows, (OrderInfo o) -> o.guid.endsWith("898")).findViewById(R.id.tv_select_company).performClick();
        SelectOrderCompanyActivity company = open(SelectOrderCompanyActivity.class, next(list));
        // Confirm with no project company chosen shows a toast; the screen stays open for the
        // search below.
        company.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请先选择项目公司", ShadowToast.getTextOfLatestToast());
        ((EditText) company.findViewById(R.id.etContent)).setText("项目一号");
        company.findViewById(R.id.tvSearch).performClick();
        RecyclerView found = company.findViewById(R.id.recyclerview);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, o -> true).performClick();
        // ll_type opens a dialog whose second item, with the searched company giving pcId 31,
        // yields guaranteeType 2 and companyGuaranteeType 3 on order 898.
        company.findViewById(R.id.ll_type).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        company.findViewById(R.id.tvConfirm).performClick();
        waitFor(company::isFinishing);
        assertEquals(31, order("03120222010600419898").get("pcId").getAsInt());
        assertEquals(2, order("03120222010600419898").get("guaranteeType").getAsInt());
        assertEquals(3, order("03120222010600419898").get("companyGuaranteeType").getAsInt());
    }
}
