/*
 * Drives the three-page basic information screen against the server. The first test loads the
 * owner company and temp-saves the reassured company name. It then checks each page's validation
 * toasts, moves the pager from page 0 to 1 to 2 only after valid input, and finishes the activity
 * on the last save. The saved basic record must hold every chosen value; picker index i is stored
 * as i + 1. The second test opens the equipment page directly for two orders and checks the rules
 * their patterns impose.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectBasicActivityTest extends CalcTestBase {

    /**
     * Fetched from the server on each call, so assertions see the latest save.
     */
    private JsonObject basic(JsonObject q) {
        return server.find("quotes", "code", q.get("code").getAsString()).getAsJsonObject("basic");
    }

    @Test
    public void threePagesLoadValidateAndSaveInTurn() throws Exception {
        JsonObject q = beginQuote("03120222010600419894", "1"); // 合同能源管理模式
        // Pre-saves a building quantity of "2", which page two must show once it loads.
        post("partner/quote/temporarySaveBasic", "{\"code\":\"" + q.get("code").getAsString() + "\",\"buildingQuantity\":\"2\"}");
        ProjectBasicActivity activity = Robolectric.buildActivity(ProjectBasicActivity.class).setup().get();
        View v = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.mProjectBasicVp);
        await(() -> "广州恒信纸业有限公司".equals(text(v, R.id.mBaseInformationOwnerCompanyName)));
        assertEquals(View.VISIBLE, visibility(v, R.id.mBaseInformationReassuredCompanyLayout));

        type(v, R.id.mBaseInformationReassuredCompanyName, "暂存公司");
        // tv_right is the temporary-save action; the typed name must reach the server without
        // leaving page one.
        click(v, R.id.tv_right);
        awaitToast("操作成功");
        assertEquals("暂存公司", basic(q).get("underpinningName").getAsString());

        // An empty name is rejected with a toast and the pager stays on page one.
        type(v, R.id.mBaseInformationReassuredCompanyName, "");
        click(v, R.id.mBaseInformationBut);
        assertEquals("请填写托底公司名称", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mBaseInformationReassuredCompanyName, "广州托底有限公司");
        click(v, R.id.mBaseInformationBut);
        await(() -> pager.getCurrentItem() == 1);

        View grid = v.findViewById(R.id.mOnGridBotLayout);
        await(() -> "2".equals(text(v, R.id.mBaseInformationReassuredNum)));
        // Moving on before a grid method is chosen is rejected with a toast.
        click(v, R.id.mOnGridBotLayout);
        assertEquals("请选择并网方式", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mOnGridConnectionTypeBut);
        // pick returns the picker's title. Index 1 is later saved as gridWay 2.
        assertEquals("并网方式", pick(1));
        click(v, R.id.mBaseLadderYes);
        // Tapping the first roof type reveals the colour-steel area field, which must then be
        // filled before the page saves.
        rows((RecyclerView) v.findViewById(R.id.mBaseInformationRoofingTypeList)).get(0).findViewById(R.id.mRoofTypeItem).performClick();
        assertEquals(View.VISIBLE, visibility(v, R.id.mBaseColorSteelTileAreaLayout));
        click(v, R.id.mOnGridBotLayout);
        assertEquals("请填写彩钢瓦屋面可利用面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mBaseColorSteelTileArea, "1000");
        click(v, R.id.mDomeAngleNo);
        click(v, R.id.mTraditionalInstallationYes);
        click(v, R.id.mBaseCleanNo);
        type(v, R.id.mCableAverageRoute, "50");
        type(v, R.id.mBuildingAverageHeight, "12");
        // The same bottom layout is clicked again, now with every field filled; await then idles
        // until page three is shown.
        grid.performClick();
        await(() -> pager.getCurrentItem() == 2);
        assertEquals(2, basic(q).get("gridWay").getAsInt());
        assertEquals("[1]", basic(q).get("roofTypeList").toString());

        await(() -> visibility(v, R.id.mWarrantyDepositProportionBut) == View.VISIBLE);
        click(v, R.id.mInverterHuaWeiYes);
        click(v, R.id.mEquipmentBut);
        assertEquals("请选择逆变器超配比", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mInverterProportioningBut);
        // Index 2 is saved as nbOvermatchRadio 3.
        pick(2);
        click(v, R.id.mMaterialsTypeBut);
        pick(0);
        click(v, R.id.mRoadStripFeeBut);
        pick(1);
        click(v, R.id.mIsCompanyYes);
        click(v, R.id.mEquipmentBut);
        assertEquals("请选择免费运维年数", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mOperatingYearBut);
        // Index 2 is saved as maintenanceYear 3.
        pick(2);
        click(v, R.id.mTuvCheckNo);
        click(v, R.id.mWarrantyDepositProportionBut);
        // Index 3 is saved as warrantyRadio 4.
        pick(3);
        click(v, R.id.mEquipmentBut);
        // The final save closes the screen instead of moving the pager.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        JsonObject b = basic(q);
        assertEquals("广州托底有限公司", b.get("underpinningName").getAsString());
        assertEquals(1, b.get("isHwNb").getAsInt());
        assertEquals(3, b.get("nbOvermatchRadio").getAsInt());
        assertEquals(3, b.get("maintenanceYear").getAsInt());
        assertEquals(2, b.get("isTuv").getAsInt());
        assertEquals(4, b.get("warrantyRadio").getAsInt());
        // step1, step2 and step3 show that the save of each page reached the server.
        assertTrue(b.has("step1") && b.has("step2") && b.has("step3"));
    }

    /**
     * Begins a quote for the order, builds a new activity, jumps straight to page three and
     * returns its root view.
     */
    private View equipmentPage(String orderGuid) throws Exception {
        beginQuote(orderGuid, "1");
        ProjectBasicActivity activity = Robolectric.buildActivity(ProjectBasicActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.mProjectBasicVp)).setCurrentItem(2);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void patternRulesFixMaintenanceYearsAndTuv() throws Exception {
        // Only checks that tapping before loading completes does not throw; nothing is asserted on
        // this activity.
        click(equipmentPage("03120222010600419891"), R.id.mIsCompanyYes); // before its data arrives
        View v = equipmentPage("03120222010600419895"); // 助融服务模式
        // Waits for this order's pattern to fill maintenance years with "0".
        await(() -> "0".equals(text(v, R.id.mOperatingYear)));
        click(v, R.id.mIsCompanyYes);
        assertEquals(View.VISIBLE, visibility(v, R.id.mOperatingYearBut));
        assertEquals("0", text(v, R.id.mOperatingYear));
        // The years field stays visible but is fixed at "0" and cannot open its picker, and the
        // warranty option is hidden.
        assertEquals(false, v.findViewById(R.id.mOperatingYearBut).isClickable());
        assertEquals(View.GONE, visibility(v, R.id.mWarrantyDepositProportionBut));

        View v2 = equipmentPage("03120222010600419891"); // 安心全款模式
        TextView tuvYes = v2.findViewById(R.id.mTuvCheckYes);
        // Waits until the yes option's text colour becomes 0xFF0062B2, which the test takes to
        // mean the data has loaded.
        await(() -> tuvYes.getCurrentTextColor() == 0xFF0062B2);
        click(v2, R.id.mTuvCheckNo);
        // Choosing no is refused with a toast for this pattern.
        assertEquals("安心全款模式不能选择该选项", ShadowToast.getTextOfLatestToast());
    }
}
