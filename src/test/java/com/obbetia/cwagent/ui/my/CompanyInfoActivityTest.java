/*
 * Fills the franchise application form step by step, pressing next after each stage and asserting
 * the toast that names the first missing or invalid field. Helpers fill text, pick rows in the
 * address dialog, and feed a temp image to the picture selector's static result listener. They
 * also round-trip the bank pickers as activity results. After the final next, the test checks that
 * the form finishes and the state screen starts. It also checks that the partner record holds the
 * submitted fields, with status 2.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.cwagent.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The franchise application, from MyFragment's tv_company_info to the review state. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest extends MyTestBase {
    /**
     * Assigned in the test and used by every helper, so the helpers may run only after it is set.
     */
    private CompanyInfoActivity form;

    private void set(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** A click once the looper has let ButterKnife's debounce pass. */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(id).performClick();
    }

    /**
     * Taps next and expects exactly that toast, so the order of calls in the test follows the
     * order in which the form checks its fields.
     */
    private void next(String toast) {
        tap(R.id.tv_next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until the dialog's list has rows, then clicks every row whose tv_address text equals
     * the name; a name that is not present clicks nothing.
     */
    private static void pick(Dialog dialog, int list, String name) throws Exception {
        RecyclerView rv = dialog.findViewById(list);
        waitFor(() -> count(rv) > 0);
        for (int i = 0; i < count(rv); i++) {
            View row = row(rv, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_address)).getText().toString())) row.performClick();
        }
    }

    /**
     * Taps an upload slot, writes a three-byte temp .jpg and hands it to
     * PictureSelectionConfig.listener as the compressed path. It then waits until the slot's
     * delete icon is visible, which the test takes as the end of the upload.
     */
    private void upload(int slot, int deleteIcon) throws Exception {
        Thread.sleep(850); // the picker ignores a second open within 800 ms
        tap(slot);
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        // The listener is the static one, so this call must follow tap(slot), which opened the
        // picker for this slot.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> form.findViewById(deleteIcon).getVisibility() == View.VISIBLE);
    }

    /** Starts the picker the form asked for, taps its first row (after an optional search) and hands the result back. */
    private <T extends Activity> void choose(int field, Class<T> picker, String search) throws Exception {
        tap(field);
        // The request intent is kept so that receiveResult answers this exact request.
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        T screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) > 0);
        if (search != null) {
            EditText et = screen.findViewById(R.id.et_search);
            et.setText(search);
            // The search is triggered through the editor's search action, and the list must narrow
            // to a single row before it is picked.
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> count(rv) == 1);
        }
        row(rv, 0).performClick();
        // The picker's own result intent is handed back as RESULT_OK, which fills the form field
        // checked by the caller.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void fillsValidatesAndSubmits() throws Exception {
        // Seeds the partner record with a saved application, so the form opens prefilled. The
        // second pattern radio is checked from pattern 2 and rb_no from isAc 0.
        partner(3).add("apply", JsonParser.parseString("{\"name\":\"王芳新能源\",\"lpName\":\"王芳\",\"lpPhone\":\"13800000003\","
                + "\"isAc\":0,\"pattern\":2,\"openingPermitPic\":\"" + server.url() + "files/permit.jpg\"}"));
        login("13800000003");
        form = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        // The loaded company name shows that the saved application has reached the form.
        waitFor(() -> text(R.id.et_companyName).equals("王芳新能源"));
        assertTrue(((RadioButton) form.findViewById(R.id.radiobt2)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.rb_no)).isChecked());
        next("请输入实控人姓名"); // a saved isAc 0 is "not the legal person": the controller is asked for
        set(R.id.et_skrName, "刘强");
        set(R.id.et_skrPhone, "13900000009");
        next("请选择公司地址");

        tap(R.id.tv_select_address);
        // The same dialog object is used again later for the agent region.
        Dialog address = ShadowDialog.getLatestDialog();
        pick(address, R.id.rv_province, "广东省");
        pick(address, R.id.rv_city, "广州市");
        pick(address, R.id.rv_district, "天河区");
        address.findViewById(R.id.tv_confirm).performClick();
        assertEquals("广东省-广州市-天河区", text(R.id.tv_select_address));
        set(R.id.et_address, "天河路1号");
        set(R.id.et_nsNum, "91440101MA59XXXX0X");
        next("请上传营业执照");
        upload(R.id.iv_upload1, R.id.iv_delete1);
        next("一般纳税人证明"); // the taxpayer number alone does not stand for the certificate
        upload(R.id.iv_upload3, R.id.iv_delete3);

        set(R.id.et_jsCompanyName, "王芳新能源");
        next("结算户开户银行不能为空");
        choose(R.id.et_bankName, BankListActivity.class, null);
        assertEquals("中国工商银行", text(R.id.et_bankName));
        // The sub-branch picker is searched with a keyword and must narrow to one row before that
        // row is chosen.
        choose(R.id.et_bankDetail, BankSubBranhListActivity.class, "天河");
        assertEquals("中国工商银行广州天河支行", text(R.id.et_bankDetail));
        tap(R.id.et_experience_time);
        // Item 0 of the list is expected to be the current year, which is computed the same way
        // just below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, text(R.id.et_experience_time));
        set(R.id.et_bankNum, "62220202");
        // The short account number fails the format check, and the longer one set next passes it.
        next("请输入正确的结算户开户账号");
        set(R.id.et_bankNum, "6222020200001234567");
        // Adding an area adds one row, and tapping that row reopens the address dialog used
        // earlier, so the same pick helper chooses the region.
        tap(R.id.iv_add_area);
        assertEquals(1, count(form.findViewById(R.id.recycler_view)));
        row(form.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_content).performClick();
        pick(address, R.id.rv_province, "广东省");
        pick(address, R.id.rv_city, "深圳市");
        pick(address, R.id.rv_district, "南山区");
        address.findViewById(R.id.tv_confirm).performClick();

        tap(R.id.tv_next);
        // Submission is asynchronous, so the test waits until the form finishes itself.
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CompanyInfoStateActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = partner(3).getAsJsonObject("apply");
        // The record stores the three address levels as codes, while the form displayed them as
        // names.
        assertEquals("440000-440100-440106", saved.get("province").getAsString() + "-" + saved.get("city").getAsString() + "-" + saved.get("district").getAsString());
        // The seeded isAc was 0, but after the controller fields were filled the saved value is 2.
        assertEquals(2, saved.get("isAc").getAsInt());
        assertEquals("刘强", saved.get("acName").getAsString());
        assertEquals("102581000011", saved.get("openBankCnaps").getAsString());
        assertEquals(year, saved.get("startDate").getAsString());
        // The taxpayer image was uploaded, so its saved URL points into the server's files path.
        assertTrue(saved.get("taxpayerPic").getAsString().startsWith(server.url() + "files/"));
        // agentRegion is stored as a JSON array of the region text picked through iv_add_area.
        assertEquals("[\"广东省-深圳市-南山区\"]", saved.get("agentRegion").toString());
        // Submitting leaves the partner at status 2, the under-review value that JoinActivityTest
        // also uses.
        assertEquals(2, partner(3).get("status").getAsInt());
    }
}
