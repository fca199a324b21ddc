/*
 * Opens AddSpaceActivity for plant 1 with survey type 1 cached and renames the plant through the
 * title's editor. It then presses save repeatedly, filling one field at a time, and each toast
 * must name the next missing field. The last save must finish the activity and leave the new name,
 * area, answers and isFinish 1 in the server's plant record.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.surveycompoen.factory_add.activity.AddSpaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The idle-roof form loads, renames, checks its fields in order and saves. */
@RunWith(RobolectricTestRunner.class)
public class AddSpaceActivityTest extends SurveyTestBase {
    private AddSpaceActivity form;

    /**
     * Clicks save and expects this toast, the one naming the first field still missing.
     */
    private void save(String toast) {
        form.findViewById(R.id.rtv_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Casts the view, so the id must name an EditText.
     */
    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void loadsRenamesValidatesInOrderAndSaves() throws Exception {
        // The tests read this record after requests, so it must reflect the server's current
        // state.
        JsonObject space = plant(1);
        BaseApplication.getACache().put("surver_type", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSpaceActivity.class)
                .putExtra("spaceId", 1).putExtra("spaceName", "东侧闲置屋顶");
        form = Robolectric.buildActivity(AddSpaceActivity.class, intent).setup().get();
        TextView name = form.findViewById(R.id.tvTitleRevise);
        // waitFor keeps idling the main looper until the title shows the plant's name.
        waitFor(() -> "东侧闲置屋顶".equals(name.getText().toString()));

        name.performClick();
        EditText input = form.findViewById(R.id.et_input);
        View confirm = form.findViewById(R.id.tv_confirm);
        // An empty name is refused with a toast asking for the new remark name first.
        input.setText("");
        confirm.performClick();
        assertEquals("请先输入修改的备注名称", ShadowToast.getTextOfLatestToast());
        input.setText("东侧空地");
        confirm.performClick();
        waitFor(() -> "东侧空地".equals(name.getText().toString()));
        // Once the rename is accepted, the editor's input is no longer in the form.
        assertNull(form.findViewById(R.id.et_input));
        // The rename reaches the server before the form itself is saved.
        assertEquals("东侧空地", space.get("name").getAsString());

        save("请输入场地面积");
        type(R.id.et_space_area, "120.5");
        save("请输入现阶段用途");
        type(R.id.et_use, "仓储");
        save("请输入组件离地面高度");
        type(R.id.et_height, "3");
        save("请选择是否有遮挡物");
        // Answering yes to the obstruction question makes the follow-up about removing it
        // required, and the next save checks for it.
        form.findViewById(R.id.rb_cover_yes).performClick();
        save("请选择遮挡物是否移除");
        // This no answer is stored as isRemove 2, while the yes answers are stored as 1.
        form.findViewById(R.id.rb_cover_remove_no).performClick();
        save("请选择底下管道图纸有无");
        form.findViewById(R.id.rb_drawing_yes).performClick();
        // Every required field is now set, so this save goes through instead of showing a toast.
        form.findViewById(R.id.rtv_save).performClick();
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the name saved is the renamed one, not the intent's
        assertEquals("东侧空地", space.get("name").getAsString());
        JsonObject saved = space.getAsJsonObject("form");
        assertEquals("120.5", saved.get("area").getAsString());
        assertEquals(1, saved.get("isOcclude").getAsInt());
        assertEquals(2, saved.get("isRemove").getAsInt());
        assertEquals(1, saved.get("isPipeline").getAsInt());
        assertTrue(space.get("isFinish").getAsInt() == 1);
    }
}
