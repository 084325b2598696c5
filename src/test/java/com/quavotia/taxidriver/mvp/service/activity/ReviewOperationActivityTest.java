/*
 * Opens the service-records screen through the banners' link handling and checks both tabs against
 * server state. onDuty logs in with status PAUSE_ORDER and a shown plate. The evaluation and trip
 * helpers fill the server's lists, with some rows deliberately on another plate or in an earlier
 * month. Each link name selects its starting tab, evaluations at index 0 and operating records at
 * 1. Tests read each tab's fragment view from the fragment manager and its list through the
 * adapter. With status GO_WORK neither list is requested, both tabs show a prompt, and its button
 * leads to car choice.
 */
package com.quavotia.taxidriver.mvp.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavotia.common.common.constant.DriverStatus;
import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity;
import com.quavotia.taxidriver.mvp.service.fragment.CounciRecordListFragment;
import com.quavotia.taxidriver.mvp.service.fragment.OperatingRecordListFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service records (evaluations / operating records of the driver's car), opened by the banners' links. */
@RunWith(RobolectricTestRunner.class)
public class ReviewOperationActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        server.calls.clear();
    }

    @Test
    public void theReviewRecordLinkListsTheEvaluationsOfTheDriversCarThisMonth() {
        // Five rows, of which three count: this month's rows for this plate with scores 3, 1 and
        // 3. The row from last month and the row for the other plate drop out.
        onDuty("19000000001", "鄂A19001");
        evaluation("鄂A19001", "3", State.now());
        evaluation("鄂A19001", "1", State.now());
        evaluation("鄂A19001", "3", State.now());
        // LocalDate prints as yyyy-MM-dd, so this gives a date one month back with a fixed time
        // appended.
        evaluation("鄂A19001", "2", LocalDate.now().minusMonths(1) + " 09:00:00");
        evaluation("鄂A19002", "3", State.now());

        ReviewOperationActivity activity = open("DriverReviewRecord");
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        StandInApp.awaitCall("driver-auth-api/driver/basic/get_evaluate_list");
        View evaluations = fragment(activity, CounciRecordListFragment.class);
        assertEquals(3, adapterData(evaluations).size());
        // Of the three rows, two scored "3" and one scored "1". The only "2" is last month's, so
        // its counter reads 0.
        assertEquals("2次", text(evaluations, R.id.tv_my));
        assertEquals("0次", text(evaluations, R.id.tv_jbmy));
        assertEquals("1次", text(evaluations, R.id.tv_bmy));
        assertEquals("鄂A19001", text(evaluations, R.id.tv_car_num));
        // the answer came before 加载中… was drawn: it is closed all the same
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progressDialogFragment"));
    }

    @Test
    public void theOperationRecordLinkOpensTheCarsTripsWithTheirTotal() {
        onDuty("19000000002", "鄂A19003");
        // 23.50 + 16.00 = 39.50 over two trips. The 99.00 on the other plate is left out of both
        // the list and the totals.
        trip("鄂A19003", "23.50");
        trip("鄂A19003", "16.00");
        trip("鄂A19004", "99.00");

        ReviewOperationActivity activity = open("DriverOperationRecord");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        StandInApp.awaitCall("service-order-driver/station/get_car_operate_record");
        View trips = fragment(activity, OperatingRecordListFragment.class);
        assertEquals(2, adapterData(trips).size());
        assertEquals("2次", text(trips, R.id.tv_total));
        assertEquals("39.50元", text(trips, R.id.tv_total_amount));
    }

    @Test
    public void offDutyBothTabsAskToGoToWorkFirst() {
        StandInApp.logIn("19000000003", "记录师傅");
        // GO_WORK is the off-duty state here: the screen shows the prompt instead of loading
        // either list.
        SettingsStore.INSTANCE.setCurrentDriverStatus(DriverStatus.GO_WORK.name());
        ReviewOperationActivity activity = open("DriverReviewRecord");
        // The condition never holds, so this only gives any request time to appear before the
        // calls are checked.
        StandInApp.settle(1000, () -> false);
        for (Class<? extends Fragment> tab : List.of(CounciRecordListFragment.class, OperatingRecordListFragment.class)) {
            View page = fragment(activity, tab);
            assertEquals("点击出车后即可查看", text(page, R.id.tv_desc_01));
            assertEquals("暂未出车", text(page, R.id.tv_car_num));
        }
        assertFalse(server.calls.contains("driver-auth-api/driver/basic/get_evaluate_list"));
        assertFalse(server.calls.contains("service-order-driver/station/get_car_operate_record"));

        // The prompt's button on the evaluations tab is enough; it must start ChoiseCarActivity.
        fragment(activity, CounciRecordListFragment.class).findViewById(R.id.btn_go_back).performClick();
        StandInApp.next(activity, ChoiseCarActivity.class);
    }

    private static void onDuty(String phone, String plate) {
        StandInApp.logIn(phone, "记录师傅");
        // PAUSE_ORDER counts as on duty, so the screen loads its lists, filtered by the plate set
        // next.
        SettingsStore.INSTANCE.setCurrentDriverStatus(DriverStatus.PAUSE_ORDER.name());
        UserInfoStore.INSTANCE.setShowCarNo(plate);
    }

    private void evaluation(String plate, String score, String time) {
        State.Evaluation evaluation = new State.Evaluation();
        evaluation.carNo = plate;
        evaluation.score = score;
        evaluation.createTime = time;
        evaluation.mobile = "138****0019";
        server.state.evaluations.add(evaluation);
    }

    private void trip(String plate, String income) {
        State.OperatingRecord trip = new State.OperatingRecord();
        trip.carNo = plate;
        trip.income = income;
        server.state.operatingRecords.add(trip);
    }

    private static ReviewOperationActivity open(String link) {
        // A bare Activity plays the banner that follows the link; next returns the
        // ReviewOperationActivity it started.
        Activity banner = Robolectric.buildActivity(Activity.class).setup().get();
        StandInApp.followLink(banner, "original", link);
        return StandInApp.next(banner, ReviewOperationActivity.class);
    }

    /**
     * Finds the tab's fragment by class among those the activity holds. If none is there, it fails
     * with the tab's name rather than a null view.
     */
    private static View fragment(ReviewOperationActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Both tabs use the same RecyclerView id. Its adapter's data list is the rows the fragment
     * took from the server.
     */
    private static List<?> adapterData(View page) {
        return ((BaseCustomQuickAdapter<?, ?>)
                ((RecyclerView) page.findViewById(R.id.rv_water_bill_date)).getAdapter()).getDataList();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
