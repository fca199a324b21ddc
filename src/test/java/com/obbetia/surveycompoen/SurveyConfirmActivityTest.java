/*
 * Reaches SurveyConfirmActivity through JumperUtils.ARouterJump and builds the hub from the intent
 * the application started. After two plants load and the status says the survey type awaits
 * confirmation, the test chooses the standard type. The cache must then hold "1" as surver_type,
 * the server must hold surveyType 1, and the status must change to in progress. Tapping the first
 * plant must then start AddSpaceActivity with that plant's id and name.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.factory_add.activity.AddSpaceActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's route opens the survey hub of the stored order; the chosen type is stored. */
@RunWith(RobolectricTestRunner.class)
public class SurveyConfirmActivityTest extends SurveyTestBase {
    @Test
    public void routeOpensHubAndChosenTypeIsStored() throws Exception {
        JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
        // The route starts from the application context, so the intent is recorded on the
        // application, not on an activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SurveyConfirmActivity.class.getName(), started.getComponent().getClassName());
        SurveyConfirmActivity hub = Robolectric.buildActivity(SurveyConfirmActivity.class, started).setup().get();

        RecyclerView plants = hub.findViewById(R.id.recyclerview);
        waitFor(() -> plants.getAdapter().getItemCount() == 2);
        assertEquals("待确认踏勘类型", ((TextView) hub.findViewById(R.id.tv_status)).getText().toString());

        hub.findViewById(R.id.rb_type_standard).performClick();
        hub.findViewById(R.id.tv_confirm_type).performClick();
        // Standard is stored as "1" in the cache and as surveyType 1 on the server.
        waitFor(() -> "1".equals(BaseApplication.getACache().getAsString("surver_type")));
        assertEquals(1, survey.get("surveyType").getAsInt());
        waitFor(() -> "踏勘中".equals(((TextView) hub.findViewById(R.id.tv_status)).getText().toString()));

        // Row 0 is plant 1, whose id and name must arrive as the form's extras.
        row(plants, 0).itemView.performClick();
        Intent form = shadowOf(hub).getNextStartedActivity();
        assertEquals(AddSpaceActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("spaceId", 0));
        assertEquals("东侧闲置屋顶", form.getStringExtra("spaceName"));
    }
}
