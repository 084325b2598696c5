/*
 * Exercises the driver's wallet screens against StandInServer's state. Each test logs a driver in
 * and seeds paid orders, withdrawals or wallet fields through the helpers. It then opens a screen
 * with Robolectric and waits for the server call that screen makes before reading its views.
 * Screens reached by a click are opened with open(), which takes the intent the previous screen
 * started. server.calls is cleared just before, so the following wait can only be met by the new
 * screen's request. Orders from earlier days count toward the balance, and today's orders count
 * toward the income in transit.
 */
package com.quavotia.taxidriver.mvp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.CashoutAccountActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.IncomeIngNew2Activity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.InformationServiceActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WalletNewActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WithDrawConfirmActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WithDrawDetailsActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WithDrawableNewActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WithdrawRecordActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WithdrawResultActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.PolyFragment;
import com.quavotia.taxidriver.utils.PrivacyUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The wallet: the balance from paid orders, withdrawing chosen orders, nothing chosen, and binding a card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        UserInfoStore.INSTANCE.setAgreementProperty(true);
        // a phone's screen is touched: no view takes the focus by itself
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        new PrivacyUtils(RuntimeEnvironment.getApplication()).appInit();
    }

    @After
    public void tearDown() {
        // lets ButterKnife take clicks again (it waits for a message on the main looper after each one)
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWalletShowsTheBalanceOfThePaidOrders() {
        // The balance is 65.50 = 30.00 + 20.50 + 15.00, the orders from earlier days on both
        // channels. The 12.00 order is from today and shows only as income in transit.
        State.Driver driver = StandInApp.logIn("15000000001", "周师傅");
        paid(driver, "1", "30.00", 1);
        paid(driver, "1", "20.50", 2);
        paid(driver, "1001", "15.00", 1);
        paid(driver, "1", "12.00", 0);
        WalletNewActivity wallet = Robolectric.buildActivity(WalletNewActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/get_wallet_details");
        assertEquals("65.50", text(wallet, R.id.tv_balance));
        assertEquals("12.00", text(wallet, R.id.tv_income_in));
    }

    @Test
    public void theInTransitDetailListsTodaysOrdersAndTheAggregatedFeeToDeduct() {
        State.Driver driver = StandInApp.logIn("15000000006", "陈师傅");
        State.Order taxi = paid(driver, "1", "12.00", 0);
        State.Order poly = paid(driver, "51001", "40.00", 0);
        // The information fee is keyed by the aggregated order's id, and the in-transit figure
        // deducts it: 12.00 + 40.00 − 4.00 = 48.00. The 9.00 order is a day old and is not in
        // transit.
        server.state.informationFees.put(poly.id, "4.00");
        paid(driver, "1", "9.00", 1);
        WalletNewActivity wallet = Robolectric.buildActivity(WalletNewActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/get_wallet_details");
        assertEquals("48.00", text(wallet, R.id.tv_income_in));

        wallet.findViewById(R.id.tv_wallet_details).performClick();
        // Clearing after the click means the awaited order-list request can only come from the
        // screen opened next.
        server.calls.clear();
        IncomeIngNew2Activity income = open(wallet, IncomeIngNew2Activity.class);
        StandInApp.awaitCall("clear-settle/order/get_order_list");
        // The first page lists only today's channel-1 order; the aggregated order is not on it.
        assertEquals(List.of("订单号：" + taxi.id), orderNumbers(income.findViewById(R.id.rv_water_bill_date)));
        ((androidx.viewpager.widget.ViewPager) income.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 is the aggregated channel's fragment. The test waits for the second
        // get_channel_orders request. A condition that never holds makes settle run its whole
        // time, so the next line lets queued work run a further 300 ms.
        StandInApp.settle(10_000, () -> server.calls.stream().filter("clear-settle/citic/get_channel_orders"::equals).count() == 2);
        StandInApp.settle(300, () -> false);
        PolyFragment polyPage = (PolyFragment) income.getSupportFragmentManager().getFragments().get(2);
        TextView toDeduct = polyPage.requireView().findViewById(R.id.tv_income_info);
        // The fee to deduct is shown with one decimal, unlike the two-decimal amounts elsewhere.
        assertEquals("待扣信息服务费:4.0元", toDeduct.getText().toString());

        toDeduct.performClick();
        InformationServiceActivity fees = open(income, InformationServiceActivity.class);
        StandInApp.awaitCall("clear-settle/order/get_cost_order_relation");
        // No id is looked up for the fee list; it is reached as the first child of the page's root
        // view.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) fees.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView feeList = (RecyclerView) page.getChildAt(0);
        assertEquals(List.of("订单号：" + poly.id), orderNumbers(feeList));
        // The row shows the order's amount after its fee: 40.00 − 4.00 = 36.00.
        assertEquals("36.00元", ((TextView) StandInApp.row(feeList, 0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void withdrawingTheChosenOrdersLowersTheBalanceAndTheDetailListsThem() {
        State.Driver driver = StandInApp.logIn("15000000002", "吴师傅");
        // The card is bound first so the withdrawal can go on to the confirm screen.
        bindCard(driver);
        State.Order first = paid(driver, "1", "30.00", 1);
        State.Order second = paid(driver, "1", "20.50", 2);
        paid(driver, "1", "18.00", 3);
        WalletNewActivity wallet = Robolectric.buildActivity(WalletNewActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/get_wallet_details");
        // The balance is 68.50 = 30.00 + 20.50 + 18.00, all from earlier days.
        assertEquals("68.50", text(wallet, R.id.tv_balance));

        wallet.findViewById(R.id.tv_wallet_withdraw).performClick();
        server.calls.clear();
        WithDrawableNewActivity withdrawable = open(wallet, WithDrawableNewActivity.class);
        StandInApp.awaitCall("clear-settle/order/get_order_list");
        RecyclerView list = withdrawable.findViewById(R.id.rv_water_bill_date);
        StandInApp.row(list, 2).performClick(); // the oldest, kept
        // Rows are listed newest first and every row starts selected. Clicking row 2, the
        // three-day-old 18.00 order, unselects it, so the total is 68.50 − 18.00 = 50.50.
        assertEquals("¥50.50", text(withdrawable, R.id.tv_total));
        withdrawable.findViewById(R.id.tv_applyForWithdrawal).performClick();
        WithDrawConfirmActivity confirm = StandInApp.next(withdrawable, WithDrawConfirmActivity.class);
        confirm.findViewById(R.id.btn_confim_withdraw).performClick();
        // The confirm click sends the withdrawal request; the details screen then fetches the
        // withdrawal's details.
        StandInApp.awaitCall("clear-settle/withdraw/with_drawal");
        WithDrawDetailsActivity details = StandInApp.next(confirm, WithDrawDetailsActivity.class);
        StandInApp.awaitCall("clear-settle/withdraw/get_withdraw_detail");

        // Withdrawals are keyed by serial number, so the driver's own is found by service number
        // instead.
        State.Withdrawal withdrawal = server.state.withdrawals.values().stream()
                .filter(w -> w.serviceNo.equals(driver.serviceNo)).findFirst().get();
        assertEquals(List.of(first.id, second.id), withdrawal.orderIds);
        assertEquals("50.50", withdrawal.amount);
        assertEquals(withdrawal.serialNo, text(details, R.id.tv_serialNo));
        // The details screen counts the two withdrawn orders.
        assertEquals("共2笔，查看更多", text(details, R.id.tv_success_more));
        details.findViewById(R.id.tv_success_more).performClick();
        WithdrawResultActivity result = StandInApp.next(details, WithdrawResultActivity.class);
        RecyclerView resultList = result.findViewById(R.id.rv_water_bill_date);
        // The result list fills after the screen opens, so the test waits up to a second for both
        // rows.
        StandInApp.settle(1000, () -> resultList.getAdapter().getItemCount() == 2);
        assertEquals(List.of("订单号：" + first.id, "订单号：" + second.id), orderNumbers(result.findViewById(R.id.rv_water_bill_date)));

        server.calls.clear();
        // A fresh wallet screen reads the balance again; only the unselected 18.00 order remains.
        WalletNewActivity again = Robolectric.buildActivity(WalletNewActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/get_wallet_details");
        assertEquals("18.00", text(again, R.id.tv_balance));
    }

    @Test
    public void withdrawalRecordsAreFilteredByMonth() {
        State.Driver driver = StandInApp.logIn("15000000007", "褚师傅");
        // One withdrawal falls on the first day of this month and one on the first day of last
        // month, so a month filter can tell them apart.
        withdrawal(driver, "30.00", LocalDate.now().withDayOfMonth(1));
        withdrawal(driver, "12.50", LocalDate.now().withDayOfMonth(1).minusMonths(1));
        server.calls.clear();
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().visible().get();
        StandInApp.awaitCall("clear-settle/withdraw/get_withdraw_record");
        // Records are listed newest first, as negatives. The total 30.00 + 12.50 is shown as 42.5.
        assertEquals(List.of("-30.00", "-12.50"), amounts(records));
        assertEquals("累计成功提现 ¥42.5", text(records, R.id.tv_total_amount));

        records.findViewById(R.id.tv_date).performClick();
        // The date click starts a chooser screen. The test does not open it but answers it
        // directly with the result it would return.
        Intent choose = shadowOf(records).getNextStartedActivity();
        // The first seven characters of the ISO date are the year and month, the form passed as
        // startDate.
        String lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).toString().substring(0, 7);
        server.calls.clear();
        // The result uses request code 110, startDate set to last month and an empty endDate; the
        // records screen then asks the server again.
        shadowOf(records).receiveResult(choose, 110, new Intent().putExtra("selectedStatus", 1)
                .putExtra("startDate", lastMonth).putExtra("endDate", ""));
        StandInApp.awaitCall("clear-settle/withdraw/get_withdraw_record");
        assertEquals(List.of("-12.50"), amounts(records));
    }

    @Test
    public void withdrawingWithNothingChosenIsRefused() {
        State.Driver driver = StandInApp.logIn("15000000003", "郑师傅");
        bindCard(driver);
        paid(driver, "1", "25.00", 1);
        WalletNewActivity wallet = Robolectric.buildActivity(WalletNewActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/get_wallet_details");
        wallet.findViewById(R.id.tv_wallet_withdraw).performClick();
        server.calls.clear();
        WithDrawableNewActivity withdrawable = open(wallet, WithDrawableNewActivity.class);
        StandInApp.awaitCall("clear-settle/order/get_order_list");
        // All orders start selected, so the single 25.00 order fills the total.
        assertEquals("¥25.00", text(withdrawable, R.id.tv_total));
        // The select-all click clears every selection, which brings the total to 0.00.
        withdrawable.findViewById(R.id.ll_check_select_all).performClick();
        assertEquals("¥0.00", text(withdrawable, R.id.tv_total));
        // ButterKnife ignores a click until the main looper has run, so queued work is let run for
        // 100 ms before the next click.
        StandInApp.settle(100, () -> false);
        withdrawable.findViewById(R.id.tv_applyForWithdrawal).performClick();
        assertEquals("请选择提现内容", ShadowToast.getTextOfLatestToast());
        // No screen was started, so the refusal happened before any navigation.
        assertNull(shadowOf(withdrawable).getNextStartedActivity());
    }

    @Test
    public void aCardIsBoundToTheDriversIdentityWithAMobilePhoneOnly() {
        State.Driver driver = StandInApp.logIn("15000000004", "王师傅");
        State.Wallet wallet = server.state.wallets.get(driver.serviceNo);
        // The merchant account is opened and an identity number is stored, but no card is set yet.
        wallet.merchantOpened = true;
        wallet.identityNo = "620102199001015678";
        CashoutAccountActivity account = Robolectric.buildActivity(CashoutAccountActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/checkOpenMerchant");
        // the identity number came AES-encrypted
        assertEquals(wallet.identityNo, text(account, R.id.tv_cashout_account_idcardno));
        ((TextView) account.findViewById(R.id.et_cashout_account_cardno)).setText("6217 0000 1111 2222");
        ((TextView) account.findViewById(R.id.et_cashout_account_phone)).setText("1500000");
        account.findViewById(R.id.btn_cashout_account).performClick();
        // The click is given 300 ms to show its toast. The seven-digit phone number is refused on
        // the device, and no bind_card request is sent.
        StandInApp.settle(300, () -> false);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("clear-settle/acc/bind_card"));

        ((TextView) account.findViewById(R.id.et_cashout_account_phone)).setText(driver.phone);
        account.findViewById(R.id.btn_cashout_account).performClick();
        StandInApp.awaitCall("clear-settle/acc/bind_card");
        // The card number is stored without the spaces typed into the field.
        assertEquals("6217000011112222", wallet.cardNo);
        assertEquals(driver.phone, wallet.phone);
    }

    @Test
    public void aDriverWithoutAMerchantAccountIsToldSoBeforeBinding() {
        StandInApp.logIn("15000000005", "冯师傅");
        // merchantOpened is never set for this driver, so the merchant check leads to a dialog
        // instead of the binding form.
        Robolectric.buildActivity(CashoutAccountActivity.class).setup().get();
        StandInApp.awaitCall("clear-settle/acc/checkOpenMerchant");
        // NotOpenMerchantsDialog
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content02));
    }

    /**
     * Stores a withdrawal made at 09:00 on the given day. server.state.next() keeps serial numbers
     * distinct across calls.
     */
    private void withdrawal(State.Driver driver, String amount, LocalDate day) {
        State.Withdrawal withdrawal = new State.Withdrawal();
        withdrawal.serialNo = "W15" + server.state.next();
        withdrawal.serviceNo = driver.serviceNo;
        withdrawal.channel = "1";
        withdrawal.amount = amount;
        withdrawal.accName = driver.name;
        withdrawal.applyTime = day + " 09:00:00";
        server.state.withdrawals.put(withdrawal.serialNo, withdrawal);
    }

    /**
     * Reads the amount column of every row of the records list, in list order.
     */
    private static List<String> amounts(WithdrawRecordActivity records) {
        List<String> amounts = new ArrayList<>();
        RecyclerView list = records.findViewById(R.id.rv_water_bill_date);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            amounts.add(((TextView) StandInApp.row(list, i).findViewById(R.id.tv_item_bigbill_details_amt)).getText().toString());
        }
        return amounts;
    }

    /** Opens, shown on screen, the activity that from started last, which must be of class cls. */
    private static <T extends android.app.Activity> T open(android.app.Activity from, Class<T> cls) {
        // getNextStartedActivity hands out each started intent once, so successive calls walk
        // through the started screens in order.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from that same intent, so its extras reach it, and it is made
        // visible.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Gives the driver an opened merchant account and a bound card that carries the driver's own
     * phone.
     */
    private void bindCard(State.Driver driver) {
        State.Wallet wallet = server.state.wallets.get(driver.serviceNo);
        wallet.merchantOpened = true;
        wallet.identityNo = "620102199001011234";
        wallet.bankName = "中国银行";
        wallet.cardNo = "6217000012345678";
        wallet.phone = driver.phone;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the order-number column of every row, in list order.
     */
    private static List<String> orderNumbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            numbers.add(((TextView) StandInApp.row(list, i).findViewById(R.id.tv_order_no)).getText().toString());
        }
        return numbers;
    }

    /** A paid order of the driver on a channel ("1" 小兰约车, "1001" Meituan, "51001" aggregated), daysAgo days ago. */
    private State.Order paid(State.Driver driver, String channel, String amount, int daysAgo) {
        State.Order order = new State.Order();
        // Ids come from the server's counter, so every order made here is distinct.
        order.id = String.valueOf(15_000_000 + server.state.next());
        order.status = "400";
        order.channel = channel;
        order.amount = amount;
        order.driverServiceNo = driver.serviceNo;
        order.startName = order.startAddress = "15起点" + order.id;
        order.endName = order.endAddress = "15终点" + order.id;
        // A daysAgo of 0 gives today's date, which the wallet counts as in transit; 1 or more puts
        // the order in the balance.
        order.createTime = LocalDate.now().minusDays(daysAgo) + " 10:00:00";
        server.state.orders.put(order.id, order);
        return order;
    }
}
