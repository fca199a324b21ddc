/*
 * Drives each quote section screen. The server is first seeded with what an earlier save posted,
 * and the screen is awaited until it shows that data. The test then changes choices, triggers each
 * validation toast, fills the gap and submits. A good submit shows the success toast and finishes
 * the activity. The section the server stored is compared as exact JSON, so field names, order and
 * value types all count. Each test starts from the fresh quote made in begin.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The five section screens of a quote load what was saved, validate and save. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest extends CalcTestBase {
    /**
     * The quote made in begin; its code ties each saved section to it.
     */
    private JsonObject q;
    /**
     * Set by open, so submitted checks that the most recently opened screen is finishing.
     */
    private Activity activity;

    @Before
    public void begin() throws Exception {
        q = beginQuote("03120222010600419894", "1");
    }

    /** What an earlier visit saved. */
    private void saved(String section, String fields) throws Exception {
        // Builds the body by concatenation, so fields must already be JSON members separated by
        // commas. For example, "Carport" with "isCarport":2 posts to partner/quote/saveCarport the
        // body {"code":"<code>","isCarport":2}.
        post("partner/quote/save" + section, "{\"code\":\"" + q.get("code").getAsString() + "\"," + fields + "}");
    }

    private View open(Class<? extends Activity> screen) {
        activity = Robolectric.buildActivity(screen).setup().get();
        return activity.getWindow().getDecorView();
    }

    /**
     * An option counts as chosen only when its text color is exactly 0xFF0062B2; any other color
     * reads as not chosen.
     */
    private static boolean chosen(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor() == 0xFF0062B2;
    }

    /**
     * Reads the first quote in the server's list, so it relies on the quote from begin being the
     * only one. It waits for the section key to appear because the save completes asynchronously.
     */
    private JsonObject stored(String section) throws InterruptedException {
        await(() -> server.list("quotes").get(0).getAsJsonObject().has(section));
        return server.list("quotes").get(0).getAsJsonObject().getAsJsonObject(section);
    }

    private void submitted() throws InterruptedException {
        // The success toast must appear and the screen must be finishing; together they show the
        // save was accepted.
        awaitToast("操作成功");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waterproofDerusting() throws Exception {
        // isRust 2 with isWater 1 must come back as derusting No and waterproof Yes. waterId 1 is
        // shown as the type name awaited below.
        saved("WaterRust", "\"isRust\":2,\"isWater\":1,\"waterArea\":\"20\",\"waterId\":1");
        View v = open(WaterproofDerustingActivity.class);
        await(() -> "卷材防水".equals(text(v, R.id.mWaterproofType)));
        assertTrue(chosen(v, R.id.mDerustingNo) && chosen(v, R.id.mWaterproofYes));
        assertEquals("20", text(v, R.id.mWaterproofArea));
        click(v, R.id.mDerustingYes);
        click(v, R.id.mWaterproofNo);
        click(v, R.id.mWaterproofBut);
        // Choosing derusting Yes makes its area required, so submitting without an area stops at
        // the derusting-area prompt.
        assertEquals("请输入除锈面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mDerustingArea, "100");
        click(v, R.id.mDerustingTypeBut);
        // Picker index 1 is saved here as rustId 2.
        assertEquals("除锈方式", pick(1));
        click(v, R.id.mWaterproofBut);
        submitted();
        // Turning waterproofing off saves waterId 0, and waterArea no longer appears in the stored
        // JSON.
        assertEquals("{\"isRust\":1,\"rustArea\":\"100\",\"rustId\":2,\"isWater\":2,\"waterId\":0}", stored("waterRust").toString());
    }

    @Test
    public void bikeShed() throws Exception {
        saved("Carport", "\"isCarport\":2");
        View v = open(CalculationBikeShedActivity.class);
        await(() -> chosen(v, R.id.mBikeShedNo));
        click(v, R.id.mBikeShedYes);
        click(v, R.id.mBikeShedBut);
        // Yes without an area fails on the area before anything else.
        assertEquals("请填写车棚面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mBikeShedArea, "30");
        click(v, R.id.mBikeShedHeightBut);
        // Height can't be picked until a type is chosen.
        assertEquals("请先选择车棚类型", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mBikeShedTypeBut);
        assertEquals("车棚类型", pick(1));
        // Toggling No then Yes clears the chosen type, as the repeated type-first toast proves.
        // The toast is reset so the check sees a new toast rather than the earlier identical one.
        click(v, R.id.mBikeShedNo);
        click(v, R.id.mBikeShedYes);
        type(v, R.id.mBikeShedArea, "30");
        ShadowToast.reset();
        click(v, R.id.mBikeShedHeightBut);
        assertEquals("请先选择车棚类型", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mBikeShedTypeBut);
        assertEquals("车棚类型", pick(1));
        click(v, R.id.mBikeShedHeightBut);
        // The height list fills asynchronously after a type is chosen. Index 1 is the 3.5米 entry,
        // which is stored as that text.
        await(() -> "3.5米".equals(pickerItem(1)));
        assertEquals("车棚高度", pick(1));
        click(v, R.id.mBrokenRoadYes);
        click(v, R.id.mBikeShedBut);
        submitted();
        // Picker index 1 for type saves as type 2, and the road option clicked Yes saves
        // isRequireBuild 1.
        assertEquals("{\"isCarport\":1,\"type\":2,\"area\":\"30\",\"height\":\"3.5米\",\"isRequireBuild\":1}", stored("carport").toString());
    }

    @Test
    public void sunnyShed() throws Exception {
        saved("Sunshine", "\"isSunshine\":2");
        View v = open(SunnyShedDetailActivity.class);
        await(() -> chosen(v, R.id.mBaseLadderNo));
        // With isSunshine 2, the details block stays hidden until Yes is chosen.
        assertEquals(View.GONE, visibility(v, R.id.ll_sunny_content));
        click(v, R.id.mBaseLadderYes);
        type(v, R.id.et_input_area, "40");
        click(v, R.id.tv_to_next);
        assertEquals("请选择阳光棚高度", ShadowToast.getTextOfLatestToast());
        click(v, R.id.mSunnyShedHeight);
        assertEquals("阳光棚高度", pick(1));
        click(v, R.id.tv_to_next);
        submitted();
        // Height picker index 1 saves as the text 3米, not as an id.
        assertEquals("{\"isSunshine\":1,\"area\":\"40\",\"high\":\"3米\"}", stored("sunshine").toString());
    }

    @Test
    public void replaceTileRestoresTheSchemeById() throws Exception {
        // After the removal, the saved wattId 2 sits at list position 0. Restoring by position
        // would show the wrong scheme, so the name shown must come from matching the id.
        server.db.getAsJsonObject("quoteConfig").getAsJsonArray("hwList").remove(0); // only id 2 is left
        saved("Watt", "\"isWatt\":1,\"wattId\":2,\"area\":\"55\"");
        View v = open(ReplaceTileDetailActivity.class);
        await(() -> "55".equals(text(v, R.id.et_input_height)));
        assertEquals("局部补瓦", text(v, R.id.mTvReplacetileScheme));
        assertTrue(chosen(v, R.id.mBaseLadderYes));
        // Clearing the area restored from the save brings up the required-area toast.
        type(v, R.id.et_input_height, "");
        click(v, R.id.tv_to_next);
        assertEquals("请输入换瓦面积", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_input_height, "60");
        click(v, R.id.tv_to_next);
        submitted();
        assertEquals("{\"isWatt\":1,\"area\":\"60\",\"wattId\":2}", stored("watt").toString());
    }

    @Test
    public void fixedDetail() throws Exception {
        // No earlier save is seeded here, and the list starts with a single scheme row.
        View v = open(FixedDetailActivity.class);
        RecyclerView list = v.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 1);
        click(v, R.id.mBaseLadderYes);
        click(v, R.id.tv_to_next);
        // Validation names the row by its 1-based number.
        assertEquals("请选择第1个方案中的加固方案", ShadowToast.getTextOfLatestToast());
        View row = rows(list).get(0);
        click(row, R.id.mSelectScheme);
        assertEquals("加固方案", pick(0));
        TextView area = rows(list).get(0).findViewById(R.id.et_input_area);
        area.requestFocus();
        area.setText("80");
        click(v, R.id.tv_to_next);
        submitted();
        // Picker index 0 saves reinforceId 1 with its name; selectPosition is stored as -1
        // alongside the area.
        assertEquals("{\"isReinforce\":1,\"jgList\":[{\"name\":\"钢结构加固\",\"reinforceId\":1,\"area\":\"80\",\"selectPosition\":-1}]}",
                stored("reinforce").toString());
    }
}
