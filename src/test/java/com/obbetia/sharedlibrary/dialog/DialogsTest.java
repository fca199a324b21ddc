package com.obbetia.sharedlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;
import com.obbetia.sharedlibrary.utils.RandomCodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 3, job 5: each dialog opens, hands back the choice and closes, as its callers use it. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "d");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getView();
    }

    private void closed(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void codeEditDialogRefusesWrongCaptchaAndAcceptsShownOne() {
        // as AddOwnerArchivesActivity.showCodeDialog
        CodeEditDialog dialog = new CodeEditDialog(RandomCodeUtils.getInstance().createBitmap());
        dialog.setCodeClickListener(new CodeEditDialog.CodeClickListener() {
            @Override
            public void okClick(String code) {
                if (!code.isEmpty() && code.equalsIgnoreCase(RandomCodeUtils.getInstance().getCode())) {
                    got.add("ok");
                    dialog.dismiss();
                } else {
                    got.add("wrong");
                }
            }

            @Override
            public void upDataClick() {
                dialog.setCodeImage(RandomCodeUtils.getInstance().createBitmap());
            }
        });
        View v = show(dialog);
        String shown = RandomCodeUtils.getInstance().getCode();
        assertEquals(4, shown.length());
        EditText edit = v.findViewById(R.id.mCodeEdit);
        edit.setText((shown.charAt(0) == '2' ? "3" : "2") + shown.substring(1));
        v.findViewById(R.id.mCodeOkBut).performClick();
        assertEquals(Arrays.asList("wrong"), got);
        assertTrue(dialog.getDialog().isShowing());
        v.findViewById(R.id.mCodeImageUpData).performClick();
        assertEquals("", edit.getText().toString());
        edit.setText(RandomCodeUtils.getInstance().getCode().toUpperCase());
        v.findViewById(R.id.mCodeOkBut).performClick();
        assertEquals(Arrays.asList("wrong", "ok"), got);
        closed(dialog);
    }

    @Test
    public void tipsDialogsShowTheirTextAndConfirm() {
        TextTipsDialog text = new TextTipsDialog();
        Bundle b = new Bundle();
        b.putString("title", "确认业主档案信息");
        b.putString("message", "点击确认按钮后不可更改");
        text.setArguments(b);
        text.setOnClickListener(() -> { got.add("text"); text.dismiss(); });
        View v = show(text);
        assertEquals("点击确认按钮后不可更改", ((TextView) v.findViewById(R.id.mTextTipsMessage)).getText().toString());
        v.findViewById(R.id.mTextTipsOkBut).performClick();
        closed(text);

        OneButTipsDialog one = new OneButTipsDialog();
        Bundle b1 = new Bundle();
        b1.putString("title", "提示");
        b1.putString("message", "业主已存在");
        one.setArguments(b1);
        one.setOnClickListener(() -> { got.add("one"); one.dismiss(); });
        v = show(one);
        assertEquals("业主已存在", ((TextView) v.findViewById(R.id.mOneButTextTipsMessage)).getText().toString());
        v.findViewById(R.id.mOneButTextTipsOkBut).performClick();
        closed(one);
        assertEquals(Arrays.asList("text", "one"), got);
    }

    @Test
    public void editTipsDialogHandsBackTheTypedText() {
        // as OwnerOrderListActivity.showEditDialog
        EditTipsDialog dialog = new EditTipsDialog();
        Bundle b = new Bundle();
        b.putString("title", "补充原因");
        b.putString("hint", "输入不通过原因");
        dialog.setArguments(b);
        dialog.setOnEditClickListener(s -> {
            got.add(s);
            if (!s.isEmpty()) dialog.dismiss();
        });
        View v = show(dialog);
        assertEquals("补充原因", ((TextView) v.findViewById(R.id.mEditTipsTitle)).getText().toString());
        EditText edit = v.findViewById(R.id.mEditTipsEdit);
        assertEquals("输入不通过原因", edit.getHint().toString());
        v.findViewById(R.id.mEditTipsOkBut).performClick();
        assertTrue(dialog.getDialog().isShowing());
        edit.setText("图纸不全");
        v.findViewById(R.id.mEditTipsOkBut).performClick();
        assertEquals(Arrays.asList("", "图纸不全"), got);
        closed(dialog);
    }

    @Test
    public void popupsHandBackTheChoiceAndClose() {
        // as AddProjectOrderActivity.showOwnerDialog
        List<VerticalListPopBean> owners = new ArrayList<>();
        for (String name : new String[]{"张三", "李四"}) {
            VerticalListPopBean bean = new VerticalListPopBean();
            bean.name = name;
            owners.add(bean);
        }
        VerticalListPopDialog list = new VerticalListPopDialog(activity, owners);
        new XPopup.Builder(activity).asCustom(list).show();
        list.setOnVerticalListener(new VerticalListPopDialog.OnVerticalListener() {
            @Override
            public void onClick(VerticalListPopBean bean) {
                got.add(bean.name);
            }

            @Override
            public void onDismiss() {
                got.add("dismiss");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.mVerticalList);
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertFalse(list.isShow());

        // as ServiceFragment.showPopDialog
        VerticalPopDialog menu = new VerticalPopDialog(activity);
        new XPopup.Builder(activity).asCustom(menu).show();
        menu.setPopClickListener(new VerticalPopDialog.PopClickListener() {
            @Override
            public void addOwner() {
                got.add("addOwner");
            }

            @Override
            public void addOrder() {
                got.add("addOrder");
            }

            @Override
            public void dismissListener() {
            }
        });
        menu.findViewById(R.id.mPopAddOrder).performClick();
        assertFalse(menu.isShow());
        assertEquals(Arrays.asList("李四", "dismiss", "addOrder"), got);
    }
}
