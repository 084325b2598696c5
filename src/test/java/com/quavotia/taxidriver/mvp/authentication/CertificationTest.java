package com.quavotia.taxidriver.mvp.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.LocalAuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.authentication.driverlicense.DriverLicenseActivity;
import com.quavotia.taxidriver.mvp.authentication.drivinglicense.DrivingLicenseActivity;
import com.quavotia.taxidriver.mvp.authentication.qualificationcertificate.QualificationCertificateActivity;
import com.quavotia.taxidriver.mvp.login.ui.activity.login.CheckCodeActivity;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Certification of a new driver: the three steps from the login, the steps' rules. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private static final String REGISTER = "driver-auth-api/dirver/register/";

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInApp.server();
        UserInfoStore.INSTANCE.clearUserInfo();
        AuthInfoStore.INSTANCE.clearAuthInfo();
        LocalAuthInfoStore.INSTANCE.clearLocalAuthInfo();
        ToastUtils.init(RuntimeEnvironment.getApplication()); // as App.onCreate does once the driver has agreed
        StandInApp.cameraPhoto();
        server.state.depts.clear(); // the companies to choose from: one with one branch
        // Dept 2 has parent 1, which makes it the only branch of the only company; the work step's
        // picker is expected to end on it.
        addDept(1, 0, "小兰出租");
        addDept(2, 1, "一分公司");
    }

    @Test
    public void aNewDriverHandsInTheThreeStepsAndIsUnderReview() {
        String phone = "16000000001";
        // The code and its sent time are seeded as if a code had just been requested, so the login
        // below can be checked against them.
        server.state.smsCodes.put(phone, "161616");
        server.state.smsSentAt.put(phone, System.currentTimeMillis());
        Intent code = new Intent(RuntimeEnvironment.getApplication(), CheckCodeActivity.class).putExtra("phone", phone);
        CheckCodeActivity check = Robolectric.buildActivity(CheckCodeActivity.class, code).setup().get();
        // The code input is the second child of et_phone_code. Typing the full code is enough to
        // send the login, with no button click.
        call("driver-auth-api/driver/login_by_code",
                () -> ((EditText) ((ViewGroup) check.findViewById(R.id.et_phone_code)).getChildAt(1)).setText("161616"));
        AuthenticationNeedDataActivity needData = StandInApp.next(check, AuthenticationNeedDataActivity.class);

        needData.findViewById(R.id.btn_start_certification).performClick();
        DriverLicenseActivity licence = StandInApp.next(needData, DriverLicenseActivity.class);
        photo(licence, R.id.tvDriverLicense4);
        type(licence, R.id.etDriverLicense1, "王");
        type(licence, R.id.etDriverLicense11, "小二");
        type(licence, R.id.etDriverLicense2, "男");
        type(licence, R.id.etDriverLicense3, "110101199001011234");
        type(licence, R.id.etDriverLicense4, "2015-06-01");
        // The submit button only enables once all five identity fields have text, as the second
        // test shows.
        call(REGISTER + "add_identity_info", () -> licence.findViewById(R.id.btnDriverlicense).performClick());

        DrivingLicenseActivity vehicle = StandInApp.next(licence, DrivingLicenseActivity.class);
        photo(vehicle, R.id.tvDrivingLicense4);
        type(vehicle, R.id.etDrivingLicense1, "京B16001");
        type(vehicle, R.id.etDrivingLicense2, "2020-03-01");
        type(vehicle, R.id.etDrivingLicense3, "小兰出租");
        vehicle.findViewById(R.id.etDrivingLicense11).performClick();
        // The choice made in this dialog is what later shows up as registration.mainDeputyType 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGenderMail).performClick();
        call(REGISTER + "add_car_info", () -> vehicle.findViewById(R.id.btnDrivingLicense).performClick());

        QualificationCertificateActivity work = StandInApp.next(vehicle, QualificationCertificateActivity.class);
        // Tapping the company field first loads select_dept_list; confirming the bottom dialog
        // without moving its wheels keeps the seeded branch.
        call(REGISTER + "select_dept_list", () -> work.findViewById(R.id.etQualificationCertificate2).performClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBottomChoiseConfirm).performClick();
        type(work, R.id.etQualificationCertificate1, "北京");
        type(work, R.id.etQualificationCertificate3, "SC16001");
        type(work, R.id.etQualificationCertificate4, "2030-12-31");
        photo(work, R.id.tvQualificationCertificate41);
        photo(work, R.id.tvQualificationCertificate4);
        photo(work, R.id.tvUploadFaceCertificate41);
        call(REGISTER + "add_work_info", () -> work.findViewById(R.id.btnQualificationCertificate).performClick());

        AuthenticationCommitActivity commit = StandInApp.next(work, AuthenticationCommitActivity.class);
        assertEquals("认证资料已提交", ((TextView) commit.findViewById(R.id.tvAuthenticationCommit)).getText().toString());
        State.Driver driver = server.state.drivers.get(phone);
        State.Registration registration = server.state.registrations.get(driver.serviceNo);
        // Audit status 1 marks the submitted driver as under review. The typed "男" is stored as
        // sex 0, and the identity step's two name fields are joined into the full name.
        assertEquals(1, driver.auditStatus);
        assertEquals("王小二", driver.name);
        assertEquals("110101199001011234", registration.idNo);
        assertEquals(0, registration.sex);
        assertEquals("京B16001", registration.carNumber);
        assertEquals(1, registration.mainDeputyType);
        assertEquals("一分公司", registration.deptName);
        assertEquals("SC16001", registration.validCard);
        for (String url : new String[]{registration.driverCardImgUrl, registration.drivingLicensesImgUrl,
                registration.validCardImgUrl, registration.groupPhotoImgUrl, registration.faceImgUrl}) {
            assertTrue(url, server.state.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void theDrivingLicenceStepIsEnabledOnlyWhenAllFiveFieldsHaveText() {
        DriverLicenseActivity licence = open(DriverLicenseActivity.class, "16000000002");
        int[] fields = {R.id.etDriverLicense1, R.id.etDriverLicense11, R.id.etDriverLicense2, R.id.etDriverLicense3, R.id.etDriverLicense4};
        // The enabled check comes before each field is typed. After four of the five fields the
        // button is therefore still off, and clearing any one field turns it off again.
        for (int field : fields) {
            assertFalse(licence.findViewById(R.id.btnDriverlicense).isEnabled());
            type(licence, field, "1");
        }
        assertTrue(licence.findViewById(R.id.btnDriverlicense).isEnabled());
        type(licence, R.id.etDriverLicense3, "");
        assertFalse(licence.findViewById(R.id.btnDriverlicense).isEnabled());
    }

    @Test
    public void workDataWithoutTheServiceCardPhotoIsRefused() {
        QualificationCertificateActivity work = open(QualificationCertificateActivity.class, "16000000003");
        for (int field : new int[]{R.id.etQualificationCertificate1, R.id.etQualificationCertificate2,
                R.id.etQualificationCertificate3, R.id.etQualificationCertificate4}) {
            type(work, field, "1");
        }
        // Every photo except the service card's is taken, so the refusal can only come from that
        // one missing picture.
        photo(work, R.id.tvQualificationCertificate4);
        photo(work, R.id.tvUploadFaceCertificate41);
        server.calls.clear();
        work.findViewById(R.id.btnQualificationCertificate).performClick();
        // The condition is never true, so this just lets 300 ms pass for the click handler to run;
        // the absence of the request is checked afterwards.
        StandInApp.settle(300, () -> false);
        assertEquals("请上传服务卡照片", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains(REGISTER + "add_work_info"));
    }

    /** A new driver (audit status 4) logged in, on the screen of a step. */
    private <T extends Activity> T open(Class<T> step, String phone) {
        State.Driver driver = StandInApp.logIn(phone, "");
        driver.auditStatus = 4;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), step)
                .putExtra("extra_phone", phone).putExtra("extra_audit_status", 4);
        return Robolectric.buildActivity(step, intent).setup().get();
    }

    /** Takes a photo with the OCR camera from the upload link of a step; the stand-in stores it. */
    private void photo(Activity step, int uploadLink) {
        // The upload link opens a dialog, then the take-picture option and its confirmation start
        // CameraActivity for a result.
        step.findViewById(uploadLink).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmUploadPicturConfirm).performClick();
        Intent take = shadowOf(step).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), take.getComponent().getClassName());
        // The camera screen is built from the very intent the step started. Its result is then fed
        // back to the step, which sends the photo to ocr_img.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, take).setup().get();
        call(REGISTER + "ocr_img", () -> shadowOf(step).receiveResult(take, shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent()));
    }

    private void call(String path, Runnable action) {
        // Clearing first means awaitCall only succeeds on a request caused by this action.
        server.calls.clear();
        action.run();
        StandInApp.awaitCall(path);
    }

    private static void type(Activity step, int field, String text) {
        ((TextView) step.findViewById(field)).setText(text);
    }

    private void addDept(int id, int parentId, String name) {
        State.Dept dept = new State.Dept();
        dept.id = id;
        dept.parentId = parentId;
        dept.name = name;
        server.state.depts.add(dept);
    }
}
