package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.quavotia.common.common.bus.Bus;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.ViewMapActivity;
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;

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
 * Orders offered over the TCP link reach the main screen's WorkFragment as rush cards while the driver listens; a grab
 * goes to the stand-in, which gives the order to the first driver; the heartbeat reports the driver and position.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOrdersTest {

    /** where the location stand-in puts the driver, and a start point 300 m north of it (inside any listening radius) */
    private static final double LAT = 30.5928;
    private static final double LNG = 114.3055;
    /**
     * START_LAT − LAT = 0.0027° of latitude, about 300 m at roughly 111 km a degree, with the
     * longitude unchanged.
     */
    private static final double START_LAT = 30.5955;

    private StandInServer server;
    private ActivityController<MainActivity> main;
    private ActivityController<PickupPassengerActivity> trip;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
        // the driver accepted the privacy agreement on the splash screen and lets the app run in the background
        UserInfoStore.INSTANCE.setAgreement(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // an earlier test's main screen left open keeps the app's one TCP client (beating with that test's driver)
        // and the one WorkFragment
        if (NettyClient.getChannel() != null) {
            NettyClient.getInstance().disConnect();
        }
        WorkFragment work = WorkFragment.Companion.getInstance();
        // The removal runs at once, before the new main screen adds the fragment again. It also
        // does not fail when the old screen's state is already saved.
        if (work.isAdded()) {
            work.getParentFragmentManager().beginTransaction().remove(work).commitNowAllowingStateLoss();
        }
        // Set before the main screen opens, so the first heartbeat and the distance to each start
        // point use LAT and LNG.
        LocationClient.setStandInPosition(LAT, LNG);
    }

    /** Destroyed without stopping: a stop would tell the one WorkFragment, still attached, that the app left the screen. */
    @After
    public void tearDown() {
        if (trip != null) {
            // The trip screen goes first, then the main screen that started it.
            trip.destroy();
        }
        if (main != null) {
            main.destroy();
        }
    }

    @Test
    public void aListeningDriverSeesThePushedOrderAndGrabbingItOpensTheTrip() {
        State.Driver driver = listening("11100000001", "鄂A11001");
        State.Order order = server.addOrder("武汉站", START_LAT, LNG, "光谷广场", 30.5050, 114.3990, "13911110001");
        View card = rushCard();
        assertEquals("武汉站", ((TextView) card.findViewById(R.id.tvStartName)).getText().toString());
        assertEquals("光谷广场", ((TextView) card.findViewById(R.id.tvStartNameEnd)).getText().toString());
        card.findViewById(R.id.ll_view_map).performClick();
        // getNextStartedActivity takes this intent off the queue. Otherwise the trip check after
        // the grab would find the map screen first.
        assertEquals(ViewMapActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        card.findViewById(R.id.ll_grab_order).performClick();
        StandInApp.awaitCall("service-order-driver/driver/driver_grab_order");
        assertEquals(driver.serviceNo, order.driverServiceNo);
        // "100" is also the status an order has once the platform gives it to a driver.
        assertEquals("100", order.status);
        assertTripOpensFor(order);
    }

    /** The second order waits while the app routes to the first's start point, then gets its own card. */
    @Test
    public void twoOrdersPushedTogetherEachShowACard() {
        listening("11100000007", "鄂A11007");
        server.addOrder("武汉站", START_LAT, LNG, "光谷广场", 30.5050, 114.3990, "13911110007");
        server.addOrder("武昌站", START_LAT, LNG, "黄鹤楼", 30.5450, 114.3020, "13911110008");
        RecyclerView rush = main.get().findViewById(R.id.rvFmWorkRush);
        // The second card comes only after the first order's route, so the count is waited for
        // rather than read at once.
        StandInApp.settle(5000, () -> rush.getAdapter().getItemCount() == 2);
        assertEquals(2, rush.getAdapter().getItemCount());
    }

    @Test
    public void anOrderThePlatformGivesTheDriverIsConfirmedAndOpensTheTrip() {
        State.Driver driver = listening("11100000006", "鄂A11006");
        State.Order order = server.addOrder("汉阳站", START_LAT, LNG, "归元寺", 30.5500, 114.2500, "13911110006");
        server.assignOrder(order, driver);
        StandInApp.awaitCall("service-order-driver/order_status/confirm_accept_order");
        assertEquals("100", order.status);
        assertTripOpensFor(order);
    }

    @Test
    public void aGrabAfterAnotherDriversIsRefusedWithTheStandInsMessage() {
        State.Driver driver = listening("11100000002", "鄂A11002");
        State.Order order = server.addOrder("汉口站", START_LAT, LNG, "武汉天地", 30.6100, 114.3100, "13911110002");
        View card = rushCard();
        State.Driver other = server.addDriver("11100000003", "赵师傅");
        order.driverServiceNo = other.serviceNo;
        order.status = "100";

        card.findViewById(R.id.ll_grab_order).performClick();
        StandInApp.awaitCall("service-order-driver/driver/driver_grab_order");
        assertTrue(ShadowToast.showedToast("手慢了，订单已被其他司机抢走"));
        assertEquals(other.serviceNo, order.driverServiceNo);
        assertFalse(driver.serviceNo.equals(order.driverServiceNo));
    }

    @Test
    public void anOrderPushedAfterGoingOffDutyShowsNoCard() {
        State.Driver driver = listening("11100000004", "鄂A11004");
        main.get().findViewById(R.id.btnFmHomeOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("• 已收班", ((TextView) main.get().findViewById(R.id.tv_title_right)).getText().toString());
        // "1" is the status a driver has before listening; "2" is listening.
        StandInApp.settle(10_000, () -> "1".equals(driver.status));
        assertEquals("1", driver.status);

        State.Order order = server.addOrder("武昌站", START_LAT, LNG, "黄鹤楼", 30.5450, 114.3020, "13911110004");
        // the stand-in offers orders to listening drivers only; a server that still took the driver for listening
        // would push it all the same, which the app filters
        assertEquals(1, server.push(driver.serviceNo, StandInServer.orderFrame("100", order)));
        // The condition never holds, so the whole 3000 passes and a late card has time to show.
        StandInApp.settle(3000, () -> false);
        RecyclerView rush = main.get().findViewById(R.id.rvFmWorkRush);
        assertEquals(0, rush.getAdapter().getItemCount());
    }

    @Test
    public void theHeartbeatBringsTheDriversTokenAndTheLocatedPosition() {
        State.Driver driver = StandInApp.logIn("11100000005", "孙师傅");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // the stand-in takes a heartbeat for a driver's only by its login token
        StandInApp.settle(10_000, () -> driver.lastHeartbeat > 0);
        // The position is passed through unchanged, so the tolerance only absorbs double rounding.
        assertEquals(LAT, driver.latitude, 1e-9);
        assertEquals(LNG, driver.longitude, 1e-9);
        assertEquals("1", driver.status);

        LocationClient.setStandInPosition(30.6000, 114.3000);
        // The next heartbeat carries the moved position. Exact equality holds because the value is
        // passed through unchanged.
        StandInApp.settle(10_000, () -> driver.latitude == 30.6000);
        assertEquals(30.6000, driver.latitude, 1e-9);
        assertEquals(114.3000, driver.longitude, 1e-9);
    }

    /** The app asks the order's details and opens the trip screen for it. */
    private void assertTripOpensFor(State.Order order) {
        // peekNextStartedActivity leaves the intent in the queue for getNextStartedActivity below.
        StandInApp.settle(5000, () -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PickupPassengerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.calls.contains("service-order-query/driver/order_detail"));
        assertEquals(order.id, OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        // Building the trip screen from the same intent checks that it takes the order it was
        // given instead of finishing at once.
        trip = Robolectric.buildActivity(PickupPassengerActivity.class, next).setup();
        assertFalse(trip.get().isFinishing());
    }

    /**
     * A driver logged in on the main screen and on duty with that car: the app's car screens post the chosen plate on
     * the Bus, on which HomeFragment starts listening; the stand-in has it from the heartbeat.
     */
    private State.Driver listening(String phone, String plate) {
        State.Driver driver = StandInApp.logIn(phone, "王师傅");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Bus.INSTANCE.post("change_car_no", new ChoiseCarSuccessBean(plate));
        StandInApp.settle(10_000, () -> "2".equals(driver.status) && plate.equals(driver.carNo));
        assertEquals("2", driver.status);
        assertEquals(plate, driver.carNo);
        return driver;
    }

    /** The one rush card the pushed order shows (after the app's route to the start point), as the screen lays it out. */
    private View rushCard() {
        RecyclerView rush = main.get().findViewById(R.id.rvFmWorkRush);
        // A laid-out child is needed as well as an adapter item, since getChildAt(0) only sees
        // views already laid out.
        StandInApp.settle(5000, () -> rush.getAdapter().getItemCount() > 0 && rush.getChildCount() > 0);
        assertEquals(View.VISIBLE, rush.getVisibility());
        assertEquals(1, rush.getAdapter().getItemCount());
        return rush.getChildAt(0);
    }
}
