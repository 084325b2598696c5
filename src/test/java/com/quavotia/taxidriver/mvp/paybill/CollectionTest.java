package com.quavotia.taxidriver.mvp.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.LauncherSession;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.PayStatusActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Collecting the fare at the end of a trip: the amount's bounds, and an online collection the passenger pays. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * The path the server records when the driver submits a collection. If it is missing from
     * calls, the amount never left the screen.
     */
    private static final String NOTIFY = "service-order-driver/order_status/notification_payment";

    /**
     * Obtained in setUp. Its calls list holds the request paths the app made, cleared before each
     * test so that contains checks see only this test's requests.
     */
    private StandInServer server;
    /**
     * Set only by linkUp. tearDown uses null here to tell whether the helper, customLocation and
     * the stub.location property need undoing.
     */
    private LocationHelperByBDMap location;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
    }

    /** The screens' TCP link and the location fixes end with the test, as when the main screen leaves. */
    @After
    public void tearDown() {
        NettyClient.getInstance().disConnect();
        if (location != null) {
            location.release();
            // Resetting the static fix and the property keeps this test's position from reaching
            // the next test.
            LocationHelperByBDMap.customLocation = null;
            System.clearProperty("stub.location");
        }
    }

    @Test
    public void anAmountOutsideTenToAThousandYuanIsRefusedWithTheAppsMessage() {
        State.Order order = arrivedOrder(StandInApp.logIn("13130000001", "赵师傅"));
        InitiateCollectionActivity collection = openCollection(order);

        // 9.5 is under the lower bound and 1000.01 over the upper one, so each is turned down with
        // its own toast.
        collect(collection, "9.5");
        assertTrue(ShadowToast.showedToast("输入金额需要大于等于10元"));
        collect(collection, "1000.01");
        assertTrue(ShadowToast.showedToast("收款金额不能大于1000元"));
        // The condition never holds, so the call only lets time pass for any late request. The
        // status stays at 202, the last one arrivedOrder logged.
        StandInApp.settle(300, () -> false);
        assertFalse(server.calls.contains(NOTIFY));
        assertEquals("202", order.status);
    }

    @Test
    public void aValidAmountGoesToPaymentAndThePassengersPaymentShowsPaid() {
        State.Driver driver = StandInApp.logIn("13130000002", "钱师傅");
        State.Order order = arrivedOrder(driver);
        // Only this test links up, because only here does the flow go on to the payment screen and
        // wait for the passenger.
        linkUp(driver);
        InitiateCollectionActivity collection = openCollection(order);

        collect(collection, "35");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog shows the typed 35 with two decimals (35 becomes 35.00), and the order's
        // stored amount matches that form.
        assertEquals("收款金额:35.00元", text(confirm, R.id.tv_content01));
        assertEquals("收款方式:线上收款", text(confirm, R.id.tv_content02));
        confirm.findViewById(R.id.tv_confirm).performClick();
        StandInApp.awaitCall(NOTIFY);
        // Confirming moves the order from 202 to 300 once the notification call has reached the
        // server.
        assertEquals("300", order.status);
        assertEquals("35.00", order.amount);

        // Clearing here makes the await below match the pay screen's own order-detail request, not
        // the one openCollection already saw.
        server.calls.clear();
        PayStatusActivity payStatus = StandInApp.next(collection, PayStatusActivity.class);
        StandInApp.awaitCall("service-order-query/driver/order_detail");
        assertEquals("等待乘客支付", text(payStatus, R.id.tv_basetitle));
        assertEquals("35.00元", text(payStatus, R.id.tv_paystatus_amt));

        assertTrue(server.passengerPays(order));
        // Waits up to 5000 ms for the title to change after the passenger pays. The order then
        // stands at 400.
        assertTrue(StandInApp.settle(5000, () -> "乘客已支付".equals(text(payStatus, R.id.tv_basetitle))));
        assertEquals("收到线上支付", text(payStatus, R.id.tv_paystatus_status));
        assertEquals("400", order.status);
    }

    /** On the platform's fare a fee field holding only a decimal point is refused with the app's message. */
    @Test
    public void aFeeThatIsNoNumberIsRefused() {
        State.Order order = arrivedOrder(StandInApp.logIn("13130000004", "李师傅"));
        // chargeType 2 selects the platform-fare case, which makes the screen ask for the
        // calculated fee. That request is awaited before typing.
        order.chargeType = 2;
        InitiateCollectionActivity collection = openCollection(order);
        StandInApp.awaitCall("service-order-driver/order_status/get_driver_calculate_fee");

        ((TextView) collection.findViewById(R.id.et_high_speed_amt)).setText(".");
        // On this fare the submit button is btn_initiate_app, not the cash button that collect
        // presses.
        collection.findViewById(R.id.btn_initiate_app).performClick();
        assertTrue(ShadowToast.showedToast("请输入正确金额"));
        assertFalse(server.calls.contains(NOTIFY));
    }

    /** The title's control (收款说明) opens the order's details, its back icon closes the screen. */
    @Test
    public void theTitlesControlsOpenTheOrdersDetailsAndGoBack() {
        State.Order order = arrivedOrder(StandInApp.logIn("13130000003", "孙师傅"));
        InitiateCollectionActivity collection = openCollection(order);

        collection.findViewById(R.id.tv_basetitle_right).performClick();
        OrderDetailsActivity details = StandInApp.next(collection, OrderDetailsActivity.class);
        assertEquals(order.id, details.getIntent().getStringExtra("order_id"));
        // The details screen is closed first, so the back tap lands on the collection screen
        // again.
        StandInApp.closeScreens();
        StandInApp.settle(600, () -> false); // ButterKnife takes the next click once its posted reset has run
        LauncherSession.tap(collection.findViewById(R.id.iv_basetitle_left)); // a finger: the word 返回 lies on it
        assertTrue(StandInApp.settle(300, collection::isFinishing));
    }

    /** An order of this driver's that has arrived at its end (as the trip leaves it), and is the app's ordering order. */
    private State.Order arrivedOrder(State.Driver driver) {
        // The order's destination coordinates here are the same pair that linkUp uses as the
        // stubbed fix.
        State.Order order = server.addOrder("兰州西站", 36.0687, 103.7437, "兰州大学", 36.0485, 103.8608, "13913000013");
        order.driverServiceNo = driver.serviceNo;
        // Logged in order, so the last status, 202, is the one the tests start from.
        for (String status : new String[]{"100", "110", "200", "202"}) {
            order.log(status);
        }
        // This is the common module's bean, not the order module's one used for the intent. The
        // full name is needed because both share a simple name.
        com.quavotia.common.model.bean.OrderDetailsBean ordering = new com.quavotia.common.model.bean.OrderDetailsBean();
        ordering.setOrder_id(order.id);
        OrderingOrderStore.INSTANCE.upDateOrderingOrder(ordering);
        return order;
    }

    /** InitiateCollectionActivity as PickupPassengerActivity opens it on arriving at the end. */
    private InitiateCollectionActivity openCollection(State.Order order) {
        OrderDetailsBean details = new OrderDetailsBean();
        details.setOrder_id(order.id);
        // The detail bean carries only the order id. The screen fills the rest through the
        // order-detail request awaited below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitiateCollectionActivity.class)
                .putExtra("order_detials", details).putExtra("complete_anorder", true);
        InitiateCollectionActivity collection = Robolectric.buildActivity(InitiateCollectionActivity.class, intent).setup().get();
        // The tests act only after this first request, so the screen holds the order before any
        // amount is typed.
        StandInApp.awaitCall("service-order-query/driver/order_detail");
        return collection;
    }

    /**
     * Types the amount, presses the cash button, then lets 100 ms pass so a toast or the confirm
     * dialog can appear.
     */
    private static void collect(InitiateCollectionActivity collection, String amount) {
        ((TextView) collection.findViewById(R.id.et_initiate_amt)).setText(amount);
        collection.findViewById(R.id.btn_initiate_cash).performClick();
        StandInApp.settle(100, () -> false);
    }

    /** The TCP link as the main screen keeps it: location fixes for the heartbeats, and a link of this driver's. */
    private void linkUp(State.Driver driver) {
        if (NettyClient.getChannel() != null) {
            // Otherwise heartbeats could keep coming from a link that belongs to an earlier test's
            // driver.
            NettyClient.getInstance().disConnect(); // an earlier driver's link
        }
        // The fix is latitude,longitude, the order's destination, so the driver is at the end of
        // the trip.
        System.setProperty("stub.location", "36.0485,103.8608");
        location = new LocationHelperByBDMap();
        location.doLocation();
        // The return value is dropped: the call is made only to bring the singleton link up.
        NettyClient.getInstance();
        // The link counts as up once the server has taken a heartbeat from this driver, within 10
        // seconds.
        assertTrue("no heartbeat", StandInApp.settle(10_000, () -> driver.lastHeartbeat > 0));
    }

    /**
     * There are two overloads because Dialog and Activity each have findViewById but share no type
     * that declares it.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
