/*
 * Tests the SMS-code login started from the splash screen, a rejected code, the login button's
 * enable rule with its agreement dialog, and logging out from settings, all against the
 * StandInServer. askForCode fills in the phone, ticks the agreement, clicks login and waits for
 * login_send_code before moving on to CheckCodeActivity. typeCode then fills in the code widget,
 * after which the tests await login_by_code. setUp clears the stored user info, and tearDown
 * closes the screens that StandInApp opened.
 */
package com.quavotia.taxidriver.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.information.SettingInfoActivity;
import com.quavotia.taxidriver.mvp.login.ui.activity.login.CheckCodeActivity;
import com.quavotia.taxidriver.mvp.login.ui.activity.login.LoginByCodeActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in with the SMS code from the launcher, a wrong code, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        UserInfoStore.INSTANCE.clearUserInfo();
    }

    @After
    public void tearDown() {
        StandInApp.closeScreens();
    }

    @Test
    public void aPhoneAndTheSentCodeLeadFromTheLauncherToTheMainScreen() {
        // addDriver only registers the driver on the server, unlike StandInApp.logIn, so any token
        // must come from the login flow below.
        State.Driver driver = server.addDriver("13800000001", "张师傅");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        LoginByCodeActivity login = StandInApp.next(splash, LoginByCodeActivity.class);

        CheckCodeActivity check = askForCode(login, driver.phone);
        // Types the code that login_send_code recorded on the server for this phone.
        typeCode(check, server.state.smsCodes.get(driver.phone));
        StandInApp.awaitCall("driver-auth-api/driver/login_by_code");
        // Used only to require that MainActivity is the next screen after a successful login.
        StandInApp.next(check, MainActivity.class);
        String token = UserInfoStore.INSTANCE.getToken();
        // tokens maps token to phone, so this checks that the stored token was issued by the
        // server for this driver.
        assertEquals(driver.phone, server.state.tokens.get(token));
        assertEquals(driver.serviceNo, UserInfoStore.INSTANCE.getServiceCardNo());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() {
        // No driver is added for this phone; the test still reaches the code screen and reads the
        // code the server recorded for it.
        CheckCodeActivity check = askForCode(Robolectric.buildActivity(LoginByCodeActivity.class).setup().get(), "13800000002");
        String code = server.state.smsCodes.get("13800000002");
        // Types whichever of two codes differs from the one sent, so the code is wrong whatever
        // the server generated; if 000000 was sent, 111111 is typed.
        typeCode(check, code.equals("000000") ? "111111" : "000000");
        StandInApp.awaitCall("driver-auth-api/driver/login_by_code");
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The code screen stays open for another attempt, and no token is stored.
        assertFalse(check.isFinishing());
        assertEquals("", UserInfoStore.INSTANCE.getToken());
    }

    @Test
    public void theButtonNeedsAPhoneAndTheAgreementDialogTicksTheBox() {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        // With the phone field empty the button starts disabled; typing a number enables it.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        ((TextView) login.findViewById(R.id.et_login_phone_number)).setText("13800000003");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        // The agreement box is still unticked, so the click opens the agreement dialog, and
        // agreeing ticks the box on the login screen.
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.cb_login_agreement)).isChecked());
    }

    @Test
    public void loggingOutEndsTheTokenAndOpensTheLoginScreen() {
        StandInApp.logIn("13800000004", "李师傅");
        String token = UserInfoStore.INSTANCE.getToken();
        SettingInfoActivity settings = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        settings.findViewById(R.id.btn_exit_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StandInApp.awaitCall("driver-auth-api/driver/logout");
        // The server must drop the token itself, not only the copy the app stores.
        assertFalse(server.state.tokens.containsKey(token));
        assertEquals("", UserInfoStore.INSTANCE.getToken());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quavotia.taxidriver.login", next.getAction());
        // Resolves the started intent through the package manager to require that the login action
        // leads to LoginByCodeActivity.
        assertEquals(LoginByCodeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, 0).activityInfo.name);
        // The settings screen finishes after the login screen is started.
        assertTrue(settings.isFinishing());
    }

    /**
     * The agreement is ticked before the click so that login sends the code directly instead of
     * opening the agreement dialog; the wait ends only once login_send_code has been recorded.
     */
    private CheckCodeActivity askForCode(Activity login, String phone) {
        ((TextView) login.findViewById(R.id.et_login_phone_number)).setText(phone);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        StandInApp.awaitCall("driver-auth-api/driver/login_send_code");
        return StandInApp.next(login, CheckCodeActivity.class);
    }

    /**
     * The code input is a ViewGroup whose child at index 1 is the EditText that takes the digits;
     * callers await login_by_code right after filling it.
     */
    private static void typeCode(Activity check, String code) {
        ViewGroup phoneCode = check.findViewById(R.id.et_phone_code);
        ((EditText) phoneCode.getChildAt(1)).setText(code);
    }
}
