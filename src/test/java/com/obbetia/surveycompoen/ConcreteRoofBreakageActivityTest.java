/*
 * Seeds plant 2 with a damage2 record (area 30, degree 2, no photos) and opens
 * ConcreteRoofBreakageActivity with type 2. It adds a protective photo, previews it and deletes
 * it, then adds one damage photo, picks the third degree and submits. The saved damage2 must then
 * hold degree 3, no protective photos and one damage photo.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofBreakageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The roof-breakage form loads its type's data, adds, previews and removes photos, picks the degree, submits. */
@RunWith(RobolectricTestRunner.class)
public class ConcreteRoofBreakageActivityTest extends SurveyTestBase {
    @Test
    public void loadsPhotosDegreeAndSubmits() throws Exception {
        JsonObject plant = plant(2);
        // The type extra below is 2, the same number the damage2 key carries.
        plant.add("damage2", JsonParser.parseString("{\"area\":\"30\",\"degree\":2,\"protectPics\":[],\"damagePics\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcreteRoofBreakageActivity.class)
                .putExtra("plantId", "2").putExtra("type", 2);
        ConcreteRoofBreakageActivity form = Robolectric.buildActivity(ConcreteRoofBreakageActivity.class, intent).setup().get();
        EditText area = form.findViewById(R.id.et_input_area);
        waitFor(() -> "30".equals(area.getText().toString()));
        RecyclerView degrees = form.findViewById(R.id.recyclerview_breakage);
        // Stored degree 2 shows as row 1 selected: rows count from 0, while degrees count from 1.
        assertTrue(row(degrees, 1).itemView.isSelected());

        RecyclerView protect = form.findViewById(R.id.recycler_protect);
        // With no photos, the list holds one row, and tapping its photo view opens the picker.
        row(protect, 0).itemView.findViewById(R.id.iv_photo).performClick();
        cameraReturnsPicture();
        // After the pick the count is 2, and row 0 then opens a preview, so the new picture sits
        // at row 0.
        waitFor(() -> protect.getAdapter().getItemCount() == 2);
        row(protect, 0).itemView.findViewById(R.id.iv_photo).performClick();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PreviewPicsActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives only the one picture.
        assertEquals(1, preview.getParcelableArrayListExtra("pics").size());
        row(protect, 0).itemView.findViewById(R.id.iv_delete).performClick();
        // Deleting brings the count back to 1, leaving just the row that adds photos.
        assertEquals(1, protect.getAdapter().getItemCount());

        RecyclerView damage = form.findViewById(R.id.recyclerview_breakage_pic);
        row(damage, 0).itemView.findViewById(R.id.iv_photo).performClick();
        cameraReturnsPicture();
        waitFor(() -> damage.getAdapter().getItemCount() == 2);
        // Row 2 is degree 3, which replaces the loaded 2.
        row(degrees, 2).itemView.performClick();
        form.findViewById(R.id.tv_confirm).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = plant.getAsJsonObject("damage2");
        assertEquals(3, saved.get("degree").getAsInt());
        assertEquals(0, saved.getAsJsonArray("protectPics").size());
        assertEquals(1, saved.getAsJsonArray("damagePics").size());
    }
}
