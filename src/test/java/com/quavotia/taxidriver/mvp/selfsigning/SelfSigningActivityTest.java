package com.quavotia.taxidriver.mvp.selfsigning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self-service signing shows the contract state the server holds. */
@RunWith(RobolectricTestRunner.class)
public class SelfSigningActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
    }

    @Test
    public void aSignedContractShowsItsMerchantNumber() {
        State.Driver driver = StandInApp.logIn("17000000001", "签约师傅");
        State.Signing signing = new State.Signing();
        // Status 3 is expected to show the success block with the merchant number and hide the
        // failure block.
        signing.status = "3";
        signing.merId = "M17001";
        server.state.signings.put(driver.serviceNo, signing);
        SelfSigningActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_success).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_fail).getVisibility());
        assertEquals("商户号:M17001", ((TextView) activity.findViewById(R.id.tv_merId)).getText().toString());
    }

    @Test
    public void aFailedContractShowsItsReason() {
        State.Driver driver = StandInApp.logIn("17000000002", "签约师傅");
        State.Signing signing = new State.Signing();
        // Status 4 gives the opposite: the failure block with its reason, and the success block
        // hidden.
        signing.status = "4";
        signing.failReason = "银行卡与身份证不符";
        server.state.signings.put(driver.serviceNo, signing);
        SelfSigningActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_success).getVisibility());
        assertEquals("失败原因:银行卡与身份证不符", ((TextView) activity.findViewById(R.id.tv_fail_reason)).getText().toString());
    }

    @Test
    public void theSigningPageIsTheOneOfTheDriverLoggedInNow() {
        // Two drivers in turn, so the URL must carry the serviceNo of the current driver, not of
        // the first.
        for (String phone : new String[]{"17000000003", "17000000004"}) {
            State.Driver driver = StandInApp.logIn(phone, "签约师傅");
            SelfSigningActivity activity = open();
            activity.findViewById(R.id.tv_submit).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertTrue(page.getStringExtra("loadurl").endsWith("addSign?serviceNo=" + driver.serviceNo));
        }
    }

    private SelfSigningActivity open() {
        // setup takes the activity through create, start and resume; the await then holds the test
        // until the sign-info request has reached the server.
        SelfSigningActivity activity = Robolectric.buildActivity(SelfSigningActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/sign/get_sign_info_by_new");
        return activity;
    }
}
