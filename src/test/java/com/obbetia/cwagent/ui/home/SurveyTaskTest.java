/*
 * Logs in as a company and checks the survey task screen. It must load three tasks, narrow to one
 * on a keyword search, and show a visible start button on that row. Tapping start must store the
 * task's order guid in the app cache under order_guid and start SurveyConfirmActivity.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.SurveyTaskBean;
import com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SurveyTaskActivity, as InsideFragment's tile opens it, lists and searches tasks and starts one. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTaskTest extends HomeTestBase {
    @Test
    public void listsSearchesAndStartsTask() throws Exception {
        login(COMPANY);
        SurveyTaskActivity tasks = open(SurveyTaskActivity.class, new Intent());
        RecyclerView rows = tasks.findViewById(R.id.mSurveyTaskList);
        // The initial load is asynchronous, so the three rows are polled for before searching.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        ((EditText) tasks.findViewById(R.id.mSurveyTaskSearchEdit)).setText("华南");
        tap(tasks.findViewById(R.id.mSurveyTaskSearchBut));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The predicate accepts any task, so this picks the only row left after the search.
        View start = row(rows, (SurveyTaskBean t) -> true).findViewById(R.id.mSurveyBut);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // The cache write and the started intent both come from the single click above.
        assertEquals("03120222010600419892", BaseApplication.getACache().getAsString("order_guid"));
        assertEquals(SurveyConfirmActivity.class.getName(), next(tasks).getComponent().getClassName());
    }
}
