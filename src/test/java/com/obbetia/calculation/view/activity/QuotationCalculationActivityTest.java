/*
 * Begins a quote, saves only its waterproof and rust section, and opens the quotation screen with
 * name, orderId, address and id extras. The test checks that six section rows load, with row 0
 * marked incomplete and row 1 complete, and that calculating is refused until all sections are
 * done. Each row must open its own activity in a fixed order. After every section is saved, a
 * pause and resume reloads the rows, and calculating then starts CapacityResultCalculateActivity
 * with the quote id. A reload whose quote has vanished shows 报价不存在 and keeps the six rows.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotationCalculationActivityTest extends CalcTestBase {

    @Test
    public void showsSectionsOpensThemAndCalculatesOnlyWhenAllDone() throws Exception {
        JsonObject q = beginQuote("03120222010600419894", "1");
        // Saving this one section makes row 1 show as done while row 0 stays incomplete.
        post("partner/quote/saveWaterRust", "{\"code\":\"" + q.get("code").getAsString() + "\",\"isRust\":2,\"isWater\":2}");
        Intent intent = new Intent().putExtra("name", "广州恒信纸业有限公司").putExtra("orderId", "03120222010600419894")
                .putExtra("address", "广州").putExtra("id", q.get("id").getAsInt());
        ActivityController<QuotationCalculationActivity> controller =
                Robolectric.buildActivity(QuotationCalculationActivity.class, intent).setup();
        QuotationCalculationActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mQuotationList);
        await(() -> list.getAdapter().getItemCount() == 6);
        List<View> rows = rows(list);
        assertEquals(View.VISIBLE, visibility(rows.get(0), R.id.mItemNo));
        assertEquals(View.VISIBLE, visibility(rows.get(1), R.id.mItemOk));
        assertEquals("计算容量", text(activity.getWindow().getDecorView(), R.id.mCalculateCapacityBut));

        // With row 0 incomplete the button shows a toast and starts nothing.
        click(activity.getWindow().getDecorView(), R.id.mCalculateCapacityBut);
        assertEquals("请完成以上信息填写", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        List<Class<?>> opened = new ArrayList<>();
        for (View row : rows) {
            row.performClick();
            // getNextStartedActivity consumes each started intent, so the next click's intent is
            // read fresh.
            opened.add(Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
        assertEquals(Arrays.asList(ProjectBasicActivity.class, WaterproofDerustingActivity.class, CalculationBikeShedActivity.class,
                SunnyShedDetailActivity.class, ReplaceTileDetailActivity.class, FixedDetailActivity.class), opened);

        saveSections(q);
        // Pausing and resuming triggers the reload that picks up the saved sections.
        controller.pause().resume();
        await(() -> rows(list).get(0).findViewById(R.id.mItemOk).getVisibility() == View.VISIBLE);
        click(activity.getWindow().getDecorView(), R.id.mCalculateCapacityBut);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CapacityResultCalculateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(q.get("id").getAsInt(), next.getIntExtra("id", 0));

        // The server's quotes list is edited directly, so the next reload finds no quote.
        server.list("quotes").remove(0); // a failed status reply keeps the six rows
        controller.pause().resume();
        awaitToast("报价不存在");
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
