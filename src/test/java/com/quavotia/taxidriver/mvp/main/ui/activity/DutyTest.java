/*
 * Tests the main screen's duty button, the car-choice and car-confirm screens, the work status
 * card and the listening preferences, all against the StandInServer. Each test logs a driver in,
 * seeds cars or settings on the server, and opens MainActivity through open. open keeps the
 * controller in screen so that tearDown can pause, stop and destroy it after
 * StandInApp.closeScreens. setUp clears the recorded calls and grants location, background
 * location and storage permissions before any screen is built. Server-side effects are checked on
 * the same Driver and Car objects the tests seeded.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity;
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ConfirmCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Going on duty with a car and off duty from the main screen, a car another driver uses, the bound car's own terminal,
 * a driver not yet approved, and the listening preferences: the distance, the Meituan switch, auto-grab.
 */
@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    private StandInServer server;
    /**
     * Set by open and used by tests that resume the screen and by tearDown; it stays null in tests
     * that never call open.
     */
    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void tearDown() {
        StandInApp.closeScreens();
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anApprovedDriverGoesOnDutyWithACarAndOffAfterConfirming() {
        State.Driver driver = StandInApp.logIn("13900100001", "钱师傅");
        State.Car car = server.addCar("鄂A10001", "一号出租");
        MainActivity main = open();
        View button = main.findViewById(R.id.btnFmHomeOrder);
        // With the audit status that logIn leaves, the button is enabled; setting auditStatus to
        // 1, as a later test does, disables it.
        assertTrue(button.isEnabled());

        button.performClick();
        ChoiseCarActivity choise = StandInApp.next(main, ChoiseCarActivity.class);
        ((TextView) choise.findViewById(R.id.et_choisecar)).setText(car.plate);
        choise.findViewById(R.id.btn_choisecar_next).performClick();
        StandInApp.awaitCall("service-order-driver/select_vehicle/query_vehicle_status");
        ConfirmCarActivity confirm = StandInApp.next(choise, ConfirmCarActivity.class);
        assertEquals(car.plate, text(confirm, R.id.tv_confirmcar_number));
        confirm.findViewById(R.id.btn_confirmcar).performClick();
        StandInApp.awaitCall("service-order-driver/select_vehicle/confirm_vehicle_use");
        assertTrue(confirm.isFinishing());
        // The confirm screen's result is handed back to ChoiseCarActivity by hand, and
        // ChoiseCarActivity finishes on receiving it.
        shadowOf(choise).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        assertTrue(choise.isFinishing());
        // The driver's status is "2" once on duty and "1" again after going off duty, and the car
        // is bound to the driver by plate and service number.
        assertEquals("2", driver.status);
        assertEquals(car.plate, driver.carNo);
        assertEquals(driver.serviceNo, car.driverServiceNo);
        assertEquals("• 听单中", text(main, R.id.tv_title_right));
        assertEquals("收班", text(main, R.id.btnFmHomeOrder));
        // on duty, the app offers auto-grab (AutoRobDialog, at most once a week): not now
        assertEquals("附近司机较多，可开启自动抢单，最快速度抢到订单",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // clickDelay takes a second click on the same button only a second after the first
        StandInApp.settle(1100, () -> false);

        button.performClick();
        assertEquals("确定收班吗?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StandInApp.awaitCall("service-order-driver/select_vehicle/driver_off_line");
        assertEquals("1", driver.status);
        // Going off duty unbinds the car, leaving its driverServiceNo empty.
        assertEquals("", car.driverServiceNo);
        assertEquals("• 已收班", text(main, R.id.tv_title_right));
        assertEquals("出车", text(main, R.id.btnFmHomeOrder));
    }

    @Test
    public void aCarAnotherDriverIsUsingIsRefusedWithTheServersMessage() {
        State.Driver other = server.addDriver("13900100002", "孙师傅");
        State.Car car = server.addCar("鄂A10002", "");
        // The car is bound to another on-duty driver on both sides, car and driver, before this
        // driver logs in.
        car.driverServiceNo = other.serviceNo;
        other.carNo = car.plate;
        other.status = "2";
        State.Driver driver = StandInApp.logIn("13900100003", "周师傅");
        ActivityController<ChoiseCarActivity> choiseScreen = Robolectric.buildActivity(ChoiseCarActivity.class).setup();
        ChoiseCarActivity choise = choiseScreen.get();
        ((TextView) choise.findViewById(R.id.et_choisecar)).setText(car.plate);
        choise.findViewById(R.id.btn_choisecar_next).performClick();
        StandInApp.awaitCall("service-order-driver/select_vehicle/query_vehicle_status");
        assertEquals("该车辆正在被其他司机使用，不能出车", ShadowToast.getTextOfLatestToast());
        // No screen is started and the binding on the server is unchanged, so the refusal leaves
        // this driver off duty on the car-choice screen.
        assertNull(shadowOf(choise).getNextStartedActivity());
        assertEquals(other.serviceNo, car.driverServiceNo);
        assertEquals("1", driver.status);
        // This screen was built directly rather than through open, so tearDown does not close it
        // and it is torn down here.
        choiseScreen.pause().stop().destroy();
    }

    @Test
    public void theStatusCardShowsTheBoundCarAndWhenItsOwnTerminalIsLoggedIn() {
        State.Driver driver = StandInApp.logIn("13900100007", "冯师傅");
        State.Car car = server.addCar("鄂A10007", "");
        car.driverServiceNo = driver.serviceNo;
        // The terminal flag makes the card show its logged-in text next to the bound plate.
        car.terminalOnline = true;
        driver.carNo = car.plate;
        MainActivity main = open();
        StandInApp.awaitCall("service-order-driver/driver/get_driver_work_status");
        View card = main.findViewById(R.id.hsvFmWork);
        assertEquals(car.plate, ((TextView) card.findViewById(R.id.tvVStatusCarNumber)).getText().toString());
        assertEquals("车机已登录", ((TextView) card.findViewById(R.id.tvVStatusCustom)).getText().toString());
    }

    @Test
    public void aDriverNotYetApprovedCannotGoOnDuty() {
        // auditStatus is set to 1 on the logged-in driver before the main screen loads, so the
        // duty button is disabled and the name field shows the pending text.
        StandInApp.logIn("13900100004", "吴师傅").auditStatus = 1;
        MainActivity main = open();
        assertFalse(main.findViewById(R.id.btnFmHomeOrder).isEnabled());
        assertEquals("认证中", text(main, R.id.tvFmWorkRealName));
    }

    @Test
    public void theListeningDistanceIsTheServersAndTheMeituanSwitchSetInThePopupIsKeptThere() {
        State.Driver driver = StandInApp.logIn("13900100005", "郑师傅");
        State.ListenDistance allDay = new State.ListenDistance();
        allDay.distance = "2000";
        // The distance entry exists only while the screen loads its receiving config and is
        // removed right after, so later tests sharing the server do not see it.
        server.state.listenDistances.add(allDay);
        MainActivity main = open();
        StandInApp.awaitCall("driver-auth-api/driver/basic/get_receiving_order_config");
        server.state.listenDistances.remove(allDay);
        // The server's 2000 is stored as "2.0", which is consistent with dividing by 1000.
        assertEquals("2.0", SettingsStore.INSTANCE.getMails());

        View settings = main.findViewById(R.id.btnFmHomeOrderSettings);
        settings.performClick();
        main.getWindow().getDecorView().findViewById(R.id.rl_meituan_content).performClick();
        // Turning the switch on needs this confirmation; turning it off later sends the request
        // with no dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StandInApp.awaitCall("driver-auth-api/driver/channel/set_channel_listen_switch");
        // Channel "1001" holds "2" after the switch is turned on and "1" after it is turned off.
        assertEquals("2", driver.channelSwitches.get("1001"));

        // Two clicks close and reopen the popup, and the switch then shows the value that was
        // kept.
        settings.performClick();
        settings.performClick();
        assertTrue(meituanSwitch(main).isChecked());
        server.calls.clear();
        main.getWindow().getDecorView().findViewById(R.id.rl_meituan_content).performClick();
        StandInApp.awaitCall("driver-auth-api/driver/channel/set_channel_listen_switch");
        assertEquals("1", driver.channelSwitches.get("1001"));
        settings.performClick();
        settings.performClick();
        assertFalse(meituanSwitch(main).isChecked());
    }

    @Test
    public void autoGrabNeedsTheMerchantAccountAndItsExceptionBannerOpensTheRepairScreen() {
        State.Driver driver = StandInApp.logIn("13900100006", "王师傅");
        MainActivity main = open();
        // The screen checks the merchant account when it opens; while the account is not opened,
        // the auto-grab click only shows a dialog and the driver's autoGrab stays false.
        StandInApp.awaitCall("clear-settle/acc/checkOpenMerchant");
        View autoGrab = main.findViewById(R.id.hsvFmWork).findViewById(R.id.cl_auto_on_off);
        autoGrab.performClick();
        assertEquals("商户号开通后，可开启自动抢单功能",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(driver.autoGrab);

        server.state.wallets.get(driver.serviceNo).merchantOpened = true;
        server.calls.clear();
        // Pausing and resuming makes the screen check the merchant account again, which is now
        // open on the server.
        screen.pause().resume();
        StandInApp.awaitCall("clear-settle/acc/checkOpenMerchant");
        autoGrab.performClick();
        StandInApp.awaitCall("service-order-driver/driver/switch_operation_notice");
        assertTrue(driver.autoGrab);
        // Once auto-grab is on, the exception banner is visible, and its content opens
        // RobOrderExceptionActivity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llGrabExceptionRoot).getVisibility());
        main.findViewById(R.id.tvExceptionContent).performClick();
        StandInApp.next(main, RobOrderExceptionActivity.class);
    }

    /**
     * Stores the controller in screen so that tearDown and lifecycle steps inside a test can reach
     * it.
     */
    private MainActivity open() {
        screen = MainScreens.open();
        return screen.get();
    }

    private static Switch meituanSwitch(MainActivity main) {
        return main.getWindow().getDecorView().findViewById(R.id.switch_popsettings_meituan);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
