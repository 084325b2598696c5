package com.quavotia.taxidriver.mvp.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver's profile: its data and modification, the face and head photos, resigning. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The prefix of the driver's basic-data endpoints; paths such as "check_quit_work" are
     * appended to it.
     */
    private static final String BASIC = "driver-auth-api/driver/basic/";

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInApp.server();
        UserInfoStore.INSTANCE.clearUserInfo();
        AuthInfoStore.INSTANCE.clearAuthInfo();
        ToastUtils.init(RuntimeEnvironment.getApplication()); // as App.onCreate does once the driver has agreed
        StandInApp.cameraPhoto();
    }

    /** Runs what the clicks left on the main looper: ButterKnife's click debouncing lets clicks through again. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProfileShowsTheDriversRecordAndAModifiedNameIsStoredThere() {
        State.Driver driver = certifiedDriver("18000000001", "赵六");
        MyInformationActivity profile = openProfile();
        assertEquals("赵六", text(profile, R.id.tv_realname));
        // The greeting carries the name's first character, the same value certifiedDriver stores
        // as driverLastName.
        assertEquals("您好，赵师傅", text(profile, R.id.tv_hello_name));
        assertEquals("甘A00001", text(profile, R.id.tv_bing_car_value));
        assertEquals("一分公司", text(profile, R.id.tv_owrn_dep_value));

        profile.findViewById(R.id.tv_all_view).performClick();
        AllInformationActivity all = StandInApp.next(profile, AllInformationActivity.class);
        assertEquals("620102198805051234", text(all, R.id.tv_cardno_value));
        // The title's right button asks check_modify_status before the modify screen opens.
        call(BASIC + "check_modify_status", () -> all.findViewById(R.id.tv_basetitle_right).performClick());
        ModifyInformaticaActivity modify = StandInApp.next(all, ModifyInformaticaActivity.class);
        ((TextView) modify.findViewById(R.id.tv_username_value)).setText("赵小六");
        // After the modification is saved, the screen reloads get_register_info; that reload is
        // the request waited for here.
        call("driver-auth-api/dirver/register/get_register_info",
                () -> modify.findViewById(R.id.tv_commit).performClick());

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("赵小六", driver.name);
        // Only the name was edited, so the service card and its date must keep what
        // certifiedDriver stored.
        assertEquals("SC00001", server.state.registrations.get(driver.serviceNo).validCard);
        assertEquals("2031-01-31", server.state.registrations.get(driver.serviceNo).validCardDate);
        assertEquals("赵小六", text(profile, R.id.tv_realname));
    }

    @Test
    public void theFacePhotoIsNeededThenTakenAndStored() {
        State.Driver driver = certifiedDriver("18000000005", "吴九");
        ModifyFaceImgActivity face = Robolectric.buildActivity(ModifyFaceImgActivity.class).setup().get();
        // Committing with no photo shows the toast and makes no request.
        face.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传人脸照片", ShadowToast.getTextOfLatestToast());
        // Unlike the certification steps, this upload link goes straight from the take-picture
        // option to the camera, with no confirmation dialog.
        face.findViewById(R.id.tv_upload_face_certificate_4_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePicture).performClick();
        Intent take = shadowOf(face).getNextStartedActivityForResult().intent;
        Activity camera = Robolectric.buildActivity(CameraActivity.class, take).setup().get();
        call("driver-auth-api/dirver/register/ocr_img",
                () -> shadowOf(face).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent()));
        call(BASIC + "driver_face_photo_modify", () -> face.findViewById(R.id.tv_commit).performClick());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String url = server.state.registrations.get(driver.serviceNo).faceImgUrl;
        assertTrue(url, server.state.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void resigningIsAppliedForAfterConfirming() {
        State.Driver driver = certifiedDriver("18000000006", "郑十");
        MyInformationActivity profile = openProfile();
        call(BASIC + "check_quit_work", () -> profile.findViewById(R.id.tv_tuigong).performClick());
        // The check request comes first, and only the confirmation in its dialog sends
        // applyQuitWork; the profile then finishes.
        call(BASIC + "applyQuitWork", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick());
        assertEquals("退工申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.quitApplications.contains(driver.serviceNo));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void restoringTheDefaultHeadDropsTheDriversOwnHeadPhoto() {
        State.Driver driver = certifiedDriver("18000000004", "李四");
        // A head photo URL is seeded so there is something for the restore to remove.
        server.state.headPortraits.put(driver.serviceNo, "http://127.0.0.1/standin/upload/head.jpg");
        MyInformationActivity profile = openProfile();
        profile.findViewById(R.id.iv_fm_left_header).performClick();
        // The option is found by its text in the decor view, and the first matching view is
        // clicked.
        clickText(profile.getWindow().getDecorView(), "恢复默认头像");
        call(BASIC + "head_portrait_modify",
                () -> profile.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick());
        assertFalse(server.state.headPortraits.containsKey(driver.serviceNo));
        // The local auth store is updated as well, with the head URL set to "".
        assertEquals("", AuthInfoStore.INSTANCE.getAuthInfo().getDriver_info().getDriver_head_portrait_url());
    }

    /** The profile screen, refreshed from the stand-in as after a modification. */
    private MyInformationActivity openProfile() {
        // setup alone builds the screen; the data it shows comes from the refresh posted below.
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        call("driver-auth-api/dirver/register/get_register_info",
                () -> LiveEventBus.get("INFO_STATUS_REFRESH", Boolean.class).post(true));
        return profile;
    }

    /** An approved driver logged in, with certification data and a car in use. */
    private State.Driver certifiedDriver(String phone, String name) {
        State.Driver driver = StandInApp.logIn(phone, name);
        // The car number is built from the phone's last five digits; for example, "18000000001"
        // gives "甘A00001", which the profile test reads back.
        driver.carNo = "甘A" + phone.substring(6);
        State.Registration registration = registration(driver);
        registration.driverLastName = name.substring(0, 1);
        registration.driverName = name.substring(1);
        registration.sex = 0;
        registration.idNo = "620102198805051234";
        registration.driverCardGetTime = "2010-05-05";
        registration.carNumber = driver.carNo;
        registration.carOwner = "兰州出租";
        registration.carRegisterTime = "2019-01-01";
        registration.deptName = "一分公司";
        registration.validCard = "SC" + phone.substring(6);
        registration.validCardDate = "2031-01-31";
        return driver;
    }

    private State.Registration registration(State.Driver driver) {
        // computeIfAbsent reuses the record if the server already has one for this service number,
        // and otherwise creates an empty one that the caller fills.
        return server.state.registrations.computeIfAbsent(driver.serviceNo, serviceNo -> new State.Registration());
    }

    private void call(String path, Runnable action) {
        // Idling first runs anything earlier clicks left queued, so the debounce lets this
        // action's click through.
        shadowOf(Looper.getMainLooper()).idle();
        server.calls.clear();
        action.run();
        StandInApp.awaitCall(path);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view under root that shows this text. */
    private static boolean clickText(View root, String text) {
        // contentEquals compares the text of any CharSequence, styled text included. The search is
        // depth-first, and it stops at the first view whose click returns true.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
