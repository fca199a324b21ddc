/*
 * JoinActivity's join button must open the application form while the partner's status is 1. Once
 * the status is 2 and the screen has been paused and resumed, it must open the review state
 * instead. Clicks are repeated inside waitFor because the status loads asynchronously.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.obbetia.cwagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** JoinActivity's button leads to the form or the review state by the partner's status. */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest extends MyTestBase {
    @Test
    public void joinLeadsOnByStatus() throws Exception {
        login("13800000003"); // status 1, application not complete
        ActivityController<JoinActivity> controller = Robolectric.buildActivity(JoinActivity.class).setup();
        JoinActivity join = controller.get();
        waitFor(() -> {
            // A click before the status arrives starts nothing, so the click is retried each round
            // until an intent appears.
            join.tvJoin.performClick();
            return shadowOf(join).peekNextStartedActivity() != null;
        });
        assertEquals(CompanyInfoActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());

        // Changing the record alone does not affect the open screen, which only picks up the new
        // status after the pause and resume below.
        partner(3).addProperty("status", 2); // submitted, under review
        controller.pause().resume();
        waitFor(() -> { // until the status read on resume has arrived
            join.findViewById(R.id.tv_join).performClick();
            android.content.Intent next = shadowOf(join).peekNextStartedActivity();
            boolean state = next != null && next.getComponent().getClassName().equals(CompanyInfoStateActivity.class.getName());
            // An intent for any other target is consumed, so the next round's peek sees only the
            // newest click.
            if (next != null && !state) shadowOf(join).getNextStartedActivity();
            return state;
        });
    }
}
