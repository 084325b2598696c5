package com.quavotia.taxidriver.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.order.ui.activity.HistoryOrdersActivity;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderLogsActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The order history by month (and by amount), an order's details and status log, the date range's limit, cancelling at 100. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrdersTest {

    private static final String HISTORY = "service-order-query/driver/get_order_history_new";
    private static final String DETAILS = "service-order-query/driver/order_detail";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        // Clearing the shared log keeps calls from an earlier test from satisfying this test's
        // waits.
        server.calls.clear();
    }

    @Test
    public void aMonthListsItsOrdersWithTheMonthsSumAndCountAndAnOrderOpensItsDetailsAndLog() {
        State.Driver driver = StandInApp.logIn("13130000011", "孙师傅");
        paid(driver, "2024-03-05 08:30:00", "25.00");
        State.Order latest = paid(driver, "2024-03-20 19:10:00", "40.50");
        paid(driver, "2024-04-02 12:00:00", "30.00");
        // An order of another driver in the same month, which must stay out of this driver's list,
        // sum and count.
        paid(server.addDriver("13130000012", "李师傅"), "2024-03-09 09:00:00", "18.00"); // another driver's

        HistoryOrdersActivity history = Robolectric.buildActivity(HistoryOrdersActivity.class).setup().get();
        StandInApp.awaitCall(HISTORY);
        // The first query finds none of the seeded orders, so the list shows its empty view.
        assertEquals("没有找到相关记录", text(history, R.id.tvEmptyView));

        click(history, R.id.tv_orderhistory_title_date);
        // The date title starts the picker for a result; the test builds the picker from the
        // captured intent and delivers its result back by hand.
        ShadowActivity.IntentForResult choice = shadowOf(history).getNextStartedActivityForResult();
        ChoiseBillDateActivity choose = Robolectric.buildActivity(ChoiseBillDateActivity.class, choice.intent).setup().get();
        // The year wheel's index counts from 2010, so 2024 is index 14; the month wheel counts
        // from 0, so index 2 is March.
        turn(choose, R.id.year, 2024 - 2010);
        turn(choose, R.id.month, 2); // March
        click(choose, R.id.tv_basetitle_right);
        // Cleared before the result is delivered, so awaitCall waits for the query that the new
        // month triggers and not for the first one.
        server.calls.clear();
        shadowOf(history).receiveResult(choice.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        StandInApp.awaitCall(HISTORY);

        assertEquals("2024-03", text(history, R.id.tv_orderhistory_title_date));
        // 65.50 is 25.00 + 40.50 over 2 orders, the driver's March orders; the April order and the
        // other driver's order are not counted.
        assertEquals("订单金额 ¥65.50元  订单数 2单", text(history, R.id.tv_orderhistory_title_const));
        RecyclerView list = history.findViewById(R.id.rv_history_order);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come newest first: the order of 20 March at position 0, then that of 5 March.
        assertEquals("40.50", text(row(list, 0), R.id.tv_item_history_order_item4));
        assertEquals("已完成", text(row(list, 0), R.id.tv_item_history_order_item3));
        assertEquals("25.00", text(row(list, 1), R.id.tv_item_history_order_item4));

        click(history, R.id.ll_basetitle_right); // the filter: from 30 yuan on
        ((TextView) history.findViewById(R.id.et_screen_pop1)).setText("30");
        server.calls.clear();
        history.findViewById(R.id.btn_screen_pop2).performClick();
        StandInApp.awaitCall(HISTORY);
        // Of 40.50 and 25.00 only 40.50 reaches 30, so one row is left, and it is the latest
        // order.
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.cv_history_order).performClick();
        OrderDetailsActivity details = StandInApp.next(history, OrderDetailsActivity.class);
        StandInApp.awaitCall(DETAILS);
        assertEquals("订单号：" + latest.id, text(details, R.id.tv_order_details3));
        assertEquals("支付成功", text(details, R.id.tv_order_details2));
        assertEquals("40.50元", text(details, R.id.tv_order_details_amt));
        assertEquals("信息服务费 1.00元", text(details, R.id.tv_service_value));

        click(details, R.id.tv_order_details_ddrz);
        OrderLogsActivity logs = StandInApp.next(details, OrderLogsActivity.class);
        StandInApp.awaitCall("service-order-query/driver/order_status_log");
        assertEquals("乘客已支付", text(logs, R.id.tv_order_log1));
        RecyclerView lines = logs.findViewById(R.id.rv_order_log);
        // Row 0 is the creation entry, stamped with the createTime that paid() set, ahead of the
        // statuses paid() logged.
        assertEquals(7, lines.getAdapter().getItemCount());
        assertEquals("2024-03-20 19:10:00", text(row(lines, 0), R.id.tv_item_orderlogs1));
        assertEquals("乘客下单", text(row(lines, 0), R.id.tv_item_orderlogs2));
        assertEquals("发起收款", text(row(lines, 5), R.id.tv_item_orderlogs2));
    }

    @Test
    public void aRangeOfOverSixMonthsIsRefusedWithItsMessage() {
        ChoiseBillDateActivity choose = Robolectric.buildActivity(ChoiseBillDateActivity.class).setup().get();
        click(choose, R.id.tv_choise_bill_date_change); // by day: a start and an end
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        turn(choose, R.id.year, thisYear - 1 - 2010); // the start a year back
        click(choose, R.id.ll_choise_bill_date_enddate);
        turn(choose, R.id.year, thisYear - 2010); // the end today

        // Confirming an over-long range must show the refusal dialog and keep the picker open
        // instead of returning a result.
        click(choose, R.id.tv_basetitle_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "选择时间范围超过6个月，请缩小范围后重试"));
        assertFalse(choose.isFinishing());
    }

    @Test
    public void cancellingAnAcceptedOrderWaitsOutTheCountdownAndLeavesItCancelledByTheDriver() {
        State.Driver driver = StandInApp.logIn("13130000013", "周师傅");
        State.Order order = server.addOrder("兰州站", 36.0323, 103.8528, "西关十字", 36.0592, 103.8195, "13913000113");
        order.driverServiceNo = driver.serviceNo;
        // The order is this driver's and carries status 100 in its log, which the details screen
        // shows as the pick-up step.
        order.log("100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", order.id);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        StandInApp.awaitCall(DETAILS);
        assertEquals("接乘客", text(details, R.id.tv_order_details2));

        click(details, R.id.tv_order_details_qxdd);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(find(warning.getWindow().getDecorView(), "司机有责取消！"));
        // The confirm button starts disabled with a five-second countdown in its label; find
        // matches the label exactly as it reads at that moment.
        TextView confirm = find(warning.getWindow().getDecorView(), "确定取消(5)");
        assertFalse(confirm.isEnabled());
        // Six seconds of looper time runs the whole five-second countdown with one to spare, so
        // the button is enabled afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        StandInApp.awaitCall("service-order-driver/order_status/cancel_order");
        assertEquals("531", order.status);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次取消为司机有责取消。"));
    }

    /** Clicks a view, then lets the main looper run: ButterKnife's click debouncing re-enables clicks from there. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at that position, scrolled to. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The 100 ms idle lets the list lay out the scrolled-to row;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A paid order of the driver's, created at that time, gone through the whole trip. */
    private State.Order paid(State.Driver driver, String createTime, String amount) {
        State.Order order = server.addOrder("兰州西站", 36.0687, 103.7437, "兰州大学", 36.0485, 103.8608, "13913000013");
        order.driverServiceNo = driver.serviceNo;
        order.createTime = createTime;
        order.amount = amount;
        order.payType = 2;
        // Logged in this order so that the order ends paid and its log lists every step of the
        // trip.
        for (String status : new String[]{"100", "110", "200", "202", "300", "400"}) {
            order.log(status);
        }
        return order;
    }

    /** Turns a date wheel of the picker to the item at index, as the driver's swipe does. */
    private static void turn(Activity activity, int wheelId, int index) {
        NumberPicker wheel = activity.findViewById(wheelId);
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify the listener, so the listener is called with the
        // old and new index as a swipe would call it.
        wheel.setValue(index);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; returns
     * null when none matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup for list item views instead of activities.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
