package com.quavotia.taxidriver.mvp.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.ReserveEndpoints;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.utils.PrivacyUtils;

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

import java.util.ArrayList;
import java.util.List;

/** Reservation and month-card orders: an area's open ones, claiming, a claim too late, and my orders. */
@RunWith(RobolectricTestRunner.class)
public class ReserveOrdersTest {

    /**
     * The list request each MonthCardFragment makes when it loads or refreshes; the tests wait on
     * it before reading rows.
     */
    private static final String LIST = "service-order-driver/driver/reserve/query_reserve_list";

    /**
     * Taken from StandInApp.server() in setUp; tests seed reservations into it and read its state
     * back after each request.
     */
    private StandInServer server;
    /** the screens a test opened, destroyed after it (their lists stay on the event bus while they live) */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandInApp.server();
        // a driver who has accepted the privacy agreement: App.onCreate's set-up (the toasts among it)
        UserInfoStore.INSTANCE.setAgreementProperty(true);
        new PrivacyUtils(RuntimeEnvironment.getApplication()).appInit();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // The lifecycle is walked back in order (pause, stop, destroy), so each screen takes
            // its lists off the event bus before the next test runs.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theAreasOpenReservationsAreListedAndAClaimedOneMovesToMyOrders() {
        // Two reservations of type "2" go into different areas, and one of type "1" goes into area
        // 620102; the filter assertions below rely on that mix.
        State.Driver driver = StandInApp.logIn("14000000001", "赵师傅");
        State.Reservation wanted = ReserveEndpoints.add(server, "2", "620102", "14城关甲", "14学校甲", "13914000001");
        ReserveEndpoints.add(server, "2", "620103", "14七里河乙", "14学校乙", "13914000002");
        ReserveEndpoints.add(server, "1", "620102", "14城关月卡", "14学校丙", "13914000003");
        TakeOrdersTableActivity table = openTable();
        MonthCardFragment open = list(table, "5");
        assertTrue(startPoints(open).containsAll(List.of("14城关甲", "14七里河乙")));

        ((ViewGroup) open.requireView().findViewById(R.id.fl_top_content)).getChildAt(0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 1, 1); // 城关区
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the area makes the open list query again; awaitAnother waits for that extra
        // LIST call before the rows are read.
        awaitAnother(LIST);
        assertTrue(startPoints(open).contains("14城关甲"));
        assertFalse(startPoints(open).contains("14七里河乙"));
        // The type "1" reservation shares the chosen area but still must not appear in this list.
        assertFalse(startPoints(open).contains("14城关月卡"));

        claim(table, open, "14城关甲");
        StandInApp.awaitCall("service-order-driver/driver/reserve/reserve_driver_claim");
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // The server sets driverServiceNo on the same Reservation object that add returned, so the
        // claim can be checked on it directly.
        assertEquals(driver.serviceNo, wanted.driverServiceNo);
        awaitAnother(LIST);
        // After a successful claim the list reloads, and the claimed reservation is no longer
        // open.
        assertFalse(startPoints(open).contains("14城关甲"));

