package com.quavotia.taxidriver.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.bean.UserInfoBean;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.ClickListenerKt;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkFragment;
import com.quavotia.taxidriver.utils.TaxiUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * For the job tests: the stand-in server, one for all the tests of a sandbox (the app's ApiService keeps the first
 * address it is given), a driver logged in as LoginPresenter stores one, and the main looper run in step with real
 * time so that the stand-in's answers arrive.
 */
public final class StandInApp {

    /**
     * Made once per sandbox and kept for every test in it, since the app's ApiService keeps the
     * first address it is given.
     */
    private static StandInServer server;
    /** the screens next() opened, for closeScreens() */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private StandInApp() {
    }

    /** The running stand-in, the app pointed at it and online. */
    public static StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0, 0).pointAppHere();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        LauncherSession.online();
        // Runs before the resets below, so a screen left by an earlier test cannot undo them while
        // it is torn down.
        closeLeftScreens();
        // ButterKnife ignores clicks until a task it posts has run; the looper's reset between tests can drop it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // and clickDelay's last click, whose time is the clock of an earlier test
        ReflectionHelpers.setStaticField(ClickListenerKt.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickListenerKt.class, "hash", 0);
        // the one WorkFragment of the process learns the app went to the background from screens an earlier test stopped
        ReflectionHelpers.setField(WorkFragment.Companion.getInstance(), "isForground", true);
        // the voice prompts (SpeechManager's MediaPlayer) play for a second, as the voice pack's files do on a phone
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return server;
    }

    /**
     * Destroys the screens that earlier tests left open, which ActivityHelper still holds: alive, they would go on
     * observing the app's one Bus and answering its pushes in this test.
     */
    public static void closeLeftScreens() {
        // This is ActivityHelper's own list, so removing from it here changes what the app sees.
        List<Activity> left = ReflectionHelpers.getField(ActivityHelper.INSTANCE, "activities");
        // Iterates a copy, because left.remove changes the list being walked.
        for (Activity activity : new ArrayList<>(left)) {
            // Robolectric makes one Application per test, so a screen under another Application
            // was left by an earlier test; this test's screens are kept.
            if (activity.getApplication() != RuntimeEnvironment.getApplication()) {
                left.remove(activity);
                try {
                    ((Instrumentation) ReflectionHelpers.getField(activity, "mInstrumentation")).callActivityOnDestroy(activity);
                } catch (RuntimeException e) {
                    // a screen half torn down already
                }
            }
        }
    }

    /** The list's row at position as the screen lays it out, scrolled into view as a driver would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Up to 1 s, until the row's holder exists and no layout is pending, so the returned view
        // has been laid out.
        settle(1000, () -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small JPEG that the OCR camera's stand-in hands back as the photo taken (stub.camera.image). */
    public static void cameraPhoto() throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        // Starts with the JPEG start marker FF D8 and ends with the end marker FF D9; 7 bytes in
        // all.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // A process-wide property: each call writes a new temp file, and the latest call's photo
        // is the one handed back.
        System.setProperty("stub.camera.image", photo.getPath());
    }

    /** A new approved driver at the stand-in, logged in on the app with the fields login_by_code answers. */
    public static State.Driver logIn(String phone, String name) {
        State.Driver driver = server().addDriver(phone, name);
        UserInfoBean user = new UserInfoBean();
        // server() on the line above has set the static field, so it is not null here.
        user.setToken(server.logIn(driver));
        user.setName(name);
        user.setPhone(phone);
        user.setService_card_no(driver.serviceNo);
        // auth_status is 2 only for audit status 2 and 0 for any other, e.g. 1 or 4.
        user.setAuth_status(driver.auditStatus == 2 ? 2 : 0);
        user.setAudit_status(driver.auditStatus);
        UserInfoStore.INSTANCE.setUserInfo(user);
        return driver;
    }

    /** Runs the main looper, in step with real time, until done (at most ms); returns done's last answer. */
    public static boolean settle(long ms, BooleanSupplier done) {
        for (long waited = 0; waited < ms; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is set again for the caller, and the wait counts as not done.
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** Runs the main looper until the stand-in has been called on path (at most 10 s), then lets the answer land. */
    public static void awaitCall(String path) {
        // Any earlier call to path counts, so callers clear server.calls before the action they
        // wait on.
        settle(10_000, () -> server.calls.contains(path));
        if (!server.calls.contains(path)) {
            throw new AssertionError("the app did not call " + path + "; it called " + server.calls);
        }
        // The condition is never true, so this always runs the full 300 ms (15 rounds) while the
        // answer is handled.
        settle(300, () -> false);
    }

    /**
     * Follows a banner / nine-grid link from the screen from as the app does (TaxiUtil.jumpArouterUrl; "original"
     * links go through ARouter). ARouter starts screens from the Application it was first given (once per process),
     * and Robolectric makes one per test: it is given this test's.
     */
    public static void followLink(Activity from, String linkType, String link) {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // A static field, so it is set to this test's Application before every link.
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TaxiUtil.get().jumpArouterUrl(from, linkType, link);
    }

    /** Opens the activity that from started last, which must be of class cls, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // peek leaves the intent in place; getNextStartedActivity on the next line takes it off.
        settle(3000, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Destroys the screens next() opened, as the system would: a test that opens screens calls it when done, so that
     * none of them (e.g. a main screen, which keeps polling the stand-in) lives on into the next test.
     */
    public static void closeScreens() {
        // Screens the test has already destroyed are skipped, because destroying twice is not
        // allowed.
        for (ActivityController<?> screen : opened) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        opened.clear();
    }
}
