/*
 * Logs in, opens the My tab and works through it in order. It waits for the partner's name and
 * checks that each entry starts its screen. A scanned code's JSON binds an order to the partner
 * after confirmation. It also opens the contact dialog and gets the update dialog once the
 * server's newest version is raised. Last, it logs out, which clears the token and returns to
 * login. The private text helper finds popup buttons by caption.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.obbetia.cwagent.ui.my.AboutUsActivity;
import com.obbetia.cwagent.ui.my.CompanyInfoActivity;
import com.obbetia.cwagent.ui.my.SettlementActivity;
import com.obbetia.cwagent.view.ConfirmPopup;
import com.obbetia.cwagent.view.ContactDialog;
import com.obbetia.cwagent.view.GetAreaActivity;
import com.obbetia.cwagent.view.GetDistanceActivity;
import com.obbetia.logincompoen.ForgetPwdActivity;
import com.obbetia.logincompoen.LoginActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.dialog.UpdateDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyFragment shows the partner, opens each entry, and logs out after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends StartTestBase {
    @Test
    public void myTabOpensEachEntryAndLogsOut() throws Exception {
        MainActivity main = login(launch(), INDIVIDUAL, "123456");
        click(main, R.id.ll_my_view);
        View my = shown(main).getView();
        // The name comes from the server's profile reply, so it is awaited.
        waitFor(() -> "张明".equals(((TextView) my.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_settlement).getVisibility());

        // Each pair is a view id and the activity its click must start. getNextStartedActivity
        // consumes the intent it returns, so each entry is checked against a fresh one.
        Object[][] entries = {{R.id.tv_company_info, CompanyInfoActivity.class}, {R.id.tv_settlement, SettlementActivity.class},
                {R.id.tv_aboutUs, AboutUsActivity.class}, {R.id.tv_changePwd, ForgetPwdActivity.class},
                {R.id.tvMap, GetAreaActivity.class}, {R.id.tvDistance, GetDistanceActivity.class}};
        for (Object[] e : entries) {
            click(my.findViewById((Integer) e[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            // The password screen is reused for changing the password and is told apart by its
            // title extra.
            if (e[1] == ForgetPwdActivity.class) assertEquals("修改密码", next.getStringExtra("title"));
        }

        // Camera permission is granted first, so the scan entry goes straight to CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(my.findViewById(R.id.tv_scan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Hands back a scan result in the form CaptureActivity returns: codedContent holds JSON
        // with the order guid and company name.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "{\"orderGuid\":\"03120222010600419911\",\"companyName\":\"广州新港物流园\"}"));
        // Lets the result be handled, so the confirm popup is on screen before it is searched for.
        idle();
        click(find(main.getWindow().getDecorView(), ConfirmPopup.class).findViewById(R.id.tv_confirm));
        // Polls the server's orders until that guid carries partnerId 1; an order without
        // partnerId, or with another one, keeps the wait going.
        waitFor(() -> {
            for (JsonElement o : server.list("orders"))
                if (o.getAsJsonObject().get("guid").getAsString().equals("03120222010600419911")) return o.getAsJsonObject().has("partnerId") && o.getAsJsonObject().get("partnerId").getAsInt() == 1;
            return false;
        });

        click(my.findViewById(R.id.tv_phone));
        waitFor(() -> find(main.getWindow().getDecorView(), ContactDialog.class) != null);
        assertEquals("拨打：400-800-1234", ((TextView) main.findViewById(R.id.tv_call)).getText().toString());

        // With the newest version set to 15, the version check must show the update dialog.
        server.setNewestVersion(15);
        click(my.findViewById(R.id.tv_check_version));
        waitFor(() -> find(main.getWindow().getDecorView(), UpdateDialog.class) != null);

        click(my.findViewById(R.id.tv_logout));
        ConfirmPopupView confirm = find(main.getWindow().getDecorView(), ConfirmPopupView.class);
        // The logout popup's confirm button is found by its caption rather than by an id.
        click(text(confirm, "确定"));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(BaseApplication.getACache().getAsString("user_token"));
    }

    /**
     * Depth-first search from root for the first TextView whose text equals the given string
     * exactly; returns null when nothing matches.
     */
    private static View text(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text is matched by its
        // characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
