package com.obbetia.cwagent.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.AddProjectOrderEventBusBean;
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

/** The service tab's forms against the backend stand-in, a partner company (13800000002) logged in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFormsTest {
    private ServerStandIn server;

    @Before
    public void login() throws Exception {
        server = ServerStandIn.start();
        BaseApplication.getACache().put("rooturl", server.url());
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

    public static class Picked {
        final List<AddProjectOrderEventBusBean> got = new ArrayList<>();

        @Subscribe
        public void on(AddProjectOrderEventBusBean b) {
            got.add(b);
        }
    }

    @Test
    public void partnerQueryListsSearchesAndHandsBackTheChosenOne() throws Exception {
        Intent start = new Intent(BaseApplication.getContext(), PartnerQueryActivity.class).putExtra("type", 1);
        PartnerQueryActivity a = Robolectric.buildActivity(PartnerQueryActivity.class, start).setup().get();
        assertEquals("合伙人", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.mPartnerList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        EditText search = a.findViewById(R.id.mPartnerEdit);
        search.setText("陈");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("陈亮", ((TextView) row.findViewById(R.id.mPartnerItemUserName)).getText().toString());
        row.performClick();

        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        a.findViewById(R.id.mPartnerBut).performClick();
        EventBus.getDefault().unregister(picked);
        assertEquals("陈亮", picked.got.get(0).name);
        assertEquals(4, picked.got.get(0).id);
        assertTrue(a.isFinishing());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
