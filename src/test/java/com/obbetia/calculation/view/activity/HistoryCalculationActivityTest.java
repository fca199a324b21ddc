/*
 * Seeds three quotes: one finished on order ...894, one left open on the same order, and one on
 * ...895. The history screen lists them newest first, so row 0 is the ...895 quote, row 1 the open
 * one and row 2 the finished one. The test checks that continuing row 0 is refused with a toast,
 * that the finished row offers viewing, and that viewing it starts QuotationCalculationActivity
 * with the cached code and status "2". It also checks that delete removes the open quote only
 * after the tips dialog is confirmed.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.base.BaseApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryCalculationActivityTest extends CalcTestBase {

    @Test
    public void viewsFinishedQuoteRefusesLateContinueAndDeletesAfterAsking() throws Exception {
        // This quote gets all its sections saved and its capacity computed, so it becomes the
        // finished row.
        JsonObject done = beginQuote("03120222010600419894", "1");
        finishQuote(done);
        JsonObject open = beginQuote("03120222010600419894", "1");
        beginQuote("03120222010600419895", "1"); // order already at the build stage
        HistoryCalculationActivity activity = Robolectric.buildActivity(HistoryCalculationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCalculationList);
        await(() -> list.getAdapter().getItemCount() == 3);
        List<View> rows = rows(list);

        // The refusal shows a toast and starts no activity.
        click(rows.get(0), R.id.mHistoryCalculationItemContinueBut);
        assertEquals("该项目已过报价节点，报价测算不可使用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        View finished = rows.get(2);
        assertEquals(View.VISIBLE, visibility(finished, R.id.mHistoryCalculationItemOfferBut));
        assertEquals(View.GONE, visibility(finished, R.id.mHistoryCalculationItemContinueLayout));
        // The roof type shown comes from the colour-steel tile section that finishQuote saved.
        assertEquals("彩钢瓦", text(finished, R.id.mHistoryCalculationItemType));
        click(finished, R.id.mHistoryCalculationItemOfferBut);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotationCalculationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(done.get("id").getAsInt(), next.getIntExtra("id", 0));
        assertEquals(done.get("code").getAsString(), BaseApplication.getACache().getAsString("cost_code"));
        // Although beginQuote cached status "1", viewing a finished quote overwrites it with "2".
        assertEquals("2", BaseApplication.getACache().getAsString("cost_status"));

        click(rows.get(1), R.id.mHistoryCalculationItemDeleteBut);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TextTipsDialog");
        // Tapping delete only opens the dialog; the server still holds all three quotes until OK
        // is pressed.
        assertEquals(3, server.list("quotes").size());
        click(dialog.getDialog().getWindow().getDecorView(), com.obbetia.sharedlibrary.R.id.mTextTipsOkBut);
        awaitToast("删除成功");
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // After the deletion the open quote's code no longer resolves on the server.
        assertEquals(null, server.find("quotes", "code", open.get("code").getAsString()));
    }
}
