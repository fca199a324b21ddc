/*
 * Drives the service tab's form screens against a ServerStandIn server. Each test is logged in as
 * 13800000002: the setup method posts to the login endpoint and caches the returned token. Tests
 * build activities with Robolectric, feeding each screen the intent the previous one started.
 * Results are read from toasts, from dialog fragments found by tag, from EventBus posts and from
 * the server's stored lists. Every click, row lookup and wait goes through the static helpers at
 * the end, which idle the paused main looper so that RxJava callbacks and click handling run.
 * captchaAndConfirm and pickAddress step through the dialogs the forms open.
 */
package com.obbetia.cwagent.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.AddProjectOrderEventBusBean;
import com.obbetia.sharedlibrary.dialog.OneButTipsDialog;
import com.obbetia.sharedlibrary.utils.RandomCodeUtils;
import com.obbetia.standin.ServerStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The service tab's forms against the backend stand-in, a partner company (13800000002) logged in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFormsTest {
    /**
     * One server per test: it is set in login and stopped in stop.
     */
    private ServerStandIn server;

    @Before
    public void login() throws Exception {
        server = ServerStandIn.start();
        // Stored under rooturl before any activity is built, so the screens send their requests to
        // this server.
        BaseApplication.getACache().put("rooturl", server.url());
        // A synchronous post with a fixed password and type 1. The reply's data.token is cached as
        // user_token, and a reply without it throws and fails setup.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "login")
                .post(RequestBody.create("{\"username\":\"13800000002\",\"password\":\"123456\",\"type\":1}",
                        MediaType.get("application/json"))).build()).execute().body().string();
        BaseApplication.getACache().put("user_token",
                JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Records every AddProjectOrderEventBusBean posted while it is registered, in arrival order.
     */
    public static class Picked {
        final List<AddProjectOrderEventBusBean> got = new ArrayList<>();

        @Subscribe
        public void on(AddProjectOrderEventBusBean b) {
            // With the default @Subscribe thread mode, delivery happens on the posting thread,
            // inside the post call.
            got.add(b);
        }
    }

    @Test
    public void partnerQueryListsSearchesAndHandsBackTheChosenOne() throws Exception {
        // Extra type 1 picks the partner list and title this screen shows. AddProjectOrderActivity
        // sends type 2 instead, as the last test checks.
        Intent start = new Intent(BaseApplication.getContext(), PartnerQueryActivity.class).putExtra("type", 1);
        PartnerQueryActivity a = Robolectric.buildActivity(PartnerQueryActivity.class, start).setup().get();
        assertEquals("合伙人", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.mPartnerList);
        // Before any search, two partners of this type are listed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        EditText search = a.findViewById(R.id.mPartnerEdit);
        search.setText("陈");
        // An Enter key-down on the field submits the search for the typed text, and the list then
        // narrows to one row.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("陈亮", ((TextView) row.findViewById(R.id.mPartnerItemUserName)).getText().toString());
        // Clicking the row selects it. Nothing is sent until the confirm button below.
        click(row);

        Picked picked = new Picked();
        // Registered only around the confirm click, so picked.got holds just the bean that click
        // posted.
        EventBus.getDefault().register(picked);
        click(a.findViewById(R.id.mPartnerBut));
        EventBus.getDefault().unregister(picked);
        assertEquals("陈亮", picked.got.get(0).name);
        assertEquals(4, picked.got.get(0).id);
        // Confirming also finishes the query screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void newOwnerIsCheckedConfirmedAndCreatedOnce() throws Exception {
        AddOwnerArchivesActivity a = Robolectric.buildActivity(AddOwnerArchivesActivity.class).setup().get();
        fillOwner(a);
        // The screen finishes only after the server accepts the new owner.
        waitFor(a::isFinishing);
        assertEquals("业主创建成功", ShadowToast.getTextOfLatestToast());
        // The owner is found by the company name typed in fillOwner. Its province, city and
        // district codes come from the first entries chosen in pickAddress.
        JsonObject owner = server.find("owners", "name", "广州新创电子有限公司");
        assertEquals("440000-440100-440106", ServerStandIn.s(owner, "province") + "-" + ServerStandIn.s(owner, "city")
                + "-" + ServerStandIn.s(owner, "district"));

        // A second screen is filled with the same data. Because the server already holds this
        // owner, the screen does not finish on success; it shows a one-button tips dialog whose OK
        // closes it.
        AddOwnerArchivesActivity again = Robolectric.buildActivity(AddOwnerArchivesActivity.class).setup().get();
        fillOwner(again);
        // The confirmation dialog inside fillOwner uses the same TextTipsDialog tag, so the wait
        // checks the OneButTipsDialog type and not the tag alone.
        waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("TextTipsDialog") instanceof OneButTipsDialog);
        View tips = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("TextTipsDialog")).getView();
        assertEquals("业主档案信息已存在，可直接创建项目订单",
                ((TextView) tips.findViewById(R.id.mOneButTextTipsMessage)).getText().toString());
        click(tips.findViewById(R.id.mOneButTextTipsOkBut));
        assertTrue(again.isFinishing());
    }

    /** Fills the form field by field, each submit naming the next missing one, then passes captcha and confirmation. */
    private void fillOwner(AddOwnerArchivesActivity a) throws Exception {
        // missing, fields and values are parallel arrays. Submit i must toast missing[i], and then
        // field i is filled with values[i]. A field id of 0 marks the address, which is picked
        // through its dialog instead of typed, so values[i] is null there and unused.
        String[] missing = {"请输入业主公司名称", "请输入业主手机号", "请选择公司地址", "请输入详细地址", "请输入联系人", "请输入联系人手机号", "请输入联系人岗位"};
        int[] fields = {R.id.mAddOwnerCompanyName, R.id.mAddOwnerLoginPhone, 0, R.id.mAddOwnerDetailsAddress,
                R.id.mAddOwnerUserName, R.id.mAddOwnerUserPhone, R.id.mAddOwnerUserPost};
        String[] values = {"广州新创电子有限公司", "13900000099", null, "科韵路1号", "周明", "13900000098", "经理"};
        for (int i = 0; i < fields.length; i++) {
            click(a.findViewById(R.id.mAddOwnerBut));
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            if (fields[i] == 0) {
                click(a.findViewById(R.id.mAddOwnerAddressLayout));
                pickAddress();
                // The address text joins the chosen province, city and district names with dashes.
                assertEquals("广东省-广州市-天河区", ((TextView) a.findViewById(R.id.mAddOwnerAddress)).getText().toString());
            } else {
                ((EditText) a.findViewById(fields[i])).setText(values[i]);
            }
        }
        // With every field filled, this submit opens the captcha dialog instead of a toast.
        click(a.findViewById(R.id.mAddOwnerBut));
        captchaAndConfirm(a);
    }

    @Test
    public void newProjectOrderGoesToThePickedOwnerOnly() throws Exception {
        AddProjectOrderActivity a = Robolectric.buildActivity(AddProjectOrderActivity.class).setup().get();
        click(a.findViewById(R.id.mProjectOrderBut));
        // On an empty form, the company name is the first field reported missing.
        assertEquals("请输入业主公司名称", ShadowToast.getTextOfLatestToast());
        EditText name = a.findViewById(R.id.mProjectOrderCompanyName);
        // Typing part of a name shows suggestions, and picking the first one fills in the full
        // company name. The resubmit further down shows that only a picked name carries the owner.
        pickOwner(a, "广州明辉");
        assertEquals("广州明辉制衣厂", name.getText().toString());
        click(a.findViewById(R.id.mProjectOrderAddressLayout));
        pickAddress();
        ((EditText) a.findViewById(R.id.mProjectOrderDetailsAddress)).setText("天河路100号");
        // The click is repeated on every poll until an AlertDialog exists, so the test does not
        // depend on when the screen is ready to show it.
        waitFor(() -> {
            click(a.findViewById(R.id.mProjectOrderJzTypeLayout));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // The first option is the service mode written into mProjectOrderJzType.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("助融服务模式", ((TextView) a.findViewById(R.id.mProjectOrderJzType)).getText().toString());
        ((EditText) a.findViewById(R.id.mProjectOrderArea)).setText("1200.5");
        // Before a partner type is chosen, the partner field refuses to open; clicking the company
        // button sets that type.
        click(a.findViewById(R.id.mProjectOrderRelationLayout));
        assertEquals("请先选择合伙人类型", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.mProjectOrderCompanyBut));
        click(a.findViewById(R.id.mProjectOrderRelationLayout));
        // With the company type chosen, the query screen is started with type 2, and here it lists
        // a single partner.
        Intent query = shadowOf(a).getNextStartedActivity();
        assertEquals(2, query.getIntExtra("type", 0));
        PartnerQueryActivity q = Robolectric.buildActivity(PartnerQueryActivity.class, query).setup().get();
        RecyclerView partners = q.findViewById(R.id.mPartnerList);
        waitFor(() -> partners.getAdapter().getItemCount() == 1);
        click(row(partners, 0));
        // Confirming on the query screen hands the pick back to the still-open order screen, which
        // shows the partner's name.
        click(q.findViewById(R.id.mPartnerBut));
        assertEquals("李华", ((TextView) a.findViewById(R.id.mProjectOrderRelation)).getText().toString());

        // a name typed over the picked one no longer carries the picked owner
        name.setText("广州明辉制衣二厂");
        // The name typed over the picked one goes to the server, which rejects it with the toast
        // below and leaves the screen open.
        click(a.findViewById(R.id.mProjectOrderBut));
        captchaAndConfirm(a);
        waitFor(() -> "业主不存在，请先新建业主档案".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // Picking the suggestion again restores the owner link, and the same submit then succeeds.
        pickOwner(a, "广州明辉");
        click(a.findViewById(R.id.mProjectOrderBut));
        captchaAndConfirm(a);
        waitFor(a::isFinishing);
        assertEquals("项目订单创建成功", ShadowToast.getTextOfLatestToast());
        JsonArray orders = server.list("orders");
        // The newest order is the last element of the server's orders list.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // ownerId 1 and partnerId 2 are the owner and company partner picked above. The district
        // is the last code from pickAddress, and area keeps the typed text 1200.5.
        assertEquals("1", ServerStandIn.s(order, "ownerId"));
        assertEquals(2, ServerStandIn.i(order, "partnerId"));
        assertEquals(1, ServerStandIn.i(order, "bpId"));
        assertEquals("440106", ServerStandIn.s(order, "district"));
        assertEquals("1200.5", ServerStandIn.s(order, "area"));
    }

    private static void pickOwner(AddProjectOrderActivity a, String typed) throws Exception {
        ((EditText) a.findViewById(R.id.mProjectOrderCompanyName)).setText(typed);
        // findViewById returns null until the suggestion list is shown.
        waitFor(() -> a.findViewById(R.id.mVerticalList) != null);
        click(row(a.findViewById(R.id.mVerticalList), 0));
    }

    /** The address dialog: the first province, city and district, then 确定. */
    private static void pickAddress() throws Exception {
        // Whichever Dialog was shown last is taken as the address dialog, so it must be opened
        // just before this call.
        AddressSelectDialog d = (AddressSelectDialog) ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_district}) {
            RecyclerView rv = d.findViewById(id);
            // Each level's list is awaited before its first row is clicked, because its rows
            // arrive asynchronously.
            waitFor(() -> rv.getAdapter().getItemCount() > 0);
            click(row(rv, 0));
        }
        click(d.findViewById(R.id.tv_confirm));
    }

    /** Types the captcha shown, then confirms the tips dialog. */
    private static void captchaAndConfirm(FragmentActivity a) {
        // Idling first lets the captcha dialog fragment attach, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment codeDialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("codeEditDialog");
        View code = codeDialog.getView();
        ((EditText) code.findViewById(R.id.mCodeEdit)).setText("0" + RandomCodeUtils.getInstance().getCode());
        // The code typed just above has an extra leading 0, so it differs from the generated one.
        click(code.findViewById(R.id.mCodeOkBut));
        assertTrue(codeDialog.getDialog().isShowing()); // a wrong captcha is refused
        ((EditText) code.findViewById(R.id.mCodeEdit)).setText(RandomCodeUtils.getInstance().getCode());
        // The exact generated code is accepted. The confirmation tips then open under the tag
        // TextTipsDialog.
        click(code.findViewById(R.id.mCodeOkBut));
        // Idling adds the tips fragment before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View tips = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TextTipsDialog")).getView();
        click(tips.findViewById(R.id.mTextTipsOkBut));
    }

    /** ButterKnife lets one click through per main-looper turn, so each click gets its turn. */
    static void click(View v) {
        v.performClick();
        // Without this idle, a second performClick in the same turn would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same measure-and-layout step as MyTestBase.row, needed before RecyclerView has any view
     * holders. Throws if the position is not laid out.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 s, which is half the bound of
        // MyTestBase.waitFor.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold.
        assertTrue(condition.getAsBoolean());
    }
}
