/*
 * Opens the hub, switches to its drawings page and waits for the two-option answer list. Choosing
 * option 0 reveals the picture section. After picking type row 1, adding one picture and saving,
 * the survey must hold isDrawing 1, drawingType 2 and one drawing picture.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The hub's drawings page saves the drawings answer, type and pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadDrawingsFragmentsTest extends SurveyTestBase {
    @Test
    public void savesDrawingsAnswerAndPictures() throws Exception {
        SurveyConfirmActivity hub = Robolectric.buildActivity(SurveyConfirmActivity.class).setup().get();
        hub.findViewById(R.id.tv_drawings).performClick();
        // The drawings page appears only after the click, so its views are looked up once they
        // exist.
        waitFor(() -> hub.findViewById(R.id.rv_has_pic) != null);
        RecyclerView hasPic = hub.findViewById(R.id.rv_has_pic);
        View pics = hub.findViewById(R.id.rl_build_pic_child);
        waitFor(() -> hasPic.getAdapter().getItemCount() == 2);
        // The picture section starts hidden while no answer is chosen.
        assertEquals(View.GONE, pics.getVisibility());

        // Option 0, saved as isDrawing 1, shows the picture section.
        row(hasPic, 0).itemView.performClick();
        assertEquals(View.VISIBLE, pics.getVisibility());
        // Type row 1 is saved as drawingType 2, one above its position.
        row(hub.findViewById(R.id.rv_pic_type), 1).itemView.performClick();
        RecyclerView images = hub.findViewById(R.id.rv_img);
        row(images, 0).itemView.findViewById(R.id.iv_photo).performClick();
        cameraReturnsPicture();
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        hub.findViewById(R.id.rtv_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, survey.get("isDrawing").getAsInt());
        assertEquals(2, survey.get("drawingType").getAsInt());
        assertEquals(1, survey.getAsJsonArray("drawingPics").size());
    }
}
