package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The five section screens of a quote load what was saved, validate and save. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest extends CalcTestBase {
    private JsonObject q;
    private Activity activity;

    private View open(Class<? extends Activity> screen) throws Exception {
        if (q == null) q = beginQuote("03120222010600419894", "1");
        activity = Robolectric.buildActivity(screen).setup().get();
        return activity.getWindow().getDecorView();
    }

    private static boolean chosen(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor() == 0xFF0062B2;
    }

    private JsonObject saved(String section) throws InterruptedException {
        await(() -> server.list("quotes").get(0).getAsJsonObject().has(section));
        return server.list("quotes").get(0).getAsJsonObject().getAsJsonObject(section);
    }

    private void submitted() throws InterruptedException {
        awaitToast("操作成功");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waterproofDerusting() throws Exception {
        View v = open(WaterproofDerustingActivity.class);
        await(() -> chosen(v, R.id.mWaterproofNo));
        click(v, R.id.mWaterproofBut);
        assertEquals("请选择是否需要除锈", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mDerustingYes);
        click(v, R.id.mWaterproofNo);
        click(v, R.id.mWaterproofBut);
        assertEquals("请输入除锈面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mDerustingArea, "100");
        click(v, R.id.mDerustingTypeBut);
        assertEquals("除锈方式", pick(1));
        click(v, R.id.mWaterproofBut);
        submitted();
        assertEquals("{\"isRust\":1,\"rustArea\":\"100\",\"rustId\":2,\"isWater\":2,\"waterId\":0}", saved("waterRust").toString());
    }

    @Test
    public void bikeShed() throws Exception {
        View v = open(CalculationBikeShedActivity.class);
        await(() -> chosen(v, R.id.mBikeShedNo));
        click(v, R.id.mBikeShedYes);
        click(v, R.id.mBikeShedBut);
        assertEquals("请填写车棚面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mBikeShedArea, "30");
        click(v, R.id.mBikeShedHeightBut);
        assertEquals("请先选择车棚类型", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mBikeShedTypeBut);
        assertEquals("车棚类型", pick(1));
        click(v, R.id.mBikeShedHeightBut);
        await(() -> "3.5米".equals(pickerItem(1)));
        assertEquals("车棚高度", pick(1));
        click(v, R.id.mBrokenRoadYes);
        click(v, R.id.mBikeShedBut);
        submitted();
        assertEquals("{\"isCarport\":1,\"type\":2,\"area\":\"30\",\"height\":\"3.5米\",\"isRequireBuild\":1}", saved("carport").toString());
    }

    @Test
    public void sunnyShed() throws Exception {
        View v = open(SunnyShedDetailActivity.class);
        click(v, R.id.tv_to_next);
        assertEquals("请选择是否有阳光棚", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mBaseLadderYes);
        type(v, R.id.et_input_area, "40");
        click(v, R.id.tv_to_next);
        assertEquals("请选择阳光棚高度", ShadowToast.getTextOfLatestToast());
        await(() -> {
            click(v, R.id.mSunnyShedHeight);
            return "3米".equals(pickerItem(1));
        });
        assertEquals("阳光棚高度", pick(1));
        click(v, R.id.tv_to_next);
        submitted();
        assertEquals("{\"isSunshine\":1,\"area\":\"40\",\"high\":\"3米\"}", saved("sunshine").toString());
    }

    @Test
    public void replaceTileRestoresTheSchemeById() throws Exception {
        server.db.getAsJsonObject("quoteConfig").getAsJsonArray("hwList").remove(0); // only id 2 is left
        q = beginQuote("03120222010600419894", "1");
        post("partner/quote/saveWatt", "{\"code\":\"" + q.get("code").getAsString() + "\",\"isWatt\":1,\"wattId\":2,\"area\":\"55\"}");
        View v = open(ReplaceTileDetailActivity.class);
        await(() -> "55".equals(text(v, R.id.et_input_height)));
        assertEquals("局部补瓦", text(v, R.id.mTvReplacetileScheme));
        assertTrue(chosen(v, R.id.mBaseLadderYes));
        type(v, R.id.et_input_height, "");
        click(v, R.id.tv_to_next);
        assertEquals("请输入换瓦面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_input_height, "60");
        click(v, R.id.tv_to_next);
        submitted();
        assertEquals("{\"isWatt\":1,\"area\":\"60\",\"wattId\":2}", saved("watt").toString());
    }

    @Test
    public void fixedDetail() throws Exception {
        View v = open(FixedDetailActivity.class);
        RecyclerView list = v.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 1);
        click(v, R.id.mBaseLadderYes);
        click(v, R.id.tv_to_next);
        assertEquals("请选择第1个方案中的加固方案", ShadowToast.getTextOfLatestToast());
        View row = rows(list).get(0);
        click(row, R.id.mSelectScheme);
        assertEquals("加固方案", pick(0));
        TextView area = rows(list).get(0).findViewById(R.id.et_input_area);
        area.requestFocus();
        area.setText("80");
        click(v, R.id.tv_to_next);
        submitted();
        assertEquals("{\"isReinforce\":1,\"jgList\":[{\"name\":\"钢结构加固\",\"reinforceId\":1,\"area\":\"80\",\"selectPosition\":-1}]}",
                saved("reinforce").toString());
    }
}
