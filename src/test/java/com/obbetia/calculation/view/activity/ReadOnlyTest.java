/*
 * Checks that a quote with cost_status "2" opens every section screen read-only. beginQuote and
 * finishQuote from the shared base set up the server and cache. open builds each activity through
 * its lifecycle. readOnly then waits for the section's asynchronous load before asserting that the
 * submit control is hidden and the yes option can't be clicked.
 */
package com.obbetia.calculation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.obbetia.calculation.CalcTestBase;
import com.obbetia.calculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A finished quote opened from history (cost_status "2"): every section is shown but can't be changed. */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyTest extends CalcTestBase {

    /**
     * setup() runs create, start and resume. The decor view is returned so ids can be found
     * anywhere in the window, title bar included.
     */
    private static View open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
    }

    /**
     * The submit control is hidden only after the section's data arrives, so the wait comes first.
     * The assertion repeats the condition so a miss is reported with expected and actual values.
     */
    private static void readOnly(View v, int yes, int submit) throws InterruptedException {
        await(() -> visibility(v, submit) == View.GONE);
        assertEquals(View.GONE, visibility(v, submit));
        assertFalse(v.findViewById(yes).isClickable());
    }

    @Test
    public void finishedQuoteSectionsAreReadOnly() throws Exception {
        finishQuote(beginQuote("03120222010600419894", "2"));

        View basic = open(ProjectBasicActivity.class);
        // ProjectBasicActivity is checked differently from the other sections. Its title-bar
        // action is hidden at once, and read-only shows as an input that can't take focus rather
        // than as a yes option that can't be clicked.
        assertEquals(View.GONE, visibility(basic, R.id.tv_right));
        await(() -> visibility(basic, R.id.mBaseInformationBotLayout) == View.GONE);
        assertEquals(View.GONE, visibility(basic, R.id.mBaseInformationBotLayout));
        assertFalse(basic.findViewById(R.id.mBaseInformationReassuredCompanyName).isFocusable());
        readOnly(open(WaterproofDerustingActivity.class), R.id.mDerustingYes, R.id.mWaterproofBotLayout);
        readOnly(open(CalculationBikeShedActivity.class), R.id.mBikeShedYes, R.id.mBikeShedBotLayout);
        readOnly(open(SunnyShedDetailActivity.class), R.id.mBaseLadderYes, R.id.tv_to_next);
        readOnly(open(ReplaceTileDetailActivity.class), R.id.mBaseLadderYes, R.id.tv_to_next);
        readOnly(open(FixedDetailActivity.class), R.id.mBaseLadderYes, R.id.tv_to_next);
    }
}
