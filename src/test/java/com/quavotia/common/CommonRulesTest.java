/*
 * Checks five rules of the shared code under Robolectric, with BaseApplication as the application:
 * how ApiResult maps response codes to data or ApiException, the 4010 handling in
 * BaseViewModel.launch, AES against a fixed server text, TextInputHelper's button state, and
 * ActivityHelper finishing all activities but one. The tests share the stored user, the main
 * looper and the application's record of started activities. So each test sets up what it reads,
 * and destroys the activities it builds.
 */
package com.quavotia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.base.BaseViewModel;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.bean.UserInfoBean;
import com.quavotia.common.model.net.ApiException;
import com.quavotia.common.model.net.ApiResult;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.TextInputHelper;
import com.quavotia.common.utils.encrypt.AES;
import com.quavotia.taxidriver.launcher.StandInApp;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The rules of com.quavotia.common that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonRulesTest {

    @Test
    public void responseCodesMapToDataOrApiException() {
        assertEquals("payload", new ApiResult<>(0, "", "ok", "payload").apiData());
        try {
            // For 40240 the exception carries the data as JSON text: the one-entry map comes back
            // as {"url":"u"}, a string, not the map object.
            new ApiResult<>(1, "40240", "请升级", Collections.singletonMap("url", "u")).apiData();
            fail("40240 must throw");
        } catch (ApiException e) {
            assertEquals("40240", e.getCode());
            assertEquals("{\"url\":\"u\"}", e.getData());
        }
        try {
            // For 4010 the server's message becomes the exception message, but the data is
            // dropped: getData is null although "x" was passed.
            new ApiResult<>(1, "4010", "登录失效", "x").apiData();
            fail("4010 must throw");
        } catch (ApiException e) {
            assertEquals("4010", e.getCode());
            assertEquals("登录失效", e.getMessage());
            assertNull(e.getData());
        }
    }

    @Test
    public void code4010ClearsTheUserAndOpensTheLoginScreen() {
        StandInApp.closeLeftScreens();
        UserInfoStore.INSTANCE.setUserInfo(new Gson().fromJson("{\"token\":\"t-1\"}", UserInfoBean.class));
        // Reading the token back first proves the store holds it, so an empty token after launch
        // comes from the 4010 handling, not from an empty store.
        assertEquals("t-1", UserInfoStore.INSTANCE.getToken());
        Exception[] handed = new Exception[1];
        new BaseViewModel().launch(
                (scope, continuation) -> {
                    throw new ApiException("4010", "登录失效", null);
                },
                (e, continuation) -> {
                    handed[0] = e;
                    return Unit.INSTANCE;
                },
                true);
        // Runs the tasks queued on the main looper so that the launched work and its error
        // handling finish before the checks; otherwise handed[0] could still be null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(handed[0] instanceof ApiException);
        assertTrue(UserInfoStore.INSTANCE.getToken() == null || UserInfoStore.INSTANCE.getToken().isEmpty());
        // The login screen is checked by the intent's action, not by a class, read from the
        // application's record of started activities.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quavotia.taxidriver.login", login.getAction());
    }

    @Test
    public void aesDecryptsTheServersEncryptContentAndRoundTrips() throws Exception {
        String plain = "{\"bank_card_no\":\"6222021234567890\"}";
        // A fixed server ciphertext ties the check to the server's key and settings; the round
        // trip on the next line alone would pass with any matching encrypt and decrypt pair.
        assertEquals(plain, AES.decryptFromAES("ViIbGP1JJ7EbpFElh4zK99bpl39LDeYZ5MCYVvPaUn0YSEw5Wan5VzrwQzEwVY6R"));
        assertEquals(plain, AES.decryptFromAES(AES.encryptToAES(plain)));
    }

    @Test
    public void textInputHelperEnablesTheButtonOnlyWhileEveryFieldHasText() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        EditText phone = new EditText(activity);
        EditText code = new EditText(activity);
        Button next = new Button(activity);
        // A new Button starts enabled, so the false asserted next shows the helper has already
        // judged the two empty fields when they are added.
        new TextInputHelper(next, false).addViews(phone, code);
        assertFalse(next.isEnabled());
        phone.setText("13800000000");
        assertFalse(next.isEnabled());
        code.setText("1234");
        assertTrue(next.isEnabled());
        // Emptying one field after both were filled turns the button off again, so the check runs
        // on every change, not only once.
        phone.setText("");
        assertFalse(next.isEnabled());
        screen.destroy();
    }

    @Test
    public void activityHelperFinishesAllButOne() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Keep> kept = Robolectric.buildActivity(Keep.class).setup();
        ActivityController<Activity> last = Robolectric.buildActivity(Activity.class).setup();
        ActivityHelper.INSTANCE.killAllActivityExceptOne(Keep.class);
        assertTrue(first.get().isFinishing());
        assertTrue(last.get().isFinishing());
        assertFalse(kept.get().isFinishing());
        first.destroy();
        kept.destroy();
        last.destroy();
    }

    public static class Keep extends Activity {
    }
}