        table.findViewById(R.id.tv_basetitle_right).performClick();
        // open checks that the intent started by the title's right button targets MyOrderActivity,
        // then builds that screen from it.
        MyOrderActivity mine = open(MyOrderActivity.class, shadowOf(table).getNextStartedActivity());
        StandInApp.awaitCall(LIST);
        assertEquals(List.of("14城关甲"), startPoints(list(mine, "6")));
    }

    @Test
    public void aClaimOfAnOrderAnotherDriverTookShowsTheServersMessage() {
        StandInApp.logIn("14000000002", "钱师傅");
        State.Reservation late = ReserveEndpoints.add(server, "2", "620104", "14西固丁", "14学校丁", "13914000004");
        TakeOrdersTableActivity table = openTable();
        MonthCardFragment open = list(table, "5");
        State.Driver other = server.addDriver("14000000003", "孙师傅");
        // The reservation is handed to another driver on the server after the list has loaded, so
        // the screen still offers it as open when the claim is sent.
        late.driverServiceNo = other.serviceNo;
        late.status = "1";

        claim(table, open, "14西固丁");
        StandInApp.awaitCall("service-order-driver/driver/reserve/reserve_driver_claim");
        assertEquals("该订单已被其他司机领取",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The refused claim leaves the other driver's assignment untouched.
        assertEquals(other.serviceNo, late.driverServiceNo);
    }

    @Test
    public void myOrdersCallThePassengerStartATripAndCancelToFreeAnOrder() {
        State.Driver driver = StandInApp.logIn("14000000004", "李师傅");
        State.Reservation trip = ReserveEndpoints.add(server, "2", "620105", "14安宁戊", "14学校戊", "13914000005");
        State.Reservation dropped = ReserveEndpoints.add(server, "2", "620105", "14安宁己", "14学校己", "13914000006");
        // Both reservations are dispatched to this driver before my orders opens, so the list
        // shows them in the order they were added.
        ReserveEndpoints.dispatch(server, trip, driver);
        ReserveEndpoints.dispatch(server, dropped, driver);
        MyOrderActivity mine = open(MyOrderActivity.class, new Intent());
        StandInApp.awaitCall(LIST);
        MonthCardFragment list = list(mine, "6");
        assertEquals(List.of("14安宁戊", "14安宁己"), startPoints(list));

        row(list, "14安宁戊").findViewById(R.id.ll_contact).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // 联系预约人
        StandInApp.awaitCall("service-order-driver/driver/reserve/get_fictitious_phone");
        Intent dial = shadowOf(mine).getNextStartedActivity();
        // The number part of the dial intent's URI is the virtual number the server issued, and
        // virtualNumbers maps it back to the passenger's phone.
        String virtual = dial.getData().getSchemeSpecificPart();
        assertEquals("13914000005", server.state.virtualNumbers.get(virtual));

        // nothing in the list's rows calls the adapter's cancelOrder: the fragment's handler is called as it would be
        list.getMMonthCarAdapter().getOnMountCarListener().cancelOrder(item(list, "14安宁己"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // 确定取消吗？
        StandInApp.awaitCall("service-order-driver/driver/reserve/reserve_cancel");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling frees the order on the server: its driverServiceNo becomes "" and its status
        // goes back to "0".
        assertEquals("", dropped.driverServiceNo);
        assertEquals("0", dropped.status);
        awaitAnother(LIST);
        assertEquals(List.of("14安宁戊"), startPoints(list));

        // In my orders this button starts the trip; the server then creates an order under
        // trip.tripOrderId with status "100", and the screen finishes.
        row(list, "14安宁戊").findViewById(R.id.btn_TakeOrders).performClick(); // 去接乘客
        StandInApp.awaitCall("service-order-driver/driver/reserve/reserve_start_up");
        State.Order order = server.state.orders.get(trip.tripOrderId);
        assertEquals(driver.serviceNo, order.driverServiceNo);
        assertEquals("100", order.status);
        assertEquals("14安宁戊", order.startName);
        assertTrue(mine.isFinishing());
    }

    private TakeOrdersTableActivity openTable() {
        // Calls are cleared first so awaitCall(LIST) matches only the request of the screen opened
        // here, not one made by an earlier screen.
        server.calls.clear();
        TakeOrdersTableActivity table = open(TakeOrdersTableActivity.class, new Intent().putExtra("DATA", "预约"));
        StandInApp.awaitCall(LIST);
        return table;
    }

    private <T extends FragmentActivity> T open(Class<T> screen, Intent intent) {
        // An intent with a component must name the requested class; an intent without one, such as
        // new Intent(), passes the check unchanged.
        assertEquals(screen.getName(), intent.getComponent() == null ? screen.getName() : intent.getComponent().getClassName());
        // setup followed by visible attaches the window, so the RecyclerView rows are laid out and
        // clickable.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        opened.add(controller);
        return controller.get();
    }

    /** Taps 接单 on the row, then 确定 in the order's dialog. */
    private static void claim(FragmentActivity activity, MonthCardFragment list, String start) {
        row(list, start).findViewById(R.id.btn_TakeOrders).performClick();
        // The condition is never true, so this only lets 500 ms pass; that gives the fragment
        // manager time to commit the "MonthCardDialog" fragment before it is looked up.
        StandInApp.settle(500, () -> false);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MonthCardDialog")).requireDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** Waits for one more call of path than there has been so far. */
    private void awaitAnother(String path) {
        // Waits on the count, not the mere presence of the path. For example, if LIST has been
        // called twice so far, this returns once a third call appears, or after 10 s.
        long before = server.calls.stream().filter(path::equals).count();
        StandInApp.settle(10_000, () -> server.calls.stream().filter(path::equals).count() > before);
        // The extra 300 ms lets the response reach the adapter and the rows rebind before anything
        // reads them.
        StandInApp.settle(300, () -> false);
    }

    private static MonthCardFragment list(FragmentActivity activity, String scene) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Each list fragment is told apart by its "param1" argument; if no fragment matches,
            // an AssertionError names the missing scene.
            if (fragment instanceof MonthCardFragment && scene.equals(fragment.requireArguments().getString("param1"))) {
                return (MonthCardFragment) fragment;
            }
        }
        throw new AssertionError("no list of scene " + scene);
    }

    /** The fragment's row at position as the screen lays it out, scrolled into view as a driver would. */
    private static View row(MonthCardFragment fragment, int position) {
        return StandInApp.row(fragment.requireView().findViewById(R.id.rv_water_bill_date), position);
    }

    private static List<String> startPoints(MonthCardFragment fragment) {
        List<String> starts = new ArrayList<>();
        // Each position is fetched through row, which scrolls it into view, so rows off screen are
        // read too; the result has one entry per adapter item.
        for (int i = 0; i < fragment.getMMonthCarAdapter().getItemCount(); i++) {
            starts.add(((TextView) row(fragment, i).findViewById(R.id.tv_start_point)).getText().toString());
        }
        return starts;
    }

    private static View row(MonthCardFragment fragment, String start) {
        // indexOf picks the first row whose start point matches, so start points must be unique
        // within a test.
        return row(fragment, startPoints(fragment).indexOf(start));
    }

    private static com.quavotia.taxidriver.mvp.appointment.bean.Result2 item(MonthCardFragment fragment, String start) {
        // This assumes the adapter's data list is in the same order as the rows on screen, so the
        // item's index equals its row's position.
        return fragment.getMMonthCarAdapter().getDataList().get(startPoints(fragment).indexOf(start));
    }
}
