package com.quavotia.taxidriver.mvp.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.ReserveEndpoints;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.appointment.MyOrderActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen of a logged-in driver: the drawer, the home dashboard figured by the stand-in, the home pop-up ad,
 * the reservations waiting to start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private StandInServer server;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; null when no screen
     * is open or a test has already destroyed it.
     */
    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theDashboardShowsTodaysPaidOrdersTheOrdersToCollectAndTheHomeAd() {
        State.Driver driver = StandInApp.logIn("13900090001", "王师傅");
        order(driver, "400", "23.50", today());
        order(driver, "400", "16.50", today());
        // An order with the same status but an old createTime must not count, so the dashboard
        // expects 23.50 + 16.50 = 40.00 and 2, not 139.00 and 3.
        order(driver, "400", "99.00", "2020-01-01 08:00:00");
        order(driver, "520", "0", today());
        order(driver, "300", "30.00", today());
        State.Banner ad = new State.Banner();
        // The position marks this banner for the home pop-up dialog that is checked at the end.
        ad.position = "app_home_modal";
        ad.imgUrl = "http://127.0.0.1:1/ad.png";
        server.state.banners.add(ad);

        MainActivity main = open();
        // The banner was read while opening, so removing it here keeps it off screens opened later
        // on the same server while this dialog still shows.
        server.state.banners.remove(ad);
        View home = main.findViewById(R.id.hsvFmWork);
        assertEquals("40.00", text(home, R.id.tvVStatus2));
        assertEquals("2", text(home, R.id.tvVStatus3));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llFmWorkOrdering).getVisibility());
        assertEquals("您有1笔待收款订单", text(main.getWindow().getDecorView(), R.id.tv_home_order_info));
        assertEquals("出车", text(main.getWindow().getDecorView(), R.id.btnFmHomeOrder));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.banner_dialog_ad));
    }

    @Test
    public void theDrawerShowsTheDriverAndTheMenuRowsAndSwitchesNightMode() {
        State.Driver driver = StandInApp.logIn("13900090002", "赵师傅");
        // computeIfAbsent creates a registration for the driver if none exists, so the card number
        // is set whether or not logging in made one.
        StandInApp.server().state.registrations.computeIfAbsent(driver.serviceNo, no -> new State.Registration()).validCard = "JD0902";
        MainActivity main = open();
        View drawer = main.findViewById(R.id.flMainLeft);
        // The expected name keeps only its last character, and the phone keeps its first three and
        // last two digits.
        assertEquals("**傅", text(drawer, R.id.ivFmLeftName));
        assertEquals("电话:139******02", text(drawer, R.id.ivFmLeftPhone));
        assertEquals("监督卡号:JD0902", text(drawer, R.id.ivFmLeftServiceNo));

        RecyclerView rows = drawer.findViewById(R.id.rvFmLeft);
        List<String> shown = new ArrayList<>();
        // Only rows with a visible label are collected, so hidden menu items must not appear in
        // the expected list, whose order also matters.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tvItemLeftMenus);
            if (row.getVisibility() == View.VISIBLE) {
                shown.add(row.getText().toString());
            }
        }
        assertEquals(List.of("历史账单", "客服电话", "联系管理员", "系统设置", "自助签约", "聚客宝排行榜", "奖励提现", "修改头像"), shown);

        CheckBox nightMode = drawer.findViewById(R.id.cbFmLeft);
        // The toggle must both persist the setting and change AppCompat's default mode, which
        // tearDown resets.
        nightMode.performClick();
        assertTrue(SettingsStore.INSTANCE.getNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aReservationClaimedSinceTheLastVisitShowsAsWaitingToStartAndOpensMyOrders() {
        State.Driver driver = StandInApp.logIn("13900090003", "钱师傅");
        MainActivity main = open();
        TextView waiting = main.findViewById(R.id.taxi_grab).findViewById(R.id.tv_trip_pattern);
        assertEquals(View.GONE, waiting.getVisibility());

        ReserveEndpoints.dispatch(server, ReserveEndpoints.add(server, "2", "620102", "城关", "学校", ""), driver);
        // Clearing the calls made while opening leaves only the requests the resume triggers for
        // the wait below to match.
        server.calls.clear();
        screen.pause().resume(); // back on the main screen
        StandInApp.awaitCall("driver-auth-api/dirver/register/get_register_info");
        assertEquals(View.VISIBLE, waiting.getVisibility());
        assertEquals("有待出发的预约单", waiting.getText().toString());
        waiting.performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeatMapOpensWithTheTokenOfTheDriverLoggedInNow() {
        // Two logins in a row check that the URL follows the current token rather than one kept
        // from the first driver.
        for (String phone : new String[]{"13900090004", "13900090005"}) {
            StandInApp.logIn(phone, "孙师傅");
            MainActivity main = open();
            main.findViewById(R.id.tv_heat_map).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertTrue(page.getStringExtra("extra_url").endsWith("token=" + UserInfoStore.INSTANCE.getToken()));
            // Each screen is destroyed inside the loop before the next open replaces it; clearing
            // screen afterwards keeps tearDown from destroying the last one a second time.
            screen.pause().stop().destroy();
        }
        screen = null;
    }

    private MainActivity open() {
        screen = MainScreens.open();
        return screen.get();
    }

    private void order(State.Driver driver, String status, String amount, String createTime) {
        // Places and coordinates are fixed; only driver, status, amount and createTime vary
        // between the orders a test adds.
        State.Order order = server.addOrder("起点", 30.5, 114.3, "终点", 30.6, 114.4, "");
        order.driverServiceNo = driver.serviceNo;
        order.status = status;
        order.amount = amount;
        order.createTime = createTime;
    }

    private static String today() {
        // Uses the same pattern as the literal createTime strings, so orders stamped with this
        // value count as created today.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view with that id exists under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
