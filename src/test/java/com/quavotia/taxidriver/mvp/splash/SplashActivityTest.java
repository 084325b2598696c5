package com.quavotia.taxidriver.mvp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavotia.common.model.bean.UserInfoBean;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.login.ui.activity.login.LoginByCodeActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app started from its launcher: the consent panel first; accepting leads to the login screen without a stored
 * token, to the main screen with one (by the upgrade check against the stand-in server); refusing leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String UPGRADE = "driver-auth-api/version/upgrade";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server();
        server.state.releases.clear();
        // One release at exactly the app's own version code means the check finds no newer
        // version.
        server.addRelease(StandInServer.APP_VERSION_CODE, StandInServer.APP_VERSION_NAME, "", 0);
        server.calls.clear();
        UserInfoStore.INSTANCE.clearUserInfo();
    }

    @Test
    public void theLauncherShowsTheConsentPanelAndAsksNothingBeforeConsent() throws Exception {
        Activity splash = launch();
        assertVisible(splash, R.id.btn_accept, "同意");
        assertVisible(splash, R.id.tv_refuse, "不同意并退出");
        String content = ((TextView) splash.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("《用户协议》") && content.contains("《隐私政策》"));
        assertEquals("小兰约车司机端", text(splash, R.id.tv_splash_name));
        assertEquals("V2.5.7", text(splash, R.id.tv_splash_version));
        assertEquals("备案号", text(splash, R.id.tv_splash_beianhao));

        // Ten seconds of looper time plus a short real wait give any timer or request a chance to
        // fire. Without consent, none may.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(300);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertFalse(server.calls.contains(UPGRADE));
    }

    @Test
    public void refusingClosesTheApp() {
        Activity splash = launch();
        splash.findViewById(R.id.tv_refuse).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(UserInfoStore.INSTANCE.getAgreement());
    }

    @Test
    public void acceptingWithoutATokenLeadsToLogin() throws Exception {
        Activity splash = launch();
        splash.findViewById(R.id.btn_accept).performClick();
        assertTrue(UserInfoStore.INSTANCE.getAgreement());
        // Accepting hides the panel and only then lets the upgrade request go out.
        assertEquals(View.GONE, splash.findViewById(R.id.btn_accept).getVisibility());
        awaitCall(UPGRADE);
        // no newer version: the splash goes on by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertStarted(splash, LoginByCodeActivity.class);
    }

    @Test
    public void acceptingWithAStoredTokenLeadsToTheMainScreen() throws Exception {
        storeToken();
        Activity splash = launch();
        splash.findViewById(R.id.btn_accept).performClick();
        awaitCall(UPGRADE);
        // After the request, advancing by SPLASH_DELAY is what makes the splash route on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void aNewerVersionMakesTheUpgradeCheckItselfOpenTheNextScreen() throws Exception {
        // A version code one above the app's makes this release newer than the installed one.
        server.addRelease(StandInServer.APP_VERSION_CODE + 1, "2.5.8", "修复问题", 0);
        storeToken();
        Activity splash = launch();
        splash.findViewById(R.id.btn_accept).performClick();
        // the clock stays before the splash delay: it is UpdateUntils that routes (real time passes, up to 10 s)
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertStarted(splash, MainActivity.class);
        // and a second later it offers the update (BaseApplication.showAppUpdateDialog): let that run here
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAgreedDriverSeesNoPanelAndGoesOn() throws Exception {
        // With consent already stored, the panel stays hidden and the upgrade check starts at
        // launch.
        UserInfoStore.INSTANCE.setAgreement(true);
        Activity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.btn_accept).getVisibility());
        awaitCall(UPGRADE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertStarted(splash, LoginByCodeActivity.class);
    }

    /** The activity of the manifest's launcher intent, as the system would start it. */
    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        // Checking the component first means a change to the manifest's launcher fails here, not
        // later in a test.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static void storeToken() {
        UserInfoBean user = new UserInfoBean();
        // The token's value is not checked here; a stored token is what sends the splash to
        // MainActivity.
        user.setToken("token-of-a-driver");
        UserInfoStore.INSTANCE.setUserInfo(user);
    }

    private void awaitCall(String path) throws InterruptedException {
        // Polls up to 500 × 20 ms, 10 s in all, for the request to reach the server.
        for (int i = 0; i < 500 && !server.calls.contains(path); i++) {
            Thread.sleep(20);
        }
        assertTrue("the app called " + server.calls, server.calls.contains(path));
        // The extra 200 ms and the idle give the answer time to arrive and let the main looper run
        // what it posted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertStarted(Activity splash, Class<? extends Activity> expected) {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each started
        // screen can be read only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void assertVisible(Activity activity, int id, String text) {
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        assertEquals(text, text(activity, id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
