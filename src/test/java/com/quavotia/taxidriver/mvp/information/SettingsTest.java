/*
 * Drives the settings screens of a logged-in driver through Robolectric against the StandInServer
 * from StandInApp, then checks both the server's state and the app's stored user info. Each test
 * logs a driver in, builds SettingInfoActivity or ContactAdministratorActivity, and moves to each
 * following screen with StandInApp.next. The call helper waits for the one request that a click
 * should send. setUp clears the stored user and auth info so that no earlier token is present, and
 * tearDown idles the main looper after each test.
 */
package com.quavotia.taxidriver.mvp.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and account: changing the phone number, cancelling the account, contacting the administrator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Path prefix for the basic account endpoints; call joins it with an endpoint name, for
     * example BASIC + "basic_logout".
     */
    private static final String BASIC = "driver-auth-api/driver/basic/";

    /**
     * Taken from StandInApp.server() and not reset here, so server state can outlast a test; each
     * test therefore uses its own phone number.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        // Both stores are cleared before logIn, so a later empty-token assertion reflects only
        // what this test's flow did.
        UserInfoStore.INSTANCE.clearUserInfo();
        AuthInfoStore.INSTANCE.clearAuthInfo();
    }

    /** Runs what the clicks left on the main looper: ButterKnife's click debouncing lets clicks through again. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPhoneChangeNeedsTheNewNumberAndItsCodeThenLeadsToTheLogin() {
        State.Driver driver = StandInApp.logIn("18100000001", "钱七");
        SettingInfoActivity settings = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        settings.findViewById(R.id.ll_phone_number).performClick();
        ViewPhoneNumActivity phone = StandInApp.next(settings, ViewPhoneNumActivity.class);
        phone.findViewById(R.id.tv_bind_jump).performClick();
        ChangeBindingPhoneActivity change = StandInApp.next(phone, ChangeBindingPhoneActivity.class);

        // With the new-number field still empty, this first click only shows a toast and sends no
        // request, so it is not wrapped in call.
        change.findViewById(R.id.count_view_vercode).performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) change.findViewById(R.id.et_phone_number)).setText("18100000011");
        call("driver-auth-api/driver/login_send_code", () -> change.findViewById(R.id.count_view_vercode).performClick());
        ((TextView) change.findViewById(R.id.et_verification)).setText(server.state.smsCodes.get("18100000011"));
        call(BASIC + "phone_change_binding", () -> change.findViewById(R.id.tv_bind_jump).performClick());

        // assertSame requires the server to move the same Driver object to the new number's key,
        // not to create a new one; the old key must then be empty.
        assertSame(driver, server.state.drivers.get("18100000011"));
        assertNull(server.state.drivers.get("18100000001"));
        // An empty token and a started activity with the login action show that the app logged the
        // driver out after the rebinding.
        assertEquals("", UserInfoStore.INSTANCE.getToken());
        assertEquals("com.quavotia.taxidriver.login", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void cancellingTheAccountRemovesItAfterConfirmingAndOpensTheLogin() {
        State.Driver driver = StandInApp.logIn("18100000002", "王五");
        SettingInfoActivity settings = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        settings.findViewById(R.id.ll_logout_account).performClick();
        LogoutActivity logout = StandInApp.next(settings, LogoutActivity.class);
        // basic_check_logout is awaited before the dialog on the next line is looked up;
        // confirming that dialog is what sends basic_logout.
        call(BASIC + "basic_check_logout", () -> logout.findViewById(R.id.btn_exit_login).performClick());
        call(BASIC + "basic_logout", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick());

        assertNull(server.state.drivers.get(driver.phone));
        // tokens maps each token to a phone, so containsValue checks that no token is left for the
        // removed driver.
        assertFalse(server.state.tokens.containsValue(driver.phone));
        assertEquals("", UserInfoStore.INSTANCE.getToken());
        assertEquals("com.quavotia.taxidriver.login", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void contactingTheAdministratorShowsTheDepartmentsLeaderAndDialsThePhone() {
        // The department is added only when absent, because the shared server state may already
        // hold it; adding it again would give two departments with the same name.
        if (server.state.depts.stream().noneMatch(dept -> dept.name.equals("十八分公司"))) {
            State.Dept dept = new State.Dept();
            dept.id = 18;
            dept.parentId = 1;
            dept.name = "十八分公司";
            dept.leader = "孙经理";
            dept.phone = "09311234567";
            server.state.depts.add(dept);
        }
        State.Driver driver = StandInApp.logIn("18100000003", "周八");
        // computeIfAbsent creates a Registration for this service number if logIn left none, and
        // then points it at the department seeded above.
        server.state.registrations.computeIfAbsent(driver.serviceNo, serviceNo -> new State.Registration()).deptName = "十八分公司";
        // Recorded calls are cleared before the activity is built, so awaitCall matches the query
        // this screen sends on creation and not a request from logIn.
        server.calls.clear();
        ContactAdministratorActivity contact = Robolectric.buildActivity(ContactAdministratorActivity.class).setup().get();
        StandInApp.awaitCall(BASIC + "query_dept_manage");
        assertEquals("十八分公司", text(contact, R.id.tv_dept_name_value));
        assertEquals("孙经理", text(contact, R.id.tv_dept_person_value));
        assertEquals("09311234567", text(contact, R.id.tv_company_value));
        contact.findViewById(R.id.tv_aontact_start).performClick();
        // Confirming the dialog starts the dial intent; its number is the department phone, the
        // same one shown in tv_company_value.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09311234567", dial.getDataString());
    }

    /**
     * Idles the main looper first so that pending work from earlier clicks runs, then clears the
     * recorded calls so that awaitCall(path) can only match a request caused by action. Without
     * the clear, an older call with the same path could end the wait early.
     */
    private void call(String path, Runnable action) {
        shadowOf(Looper.getMainLooper()).idle();
        server.calls.clear();
        action.run();
        StandInApp.awaitCall(path);
    }

    /**
     * Reads the text of a TextView on the given screen; it fails with a cast error if the id is
     * not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
