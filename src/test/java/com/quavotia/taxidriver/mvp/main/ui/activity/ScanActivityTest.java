package com.quavotia.taxidriver.mvp.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in an in-car terminal: the scanned key confirmed on ScanActivity, and an expired key. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * The endpoint the accept button posts to; both tests wait for it before reading the key's
     * status on the server side.
     */
    private static final String STATUS_UPLOAD = "driver-auth-api/machine/qrCode_status_upload";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        // The server and its call log are shared by all tests, so an earlier test's upload could
        // otherwise satisfy awaitCall here.
        server.calls.clear();
    }

    @Test
    public void confirmingAScannedKeySignsTheTerminalIn() {
        State.Driver driver = StandInApp.logIn("13820000001", "王师傅");
        State.QrKey qrKey = server.addQrKey();
        // MainActivity's scan-result handler has sent the scan (operation 1) and opened ScanActivity with the key
        qrKey.status = "scanned";
        qrKey.phone = driver.phone;
        Activity scan = open(qrKey.key);
        scan.findViewById(R.id.btn_accept).performClick();
        StandInApp.awaitCall(STATUS_UPLOAD);
        assertEquals("confirmed", qrKey.status);
        assertEquals("请在车机上点击出车", text(scan, R.id.tv_status_scan));
        assertEquals("返回", text(scan, R.id.btn_accept));
    }

    @Test
    public void anExpiredKeyAsksForARescan() {
        State.Driver driver = StandInApp.logIn("13820000002", "赵师傅");
        State.QrKey qrKey = server.addQrKey();
        qrKey.status = "scanned";
        qrKey.phone = driver.phone;
        qrKey.createdAt -= 10 * 60 * 1000;
        Activity scan = open(qrKey.key);
        scan.findViewById(R.id.btn_accept).performClick();
        StandInApp.awaitCall(STATUS_UPLOAD);
        assertEquals("expired", qrKey.status);
        assertEquals("登签确认已失效，请重新扫码登签", text(scan, R.id.tv_status_scan));
        assertEquals("重新扫码登签", text(scan, R.id.btn_accept));
        // After expiry the same button reopens the scanner instead of returning.
        scan.findViewById(R.id.btn_accept).performClick();
        Intent capture = shadowOf(scan).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
    }

    private static Activity open(String key) {
        // ScanActivity reads the key only from its CODE_KEY extra, so no other setup of the intent
        // is needed.
        Intent intent = new Intent().putExtra(ScanActivity.CODE_KEY, key);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
