/*
 * Gives the partner record a status name and a review remark, then opens the state screen. The
 * screen must show both, plus the partner's name. Its visible edit button must open the form and
 * finish the state screen.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.cwagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CompanyInfoStateActivity shows the application's status and remark, and leads back to the form while editable. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoStateActivityTest extends MyTestBase {
    @Test
    public void showsStatusAndRemark() throws Exception {
        // The record is changed before login, so the screen's load reads these values.
        JsonObject p = partner(3);
        p.addProperty("statusName", "退回更新");
        p.addProperty("verifyRemark", "请补充开户许可证");
        login("13800000003");
        CompanyInfoStateActivity state = Robolectric.buildActivity(CompanyInfoStateActivity.class).setup().get();
        TextView status = state.findViewById(R.id.tv_status);
        // The status text arrives asynchronously, and an empty text means it has not loaded yet.
        waitFor(() -> status.getText().length() > 0);
        assertEquals("退回更新", status.getText().toString());
        assertEquals("请补充开户许可证", ((TextView) state.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("王芳", ((TextView) state.findViewById(R.id.tv_name)).getText().toString());

        View edit = state.findViewById(R.id.tv_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        assertEquals(CompanyInfoActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
        // Because the state screen finishes, back from the form does not return to it.
        assertTrue(state.isFinishing());
    }
}
