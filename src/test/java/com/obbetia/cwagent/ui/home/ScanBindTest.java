/*
 * Checks the scan-to-bind path on InsideFragment for a company login. The scan icon must start
 * CaptureActivity with request code 100. The returned JSON must fill the confirm popup with the
 * company name. Choosing the "no" radio before confirming binds the order, which the list growing
 * from nine to ten rows and the stored partnerId and pattern confirm.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.fragment.InsideFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The scanner's StationInfo JSON shows ConfirmPopup; confirming binds the order with the chosen mode. */
@RunWith(RobolectricTestRunner.class)
public class ScanBindTest extends HomeTestBase {
    @Test
    public void scannedOrderIsBoundWithChosenMode() throws Exception {
        login(COMPANY);
        // The scan path is exercised with the camera permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host host = Host.with(new InsideFragment());
        RecyclerView rows = host.findViewById(R.id.recyclerview);
        // Waiting for the nine initial rows lets the later count of ten be credited to the new
        // binding alone.
        waitFor(() -> rows.getAdapter().getItemCount() == 9);

        tap(host.findViewById(R.id.iv_scan));
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(100, scan.requestCode);
        // Answering with scan.intent routes the result to the request started by the scan tap,
        // with the scanned JSON text in the codedContent extra.
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent",
                "{\"orderGuid\":\"03120222010600419911\",\"companyName\":\"广州新港物流园\"}"));
        idle();
        assertEquals("关联公司：广州新港物流园", ((TextView) host.findViewById(R.id.tv_content)).getText().toString());
        host.findViewById(R.id.radiobt_qual_no).performClick();
        host.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Both values are read through order() after the list has grown, so they reflect the
        // confirmed binding rather than the popup state.
        assertEquals(2, order("03120222010600419911").get("partnerId").getAsInt());
        assertEquals(2, order("03120222010600419911").get("pattern").getAsInt());
    }
}
