/*
 * Tests BaseWebActivity's JavaScript bridge. open() opens an H5 URL through
 * TaxiUtil.jumpArouterUrl from a bare activity and checks that the WebView loaded exactly that
 * URL. The tests then call the JsObject registered under the name "bridge" as the page would. They
 * read its answers from return values, from toasts, or from the JavaScript the activity evaluates.
 */
package com.quavotia.taxidriver.mvp.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.utils.PrivacyUtils;
import com.quavotia.taxidriver.utils.TaxiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** A banner's H5 link opens the page in BaseWebActivity, whose "bridge" (JsObject) answers the page. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    @Test
    public void anH5LinkOpensThePageWithTheBridgeAnsweringTheDriversNumberAndTheAppVersion() {
        State.Driver driver = StandInApp.logIn("17000000011", "网页师傅");
        // Both answers come straight back as return values, with no server call awaited.
        JsObject bridge = bridge(open("https://h5.example/pages/serviceScore/index"));
        assertEquals(driver.serviceNo, bridge.getServiceNo());
        assertEquals("2.5.7", bridge.getAppVersion());
    }

    @Test
    public void navigationToALongitudeThatIsNoNumberIsRefused() {
        StandInApp.logIn("17000000012", "网页师傅");
        JsObject bridge = bridge(open("https://h5.example/pages/patrol/report"));
        // The longitude is not a number, so navigation is refused with a toast. The wait ends as
        // soon as any toast appears, up to 500 ms.
        bridge.openNavigationShow("东经120", "30.27", "西湖");
        StandInApp.settle(500, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("错误的经度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageGetsTheDriversAlipayAuthorisationAndCanAskAlipayForIt() {
        State.Driver driver = StandInApp.logIn("17000000013", "网页师傅");
        State.Signing signing = new State.Signing();
        signing.authStatus = "1";
        signing.encryptionUid = "uid-17013";
        // The signing stored under the driver's service number supplies the uid and status the
        // page receives.
        StandInApp.server().state.signings.put(driver.serviceNo, signing);
        BaseWebActivity activity = open("https://h5.example/pages/Jukebao/accolade/accolade");
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.wv_main));
        JsObject bridge = (JsObject) page.getJavascriptInterface("bridge");

        bridge.getAuthorizationStatus();
        StandInApp.awaitCall("driver-auth-api/driver/basic/get_driver_auth");
        // The answer goes back by evaluating appCallJsStatus with JSON holding the signing's uid
        // and status, code 1 and type 3.
        assertEquals("javascript:appCallJsStatus('{\"uid\":\"uid-17013\",\"status\":\"1\",\"code\":1,\"type\":3}')",
                page.getLastEvaluatedJavascript());

        // Alipay's SDK gets the server's sign-in string and (here, unsigned) refuses; the page is told it was called
        bridge.evokeAlipay();
        StandInApp.awaitCall("driver-auth-api/driver/basic/get_auth_login_sign");
        // Waits up to ten seconds for the type-1 answer that reports the Alipay call.
        StandInApp.settle(10_000, () -> page.getLastEvaluatedJavascript().contains("\"type\":1"));
        assertEquals("javascript:appCallJsStatus('{\"code\":1,\"type\":1}')", page.getLastEvaluatedJavascript());
    }

    private static BaseWebActivity open(String url) {
        new PrivacyUtils(RuntimeEnvironment.getApplication()).appInit(); // the driver agreed at the start
        Activity banner = Robolectric.buildActivity(Activity.class).setup().get();
        // The "h5" route type makes the link open BaseWebActivity with the given URL.
        TaxiUtil.get().jumpArouterUrl(banner, "h5", url);
        BaseWebActivity activity = StandInApp.next(banner, BaseWebActivity.class);
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.wv_main)).getLastLoadedUrl());
        return activity;
    }

    private static JsObject bridge(BaseWebActivity activity) {
        // Reads the object the activity registered with the WebView under the name "bridge".
        return (JsObject) shadowOf((WebView) activity.findViewById(R.id.wv_main)).getJavascriptInterface("bridge");
    }
}
