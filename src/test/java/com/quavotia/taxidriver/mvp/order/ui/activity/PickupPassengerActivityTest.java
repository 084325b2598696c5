package com.quavotia.taxidriver.mvp.order.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.baidu.location.LocationClient;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.bean.OrderDetailsBean;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.LauncherSession;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.bnavigation.BdNavigationActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkFragment;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * The live trip screen: arrive, check the passenger's phone tail, pick up, arrive at the end; waiting, cancelling,
 * calling, changing the destination, navigating, and the stand-in's pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupPassengerActivityTest {

    private StandInServer server;
    /** the screens this test built, destroyed after it */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandInApp.server();
        // a link an earlier test left would still speak for that test's driver (ClientHandler keeps its token)
        closeLink();
        // the driver agreed to the privacy terms, so App.onCreate (PrivacyUtils.appInit) set up the toasts
        ToastUtils.init(RuntimeEnvironment.getApplication());
        // the driver's position, as MainActivity's locator keeps it
        LocationClient.setStandInPosition(36.0611, 103.8343);
        new LocationHelperByBDMap().doLocation();
    }

    /** Leaves no link, trip or main screen for the next test; runs what the clicks left queued first. */
    @After
    public void tearDown() {
        // Idling first runs what the test's clicks left queued while the link and the screens
        // still exist.
        shadowOf(Looper.getMainLooper()).idle();
        closeLink();
        // A second idle runs whatever closing the link queued, before the screens are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Newest first, so a trip screen goes before the main screen that was built under it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).destroy();
        }
        // screens the app opened itself leave ActivityHelper's stack too (later tests start screens from its top)
        for (Activity screen; (screen = ActivityHelper.INSTANCE.getCurrentActivity()) != null; ) {
            screen.finish();
            // finish alone leaves the activity on ActivityHelper's stack, and the loop stops only
            // once getCurrentActivity returns null, so each screen is removed by hand.
            ActivityHelper.INSTANCE.remove(screen);
        }
        OrderingOrderStore.INSTANCE.clearOrderingOrder();
        // Clears the position the helper keeps, so the next test starts from its own setUp
        // position.
        LocationHelperByBDMap.customLocation = null;
    }

    @Test
    public void anAcceptedOrderGoesFromPickUpToTheEndAndTheCollectionScreen() {
        State.Order order = acceptedOrder("13812000001", "13912345678");
        // The position that the screen's get_passenger_position query reads back.
        order.passengerLat = 36.0680;
        order.passengerLng = 103.7560;
        PickupPassengerActivity trip = open(order);
        assertEquals("接乘客", text(trip, R.id.tv_basetitle));
        assertEquals("到达上车点", text(trip, R.id.tv_passenger_slide_tip_content));
        StandInApp.awaitCall("service-order-query/driver/get_passenger_position");

        // Each slide moves the order one step: arrival gives 110, pick-up after the tail gives
        // 200, and arrival at the end gives 202.
        slide(trip);
        StandInApp.awaitCall("service-order-driver/order_status/arrived_start_point");
        assertEquals("110", order.status);
        assertTrue(order.arrivedStartAt > 0);
        assertEquals("接到乘客", text(trip, R.id.tv_passenger_slide_tip_content));
        // Right after arrival the cancel button is hidden; the waiting test shows it once enough
        // time has passed since arrival.
        assertEquals(View.GONE, trip.findViewById(R.id.btn_pickuppass_cancelorder).getVisibility());
        assertEquals(trip.getString(R.string.pickuppassenger3), text(trip, R.id.tv_pickuppass_cancelorder));

        slide(trip);
        // 5678 is the tail of the passenger phone passed to acceptedOrder, so the tail is accepted
        // and the pick-up call goes out.
        typeTail(trip, "5678");
        StandInApp.awaitCall("service-order-driver/order_status/pick_up_passenger");
        assertEquals("200", order.status);
        assertEquals("行程中", text(trip, R.id.tv_basetitle));
        assertEquals("到达目的地", text(trip, R.id.tv_passenger_slide_tip_content));
        assertEquals("中山桥", text(trip, R.id.tv_pickuppass_add));

        slide(trip);
        StandInApp.awaitCall("service-order-driver/order_status/arrived_end_point");
        assertEquals("202", order.status);
        // The end point takes the driver's located position, the latitude 36.0611 set in setUp.
        assertEquals(36.0611, order.endLat, 1e-9);
        assertEquals("中山桥", order.endName); // the position at arrival has no name: the destination's is kept
        Intent collection = shadowOf(trip).getNextStartedActivity();
        assertEquals(InitiateCollectionActivity.class.getName(), collection.getComponent().getClassName());
        assertTrue(collection.getBooleanExtra("complete_anorder", false));
        assertTrue(trip.isFinishing());
    }

    @Test
    public void aWrongPhoneTailIsRefusedAndThePassengerIsNotOnBoard() {
        State.Order order = acceptedOrder("13812000002", "13912340002");
        // The order starts as already arrived, so the opened screen sends the arrival again and
        // the bar shows the pick-up step.
        order.status = "110";
        order.arrivedStartAt = System.currentTimeMillis();
        PickupPassengerActivity trip = open(order);
        StandInApp.awaitCall("service-order-driver/order_status/arrived_start_point");
        assertEquals("接到乘客", text(trip, R.id.tv_passenger_slide_tip_content));

        slide(trip);
        typeTail(trip, "0000");
        // A condition that never holds makes settle run the app for the full 500 ms, giving a
        // pick-up call time to go out if the screen were going to send one.
        StandInApp.settle(500, () -> false);
        assertEquals("手机尾号输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("service-order-driver/order_status/pick_up_passenger"));
        assertEquals("110", order.status);
        assertEquals("接到乘客", text(trip, R.id.tv_passenger_slide_tip_content));
    }

    @Test
    public void afterThreeMinutesOfWaitingTheDriverCancelsWithoutLiability() {
        State.Order order = acceptedOrder("13812000004", "13912340004");
        order.status = "110";
        // 200000 ms is more than three minutes (180000 ms) since arrival, which shows the cancel
        // button and offers the cancel without liability.
        order.arrivedStartAt = System.currentTimeMillis() - 200_000;
        PickupPassengerActivity trip = open(order);
        StandInApp.awaitCall("service-order-driver/order_status/arrived_start_point");
        assertEquals(View.VISIBLE, trip.findViewById(R.id.btn_pickuppass_cancelorder).getVisibility());

        trip.findViewById(R.id.btn_pickuppass_cancelorder).performClick();
        Dialog duty = ShadowDialog.getLatestDialog();
        assertNotNull(find(duty.getWindow().getDecorView(), "司机无责取消"));
        find(duty.getWindow().getDecorView(), "取消订单").performClick();
        StandInApp.awaitCall("service-order-driver/order_status/cancel_order");
        assertEquals("530", order.status);
        // the app takes the driver off the order ("1": no order in hand)
        assertEquals("1", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "driver_status"));
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertNotNull(find(cancelled.getWindow().getDecorView(), "本次取消为司机无责取消。"));
        find(cancelled.getWindow().getDecorView(), "确定").performClick();
        assertTrue(trip.isFinishing());
    }

    @Test
    public void callingThePassengerUsesTheOrdersVirtualNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        State.Order order = acceptedOrder("13812000005", "13912340005");
        PickupPassengerActivity trip = open(order);
        trip.findViewById(R.id.iv_pickuppass_phone).performClick();
        StandInApp.awaitCall("service-order-driver/virtual/generate");
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The prompt masks the driver's phone 13812000005 to its first three and last two digits,
        // giving 138******05.
        assertNotNull(find(prompt, "即将使用隐私号拨打乘客，司机必须使用138******05的号码来拨打电话，否则不能接通"));
        find(prompt, "确定").performClick();
        Intent dial = shadowOf(trip).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial uses the number that the virtual/generate call gave the order, not the
        // passenger's own phone.
        assertEquals("tel:" + order.virtualPhone, dial.getDataString());

        // With an empty passenger phone the call button only shows a toast.
        State.Order noPhone = acceptedOrder("13812000006", "");
        PickupPassengerActivity second = open(noPhone);
        second.findViewById(R.id.iv_pickuppass_phone).performClick();
        assertEquals("暂无电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDriverChangesTheDestinationThroughTheAddressSearch() {
        State.Order order = acceptedOrder("13812000007", "13912340007");
        order.status = "200";
        PickupPassengerActivity trip = open(order);
        // a device has been up longer than the click guard's half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        trip.findViewById(R.id.ll_deliverypass_change).performClick();
        // The dialog fragment is added asynchronously, so the test waits for its tag before
        // reading its view.
        StandInApp.settle(1000, () -> trip.getSupportFragmentManager().findFragmentByTag("SearchAddressDialog") != null);
        View search = ((DialogFragment) trip.getSupportFragmentManager().findFragmentByTag("SearchAddressDialog")).requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the keyboard comes up
        ((EditText) search.findViewById(R.id.etAdddressSearch)).setText("兰州大学");
        RecyclerView list = search.findViewById(R.id.rvSearchAddress);
        StandInApp.settle(2000, () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandInApp.awaitCall("service-order-driver/driver/modify/destination");
        assertEquals("兰州大学", order.endName);
        assertEquals(36.0611, order.endLat, 1e-9);
        assertEquals("兰州大学", text(trip, R.id.tv_pickuppass_add));
    }

    @Test
    public void theNavigationButtonOpensTurnByTurnNavigationAndBackLeadsToTheTrip() {
        State.Order order = acceptedOrder("13812000008", "13912340008");
        PickupPassengerActivity trip = open(order);
        trip.findViewById(R.id.ll_pickuppass_navigation).performClick();
        // The trip screen finishes when navigation opens, and going back from navigation starts a
        // new trip screen instead of returning to the old one.
        assertTrue(trip.isFinishing());
        BdNavigationActivity navigation = StandInApp.next(trip, BdNavigationActivity.class);
        assertTrue(StandInApp.settle(5000, () -> "到达上车点".equals(
                ((TextView) navigation.findViewById(R.id.tv_nav_slide_tip_content)).getText().toString())));
        navigation.onBackPressed();
        assertTrue(navigation.isFinishing());
        Intent back = shadowOf(navigation).getNextStartedActivity();
        assertEquals(PickupPassengerActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void theStandInsPushesChangeTheDestinationAndCancelTheTripWithItsDialog() {
        State.Order order = acceptedOrder("13812000003", "13912340003");
        order.status = "200";
        // The driver record is looked up to wait for its heartbeat, which shows that the TCP link
        // is up before anything is pushed.
        State.Driver driver = server.state.driverByServiceNo(order.driverServiceNo);
        // the main screen (its WorkFragment handles type 500), behind the trip screen
        freeWorkFragment();
        // Paused and stopped, the main screen sits behind the trip screen as it does in the app,
        // while its WorkFragment still takes the pushes.
        screens.add(Robolectric.buildActivity(MainActivity.class).setup().pause().stop());
        PickupPassengerActivity trip = open(order);
        assertTrue("no heartbeat", StandInApp.settle(10_000, () -> driver.lastHeartbeat > 0));

        server.changeDestination(order, "兰州大学", 36.0489, 103.8601);
        assertTrue(StandInApp.settle(3000, () -> "兰州大学".equals(text(trip, R.id.tv_pickuppass_add))));

        server.cancelOrder(order, "550");
        // A cancel push finishes the trip screen and leaves a dialog showing the cancellation
        // message.
        assertTrue(StandInApp.settle(3000, trip::isFinishing));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服已取消该笔订单", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    private static void closeLink() {
        if (NettyClient.getChannel() != null) {
            NettyClient.getInstance().disConnect();
        }
    }

    /** WorkFragment is one instance per process: the main screen of an earlier test may still hold it. */
    private static void freeWorkFragment() {
        WorkFragment work = WorkFragment.Companion.getInstance();
        if (work.isAdded()) {
            work.getParentFragmentManager().beginTransaction().remove(work).commitNowAllowingStateLoss();
        }
    }

    /** A new driver logged in, with an order the stand-in has given to that driver (status 100). */
    private State.Order acceptedOrder(String driverPhone, String passengerPhone) {
        State.Driver driver = StandInApp.logIn(driverPhone, "王师傅");
        State.Order order = server.addOrder("兰州西站", 36.0676, 103.7558, "中山桥", 36.0640, 103.8235, passengerPhone);
        // Status 100 and this driver's service number together make the order one the driver has
        // accepted.
        order.status = "100";
        order.driverServiceNo = driver.serviceNo;
        return order;
    }

    /** Opens the trip screen as WorkFragment does once the ordering order is stored. */
    private PickupPassengerActivity open(State.Order order) {
        OrderDetailsBean ordering = new OrderDetailsBean();
        ordering.setOrder_id(order.id);
        // The screen is built without an intent, so its order id can only come from the store,
        // which must be filled before the build.
        OrderingOrderStore.INSTANCE.upDateOrderingOrder(ordering);
        // Cleared here so awaitCall waits for this screen's details query, and later checks of
        // server.calls see only what the open screen sent.
        server.calls.clear();
        ActivityController<PickupPassengerActivity> screen = Robolectric.buildActivity(PickupPassengerActivity.class).setup();
        screens.add(screen);
        PickupPassengerActivity trip = screen.get();
        StandInApp.awaitCall("service-order-query/driver/order_detail");
        return trip;
    }

    /** Drags the slide bar's thumb from its start to the end and lets go. */
    private static void slide(PickupPassengerActivity trip) {
        LauncherSession.slide(trip.findViewById(R.id.slide_action_helper));
    }

    /** Types the passenger's phone tail into VerificationNumberFragment. */
    private static void typeTail(PickupPassengerActivity trip, String tail) {
        // The tail dialog appears only after the slide's work has run, so the test waits for its
        // tag before reading its view.
        StandInApp.settle(1000, () -> trip.getSupportFragmentManager().findFragmentByTag("VerificationNumberFragment") != null);
        View dialog = trip.getSupportFragmentManager().findFragmentByTag("VerificationNumberFragment").requireView();
        ViewGroup phoneCode = dialog.findViewById(R.id.et_verification_code);
        ((EditText) phoneCode.getChildAt(1)).setText(tail);
    }

    private static String text(PickupPassengerActivity trip, int id) {
        return ((TextView) trip.findViewById(id)).getText().toString();
    }

    /** The text view showing exactly this text under root, or null. */
    private static View find(View root, String text) {
        // Compares the whole text, so a partial match or a countdown label showing another number
        // is not found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
