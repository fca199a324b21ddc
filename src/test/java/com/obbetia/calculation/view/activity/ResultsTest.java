/*
 * Walks a quote from saved sections to its final quotation. The capacity screen computes the
 * totals, moves cost_status to done in the cache and starts QuatationResultActivity. The result
 * screen's PDF preview then opens PdfViewerActivity with the URL the server stored for that quote.
 * Activities are built by hand from the same id-carrying intent, and each value is awaited before
 * it is asserted because the screens load asynchronously.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.google.gson.JsonObject;
import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;
import com.obbetia.cwagent.view.PdfViewerActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest extends CalcTestBase {

    @Test
    public void capacityIsComputedConfirmedAndQuotationShown() throws Exception {
        JsonObject q = beginQuote("03120222010600419894", "1");
        saveSections(q);
        // Both screens read the quote id from this extra; without it they have no quote to load.
        Intent withId = new Intent().putExtra("id", q.get("id").getAsInt());
        // The overview screen is kept so its calculate button label can be checked once capacity
        // has been computed.
        QuotationCalculationActivity overview = Robolectric.buildActivity(QuotationCalculationActivity.class, withId).setup().get();
        CapacityResultCalculateActivity capacity = Robolectric.buildActivity(CapacityResultCalculateActivity.class, withId).setup().get();
        View v = capacity.getWindow().getDecorView();
        await(() -> visibility(v, R.id.tv_to_next) == View.VISIBLE);
        // The totals add up: 100.0 from the first capacity plus 0.0 from the carport gives the
        // 100.0kW total.
        assertEquals("100.0kW", text(v, R.id.tv_caigangwa_capacity));
        assertEquals("0.0kW", text(v, R.id.tv_che_capacity));
        assertEquals("100.0kW", text(v, R.id.tv_total_capacity));
        assertEquals("查看报价", text(overview.getWindow().getDecorView(), R.id.mCalculateCapacityBut));
        // Reaching the result moves cost_status in the cache from the "1" the quote began with to
        // "2", the state the read-only test opens sections in.
        assertEquals("2", BaseApplication.getACache().getAsString("cost_status"));
        click(v, R.id.tv_to_next);
        // getNextStartedActivity returns the intent without launching it, so the result screen is
        // built from that intent below.
        Intent next = shadowOf(capacity).getNextStartedActivity();
        assertEquals(QuatationResultActivity.class.getName(), next.getComponent().getClassName());

        QuatationResultActivity result = Robolectric.buildActivity(QuatationResultActivity.class, next).setup().get();
        View r = result.getWindow().getDecorView();
        await(() -> !text(r, R.id.tvInstalled).isEmpty());
        assertEquals("广州恒信纸业有限公司报价测算", text(r, R.id.tvPreviewPDFName));
        // Here the unit is lower-case kw, unlike the capacity screen's kW.
        assertEquals("100.0kw", text(r, R.id.tvInstalled));
        assertEquals("彩钢瓦", text(r, R.id.tvRooftype));
        assertEquals("低压并网", text(r, R.id.tvBWtype));
        // Two rows are expected: one system line and the grand-total line, whose amount is
        // formatted with two decimals.
        List<View> rows = rows(r.findViewById(R.id.recyclerview));
        assertEquals(2, rows.size());
        assertEquals("光伏系统", text(rows.get(0), R.id.tvTitle));
        assertEquals("总计", text(rows.get(1), R.id.tvTitle));
        assertEquals("￥320000.00", text(rows.get(1), R.id.tvTotalMoney));

        click(r, R.id.tvPreviewPDF);
        // The PDF viewer launch is read from the application's shadow, not the result activity's.
        // The expected URL comes from the quote record on the server, so it isn't hard-coded.
        Intent pdf = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.find("quotes", "code", q.get("code").getAsString()).getAsJsonObject("result").get("url").getAsString(),
                pdf.getStringExtra("pdfurl"));
    }
}
