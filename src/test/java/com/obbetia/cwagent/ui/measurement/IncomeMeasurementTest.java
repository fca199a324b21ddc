/*
 * Exercises the income-measurement flow against a local server from ServerStandIn. Each test logs
 * in through the server's login endpoint and stores the server URL and token in the app cache.
 * Activities are then built directly with Robolectric. The tests cover product cards mapping to
 * detail screens, which details offer measuring, the ordered input checks and the measurement
 * result, and the result screen's PDF report and finish chain. Helpers click views and then drain
 * the main looper, and waitFor repeats that draining with short sleeps for results that arrive
 * asynchronously.
 */
package com.obbetia.cwagent.ui.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailEMCActivity;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailQuankuanActivity;
import com.obbetia.cwagent.ui.measurement.modeldetail.ProductDetailRongziActivity;
import com.obbetia.cwagent.view.PdfViewerActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.MeastureResultBean;
import com.obbetia.standin.ServerStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Income measurement: model cards, model details, the measurement, its result and report. */
@RunWith(RobolectricTestRunner.class)
public class IncomeMeasurementTest {
    /**
     * Started fresh in setUp for each test and stopped in tearDown after it.
     */
    private ServerStandIn server;
    /**
     * Null until setUp's login returns, and post adds the accessToken header only once it is set,
     * so the login request itself goes out without one.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // The address is stored under rooturl and the token under user_token before any activity
        // is built.
        BaseApplication.getACache().put("rooturl", server.url());
        // Logs in with type 1 and takes the token from data.token in the JSON reply.
        token = post("login", "{\"username\":\"13800000001\",\"password\":\"123456\",\"type\":1}")
                .getAsJsonObject("data").get("token").getAsString();
        BaseApplication.getACache().put("user_token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachCardOpensItsModel() throws Exception {
        SelectProductActivity select = start(SelectProductActivity.class, "choosetype", "1");
        // Waits until exactly three fragments are attached before iterating, so the loop sees
        // every card.
        waitFor(() -> select.getSupportFragmentManager().getFragments().size() == 3);
        // Rows are indexed by each card's index argument and hold the title, the detail activity
        // the card must start, and its bpId. Row 0 expects bpId 3, row 1 bpId 1, and row 2 bpId 2.
        String[][] cards = {{"全款模式", ProductDetailQuankuanActivity.class.getName(), "3"},
                {"融资模式", ProductDetailRongziActivity.class.getName(), "1"},
                {"EMC模式", ProductDetailEMCActivity.class.getName(), "2"}};
        for (Fragment card : select.getSupportFragmentManager().getFragments()) {
            // Matching by the index argument rather than by list position keeps the test
            // independent of the order the fragment manager returns.
            String[] expect = cards[card.getArguments().getInt("index")];
            assertEquals(expect[0], ((TextView) card.getView().findViewById(R.id.tv_title)).getText().toString());
            card.getView().findViewById(R.id.ll_content).performClick();
            // getNextStartedActivity consumes the intent, so the next card's check sees only the
            // activity its own click started.
            Intent detail = shadowOf(select).getNextStartedActivity();
            assertEquals(expect[1], detail.getComponent().getClassName());
            assertEquals(expect[2], detail.getStringExtra("bpId"));
            // The choosetype extra from the selection screen must pass through unchanged to every
            // detail.
            assertEquals("1", detail.getStringExtra("choosetype"));
        }
    }

    /**
     * Checks that the financing and full-payment details show a submit button leading to the
     * measurement with their bpId. It also checks that the EMC detail, opened with choosetype 2,
     * hides its submit.
     */
    @Test
    public void detailsOfferMeasuringOnlyFromTheMeasureEntry() throws Exception {
        ProductDetailRongziActivity rongzi = start(ProductDetailRongziActivity.class, "choosetype", "1", "bpId", "1");
        SlidingTabLayout tabs = rongzi.findViewById(R.id.mAdvantageTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("案例测算", tabs.getTitleView(2).getText().toString());
        // The financing detail was opened with bpId 1, so the measurement must receive that same
        // value.
        assertMeasures(rongzi, "1");

        ProductDetailQuankuanActivity full = start(ProductDetailQuankuanActivity.class, "choosetype", "1", "bpId", "3");
        assertEquals("全款模式", ((TextView) full.findViewById(R.id.tv_title)).getText().toString());
        assertMeasures(full, "3");

        ProductDetailEMCActivity emc = start(ProductDetailEMCActivity.class, "choosetype", "2", "bpId", "2");
        assertEquals("EMC模式", ((TextView) emc.findViewById(R.id.tv_title)).getText().toString());
        // INVISIBLE rather than GONE, so the hidden button still keeps its layout space.
        assertEquals(View.INVISIBLE, emc.findViewById(R.id.tv_submit).getVisibility());
    }

    /**
     * Requires submit to be visible and clicking it to start IncomeMeasurementActivity with the
     * same bpId the detail was opened with.
     */
    private void assertMeasures(Activity detail, String bpId) throws Exception {
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_submit).getVisibility());
        click(detail, R.id.tv_submit);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(IncomeMeasurementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bpId, next.getStringExtra("bpId"));
    }

    /**
     * Presses measure after each missing input, in the order the screen checks them, and asserts
     * each toast. It then picks an address through SearchMapActivity and completes the remaining
     * percentages through the capacity dialog.
     */
    @Test
    public void measuresIncomeAfterCheckingInputsInOrder() throws Exception {
        // Opened with no bpId extra at all, the screen still shows the rate section.
        assertEquals(View.VISIBLE, start(IncomeMeasurementActivity.class).findViewById(R.id.ll_rate_content).getVisibility());
        // bpId 1 matches the financing card seen in eachCardOpensItsModel.
        IncomeMeasurementActivity a = start(IncomeMeasurementActivity.class, "bpId", "1");
        // Each assertToast clicks bt_measure, so every step both shows that the previous input was
        // accepted and names the next one missing.
        assertToast(a, "请选择屋顶类型");
        tap(a.findViewById(R.id.recyclerView_house_type), 0);
        assertToast(a, "请输入彩钢屋顶面积");
        type(a, R.id.et_input_caigang_area, "1000");
        assertToast(a, "请输入首付比例");
        // The rate is filled straight after the down payment, with no toast checked between them.
        type(a, R.id.et_input_shoufu, "30");
        type(a, R.id.et_input_rate, "4.9");
        assertToast(a, "请输入全年用电量");
        type(a, R.id.et_input_all_electric, "50000");
        assertToast(a, "请输入高峰百分比");
        type(a, R.id.et_peak, "40");
        assertToast(a, "请输入平段百分比");
        type(a, R.id.et_flat_section, "30");
        // This row choice is what the later avgPrice assertion depends on.
        tap(a.findViewById(R.id.electric_recycler), 1);

        click(a, R.id.tv_select_address);
        // The same intent is later passed to receiveResult, so the picker's answer is routed back
        // as the result of this request.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchMapActivity.class.getName(), map.getComponent().getClassName());
        // Built from the very intent the measurement screen started, so the picker gets the same
        // extras.
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, map).setup().get();
        type(search, R.id.etContent, "深圳湾");
        click(search, R.id.tvSearch);
        // Search results arrive asynchronously, so the looper is drained until at least one row
        // exists before confirming.
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.recycerview)).getAdapter().getItemCount() > 0);
        click(search, R.id.tvConfirm);
        // Handing back the picker's result intent as RESULT_OK is what fills tv_select_address
        // with the full address text checked next.
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("广东省深圳市南山区深圳湾公园", ((TextView) a.findViewById(R.id.tv_select_address)).getText().toString());

        // capacity: min(1000 m² × 0.1 kW, 50000 kWh / 1100 h in 440000) → 45.45, confirmed in the dialog
        assertEquals("45.45", confirmCapacity(a));
        // Once peak and flat shares are given, the next missing input reported after confirming
        // the dialog is the valley share.
        assertEquals("请输入谷段百分比", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_valley_end, "20");
        // The dialog is reopened on each round, but its capacity value is checked only the first
        // time.
        confirmCapacity(a);
        assertEquals("请输入尖段百分比", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_tip, "10");
        confirmCapacity(a);
        // A one-element array lets the lambda store the intent it finds, since a plain local
        // captured by a lambda must be effectively final.
        Intent[] result = new Intent[1];
        // The measurement completes asynchronously, and its result then starts
        // MeasureResultActivity with the bean as JSON in the meastureresult extra.
        waitFor(() -> (result[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(MeasureResultActivity.class.getName(), result[0].getComponent().getClassName());
        MeastureResultBean bean = new Gson().fromJson(result[0].getStringExtra("meastureresult"), MeastureResultBean.class);
        // The installed value is 45.45 because 50000 / 1100 = 45.4545… is below 1000 × 0.1 = 100.
        // For the price below, 46 + 21.6 + 7.2 + 13.5 = 88.3, and 88.3 / 100 = 0.883, expected
        // with four decimals.
        assertEquals("45.45", bean.installed);
        // the chosen 一般工商业用电 (powerModel 2): (40×1.15 + 30×0.72 + 20×0.36 + 10×1.35) / 100
        assertEquals("0.8830", bean.avgPrice);
    }

    /**
     * Clicks measure and waits for the capacity dialog's et_installed field to exist. It reads the
     * proposed capacity and then clicks confirm, which leads either to the next validation toast
     * or to the measurement.
     */
    private String confirmCapacity(Activity a) throws Exception {
        click(a, R.id.bt_measure);
        waitFor(() -> a.findViewById(R.id.et_installed) != null);
        String installed = ((EditText) a.findViewById(R.id.et_installed)).getText().toString();
        click(a, R.id.tv_confirm);
        return installed;
    }

    /**
     * Obtains a real result from partner/calculate/cal and opens the detail, measurement and
     * result screens as a chain. It checks the formatted capacity row and opens and saves the PDF
     * report. It then expects bt_finish to finish all three screens.
     */
    @Test
    public void resultOpensAndDownloadsTheReportAndClosesTheChain() throws Exception {
        // Posting straight to the calculate endpoint skips the input form and still gives the
        // result screen a bean in the shape the server returns.
        JsonObject data = post("partner/calculate/cal", "{\"installed\":\"100\",\"model\":2,\"powerModel\":1,"
                + "\"powerEntAnnumCount\":\"80000\",\"powerRatio1\":\"40\",\"powerRatio2\":\"60\"}").getAsJsonObject("data");
        MeastureResultBean bean = new Gson().fromJson(data, MeastureResultBean.class);
        // These two screens are started only so the test can check that finishing from the result
        // screen closes them too.
        Activity detail = start(ProductDetailEMCActivity.class, "choosetype", "1", "bpId", "2");
        Activity income = start(IncomeMeasurementActivity.class, "bpId", "2");
        MeasureResultActivity result = start(MeasureResultActivity.class, "meastureresult", new Gson().toJson(bean));
        LinearLayout rows = result.findViewById(R.id.ll_result);
        assertEquals("装机容量(kW)", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The server's capacity of 100 is shown on row 1 with two decimals.
        assertEquals("100.00", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());

        click(result, R.id.bt_pdf);
        Intent[] next = new Intent[1];
        // The report viewer starts only after an asynchronous step, so waitFor polls until its
        // intent appears.
        waitFor(() -> (next[0] = shadowOf(result).getNextStartedActivity()) != null);
        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, next[0]).setup().get();
        assertEquals("电站收益测算报告", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        ShadowEnvironment.addExternalDir("sdcard"); // all-files access granted on the device's storage
        // The permission is granted before tv_right is tapped, so the download path runs with
        // storage access in place.
        shadowOf(pdf.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        click(pdf, R.id.tv_right);
        // The success toast is what signals that the file write has completed.
        waitFor(() -> "已下载测算报告到本地，可前往文件管理查看".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "示例文件/电站收益测算报告.pdf");
        // Reading the file as ISO-8859-1 maps each byte to one char, so the check compares the
        // first four bytes with the %PDF header.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));

        click(result, R.id.bt_finish);
        assertTrue(detail.isFinishing() && income.isFinishing() && result.isFinishing());
    }

    // ---- helpers ----

    private JsonObject post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("accessToken", token);
        // The call runs synchronously on the test thread, and the whole body is parsed as a JSON
        // object, so a reply that is not a JSON object makes getAsJsonObject throw.
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /**
     * Extras are read as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException
     * on the last key. setup() runs create, start and resume before the activity is returned.
     */
    private static <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(BaseApplication.getContext(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Draining the main looper after every click makes toasts and started activities from posted
     * work visible to the next assertion.
     */
    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Used to walk the validation chain: one measure click, then one expected toast.
     */
    private static void assertToast(Activity a, String toast) throws Exception {
        click(a, R.id.bt_measure);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. It is therefore
     * given an exact width of 1080 and a height of at most 1920 before the row is looked up. A
     * position outside the laid-out rows returns null and fails with a NullPointerException.
     */
    private static void tap(RecyclerView rv, int position) throws Exception {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (RxJava results arrive there), at most 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checking once before the loop means a condition that already holds costs no idle or
        // sleep.
        boolean met = condition.getAsBoolean();
        // 1000 rounds of a 10 ms sleep, plus the looper drains, give the roughly 10 s limit.
        for (int i = 0; i < 1000 && !met; i++) {
            idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        // On timeout the latest toast becomes the failure message, so a failure shows what the app
        // last reported.
        assertTrue(ShadowToast.getTextOfLatestToast(), met);
    }
}
