package com.quavotia.taxidriver.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under Robolectric, driven by commands (AppLauncher starts it; no *Test suffix, so surefire skips it):
 * opens the launcher activity of the manifest, prints its view tree, then runs the commands of COMMANDS, from
 * -Drun.commands (";"-separated) or stdin. After each command the main looper runs for -Drun.settle ms (default 2500)
 * of clock time, kept in step with real time so that the answers of the stand-in server arrive. It stands in for the
 * system as a phone's would: the screens the app starts are opened (a finished one's result goes to the screen that
 * asked; CLEAR_TOP brings an open screen back), a dialog or popup on top takes the taps, and the system's permission
 * prompts and settings screens wait for allow (or back).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherSession {

    /**
     * Printed at start and after an unknown command; keep it in step with the switch in run().
     */
    static final String COMMANDS = "dump | click ID|TEXT | type ID TEXT | row LIST N [ID] | slide ID | allow | back"
            + " | start SCREEN [KEY=VALUE ...] | post PATH JSON | shot FILE.png | quit";

    /** An open screen, the intent that opened it and the screen that asked for its result (null: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity resultTo;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Activity resultTo) {
            this.controller = controller;
            this.intent = intent;
            this.resultTo = resultTo;
        }
    }

    /**
     * The head of the deque (push, pop, peek) is the screen in front.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /**
     * The last toast text seen; a toast is printed only when its text differs from this.
     */
    private String lastToast;
    /** what the system shows over the app until allow or back: a settings screen's intent, or permissions asked */
    private Intent systemScreen;
    /**
     * At most one prompt waits at a time. While it or systemScreen is set, commands that reach the
     * app's views are refused.
     */
    private ShadowActivity.PermissionsRequest permissionPrompt;
    /**
     * The activity that gets the answer. It is null for a system screen opened without asking for
     * a result.
     */
    private Activity promptedBy;
    /** the permission requests already put to the driver */
    private final List<ShadowActivity.PermissionsRequest> prompts = new ArrayList<>();

    /** Robolectric's device has a network but no internet capability, which the app checks before each call. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void run() throws Exception {
        online();
        // the voice prompts (SpeechManager's MediaPlayer) play for a second, as the voice pack's files do on a phone
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; nobody asked for its result.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        settle();
        dump();
        String commands = System.getProperty("run.commands", "").trim();
        // With the property set, its ";"-separated parts are the commands. Otherwise stdin is read
        // line by line until it ends.
        Iterator<String> lines = commands.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().iterator()
                : Arrays.asList(commands.split(";")).iterator();
        System.out.println("commands: " + COMMANDS);
        // Stops when the app has no screen left or the commands run out.
        while (!stack.isEmpty() && lines.hasNext()) {
            String line = lines.next().trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // Splits into at most three words so that the TEXT of type and the JSON of post keep
            // their spaces. row and start split the whole line again.
            String[] words = line.split("\\s+", 3);
            // dump, shot, allow, back, post and quit still run while the system covers the app.
            if ((systemScreen != null || permissionPrompt != null) && words[0].matches("click|type|row|slide|start")) {
                System.out.println("failed: the system's screen is on top (allow | back)");
                continue;
            }
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "dump":
                        dump();
                        // The continue statements skip settle and the dump below, because these
                        // commands change nothing in the app.
                        continue;
                    case "shot":
                        shot(words[1]);
                        continue;
                    case "click":
                        tap(view(words[1]));
                        break;
                    case "type":
                        View field = view(words[1]);
                        reachable(field);
                        type(field, words.length > 2 ? words[2] : "");
                        break;
                    case "row":
                        row(line.split("\\s+"));
                        break;
                    case "slide":
                        View bar = view(words[1]);
                        reachable(bar);
                        slide(bar);
                        break;
                    case "allow":
                        answerSystem(true);
                        break;
                    case "back":
                        back();
                        break;
                    case "start":
                        start(line.split("\\s+"));
                        break;
                    case "post":
                        post(words[1], words.length > 2 ? words[2] : "{}");
                        break;
                    default:
                        System.out.println("unknown command: " + words[0] + " (commands: " + COMMANDS + ")");
                        continue;
                }
                settle();
                dump();
            } catch (RuntimeException | Error e) {
                System.out.println("failed: " + e);
            }
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has no activity left)");
        }
    }

    private Activity current() {
        // Throws on an empty stack, because peek returns null there; callers check for that first.
        return stack.peek().controller.get();
    }

    // ---- screens, as the system keeps them ----

    /** Opens the screen an intent names, as the system would; resultTo asked for its result (null: nobody). */
    private void open(Intent intent, Activity resultTo) {
        // Not a screen: settle() finds the request on the activity and prompts for it.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return; // the system's permission prompt: settle() puts the request to the driver
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // An explicit component wins. Otherwise the package manager resolves the intent, and
        // unresolved means it is not an app screen.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null ? info.activityInfo.name : null;
        if (name == null) { // a screen of the system (settings, dialer, ...): it covers the app until allow or back
            systemScreen = intent;
            promptedBy = resultTo;
            System.out.println("== the system shows " + (intent.getAction() != null ? intent.getAction() : intent)
                    + (intent.getData() != null ? " " + intent.getData() : "") + " (allow | back)");
            // The front screen is only paused: it stays started under the system's screen.
            if (!stack.isEmpty()) {
                pause(stack.peek());
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== the app starts " + name + ", which is not in the build");
            return;
        }
        int flags = intent.getFlags();
        Screen below = stack.peek();
        // CLEAR_TASK counts only together with NEW_TASK. Every screen is closed, and the new one
        // has none below it.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
            below = null;
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(s -> cls.isInstance(s.controller.get()))) {
            // Closes every screen above the topmost instance of the class.
            while (!cls.isInstance(current())) {
                close(stack.pop());
            }
            ActivityInfo activityInfo = activityInfo(cls);
            // With SINGLE_TOP or a launchMode other than standard, the instance stays and gets the
            // intent through onNewIntent.
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || activityInfo != null && activityInfo.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                bringBack(stack.peek());
                stack.peek().controller.newIntent(intent);
                System.out.println("== back to " + cls.getSimpleName());
                return;
            }
            // Standard launch mode: the old instance is closed too, and the new one goes on top of
            // what was below it.
            close(stack.pop());
            below = stack.peek();
        }
        // The screen below pauses before the new one is set up and stops only once the new one has
        // opened.
        if (below != null) {
            pause(below);
        }
        try {
            // setup() takes the activity through create, start, resume and visible.
            stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, resultTo));
            System.out.println("== opened " + cls.getSimpleName());
        } catch (Throwable e) {
            System.out.println("== " + cls.getSimpleName() + " failed to open: " + e);
            if (below != null) {
                bringBack(below);
            }
            return;
        }
        if (below != null) {
            stop(below);
        }
    }

    /**
     * Returns null when the manifest does not declare the class.
     */
    private static ActivityInfo activityInfo(Class<?> cls) {
        for (ActivityInfo activity : activities()) {
            if (activity.name.equals(cls.getName())) {
                return activity;
            }
        }
        return null;
    }

    /** The app's screens, as its manifest declares them. */
    private static ActivityInfo[] activities() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes a screen taken off the stack; its result goes to the screen that asked for it. */
    private static void close(Screen screen) {
        Activity activity = screen.controller.get();
        // finish() runs first so that isFinishing holds and the result is fixed before the screen
        // is stopped and destroyed.
        if (!activity.isFinishing()) {
            activity.finish();
        }
        stop(screen);
        screen.controller.destroy();
        // The opening intent tells Robolectric which request is answered. Nothing is delivered to
        // a screen already destroyed.
        if (screen.resultTo != null && !screen.resultTo.isDestroyed()) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(screen.resultTo).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    private static void pause(Screen screen) {
        // The framework's private mResumed and mStopped fields gate each step, so calling pause or
        // stop again makes no second transition.
        if (ReflectionHelpers.<Boolean>getField(screen.controller.get(), "mResumed")) {
            screen.controller.pause();
        }
    }

    private static void stop(Screen screen) {
        // A resumed screen is paused before it stops.
        pause(screen);
        if (!ReflectionHelpers.<Boolean>getField(screen.controller.get(), "mStopped")) {
            screen.controller.stop();
        }
    }

    /** A screen comes back to the front: restarted if it was stopped, resumed. */
    private static void bringBack(Screen screen) {
        Activity activity = screen.controller.get();
        // A finishing or destroyed screen is left for settle() to close.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (ReflectionHelpers.<Boolean>getField(activity, "mStopped")) {
            screen.controller.restart();
        }
        if (!ReflectionHelpers.<Boolean>getField(activity, "mResumed")) {
            screen.controller.resume();
        }
    }

    /** Runs the main looper for the settle time, opens what the app started and closes what it finished. */
    private void settle() throws InterruptedException {
        // Runs in steps of 50 ms, so the default 2500 gives 50 steps and run.settle=120 gives 2.
        // The loop ends early once no screen is left.
        for (long i = Long.getLong("run.settle", 2500) / 50; i > 0 && !stack.isEmpty(); i--) {
            // The looper's clock and real time both move 50 ms, so answers from other threads
            // arrive as the app's timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            draw(); // a frame, as a phone's screen draws one: what scrolls in computeScroll() (a drawer) moves on
            ShadowActivity shadow = shadowOf(current());
            // startActivityForResult records the intent in both lists. If the for-result record
            // matches this intent (filterEquals ignores extras), it is consumed too, so it cannot
            // pair with a later start.
            ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
            Intent next = shadow.getNextStartedActivity();
            if (next != null) {
                boolean forItsResult = forResult != null && forResult.intent.filterEquals(next);
                if (forItsResult) {
                    shadow.getNextStartedActivityForResult();
                }
                // current() is still the screen that started it, because open() has not pushed
                // yet.
                open(next, forItsResult ? current() : null);
            }
            // Remembers the front so that, after closing, a screen newly come to the front is
            // noticed.
            Screen top = stack.peek();
            // Iterates over a copy because screens are removed. Any finishing screen is closed,
            // not only the top one.
            for (Screen screen : new ArrayList<>(stack)) {
                if (screen.controller.get().isFinishing()) {
                    stack.remove(screen);
                    close(screen);
                }
            }
            if (stack.isEmpty()) {
                break;
            }
            // A new front resumes only if nothing of the system covers it; answerSystem brings it
            // back later.
            if (top != stack.peek() && systemScreen == null && permissionPrompt == null) {
                bringBack(stack.peek());
            }
            // Only the front screen's requests are seen, and they are put to the driver one at a
            // time.
            ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
            if (asked != null && !prompts.contains(asked) && systemScreen == null && permissionPrompt == null) {
                prompts.add(asked);
                permissionPrompt = asked;
                promptedBy = current();
                System.out.println("== the system asks for " + String.join(", ", asked.requestedPermissions) + " (allow | back)");
                pause(stack.peek());
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
    }

    /**
     * Answers what the system shows over the app: allowed, the permissions asked (runtime, or those a settings screen
     * grants: drawing over other apps, notifications, the battery-optimisation exemption) are granted; denied (back),
     * they are not. The screen that asked gets the answer and comes back to the front.
     */
    private void answerSystem(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        if (permissionPrompt != null) {
            ShadowActivity.PermissionsRequest asked = permissionPrompt;
            permissionPrompt = null;
            // When allowed, the results stay all 0, which is PERMISSION_GRANTED.
            int[] results = new int[asked.requestedPermissions.length];
            if (allowed) {
                // Granted to the application, so later permission checks by any screen pass.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            promptedBy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        } else if (systemScreen != null) {
            Intent screen = systemScreen;
            systemScreen = null;
            if (allowed) {
                // A null action becomes "null" and matches none of these.
                String action = String.valueOf(screen.getAction());
                if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
                    ShadowSettings.setCanDrawOverlays(true);
                } else if (action.equals(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        || action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
                } else if (action.contains("IGNORE_BATTERY_OPTIMIZATION")) {
                    shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
                }
            }
            // Delivered only when a screen asked for the result, with RESULT_OK for allow and
            // RESULT_CANCELED for back.
            if (promptedBy != null) {
                shadowOf(promptedBy).receiveResult(screen, allowed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            }
        } else {
            // allow with nothing shown fails the command.
            throw new IllegalStateException("the system shows nothing to answer");
        }
        // The front screen resumes whatever the answer.
        promptedBy = null;
        if (!stack.isEmpty()) {
            bringBack(stack.peek());
        }
    }

    private void back() {
        if (systemScreen != null || permissionPrompt != null) {
            answerSystem(false);
            return;
        }
        View top = topWindow(); // the window on top takes the key: a dialog, or the screen (its popup or drawer first)
        long now = SystemClock.uptimeMillis();
        // Down and then up are sent, because back is acted on at the up that follows a down.
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** start SCREEN [KEY=VALUE ...]: opens a screen of the app by its class (simple or full name), with text extras. */
    private void start(String[] words) {
        for (ActivityInfo activity : activities()) {
            // Matches the full name, or the simple name after a dot; the first match in manifest
            // order wins.
            if (activity.name.equals(words[1]) || activity.name.endsWith("." + words[1])) {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity.name);
                for (int i = 2; i < words.length; i++) {
                    // The key is the text before the first "=" and the value the text after it, so
                    // id=7=x gives id and "7=x". A word without "=" is both key and value, and
                    // every extra is a String.
                    intent.putExtra(words[i].replaceFirst("=.*", ""), words[i].replaceFirst("^[^=]*=", ""));
                }
                open(intent, null);
                return;
            }
        }
        throw new IllegalArgumentException("no screen " + words[1] + " in the manifest");
    }

    /** POSTs a plain JSON body to the stand-in server the app is pointed at (seeding: standin/...) and prints the answer. */
    private static void post(String path, String json) {
        try {
            // A leading "/" is dropped, so "standin/x" and "/standin/x" give the same URL.
            URL url = new URL("http://" + System.getProperty("taxidriver.host") + "/" + path.replaceFirst("^/", ""));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an HTTP error status, which fails the command.
            try (java.io.InputStream in = connection.getInputStream()) {
                System.out.println("stand-in: " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- what a finger does ----

    /** The root of the window on top: the last dialog or popup window shown over the current screen, else its own. */
    private View topWindow() {
        View decor = current().getWindow().getDecorView();
        // The private list of all window roots, in the order they were added; windows after the
        // screen's decor lie over it.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View top = decor;
        // If the decor is not in the list, indexOf gives -1 and i starts at 0, so the loop is
        // skipped and the screen's own window is used.
        for (int i = views.indexOf(decor) + 1; i > 0 && i < views.size(); i++) {
            View view = views.get(i);
            int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
            // Only app windows (below FIRST_SYSTEM_WINDOW) that are visible and still attached
            // count, and the last such window wins.
            if (type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW && view.getVisibility() == View.VISIBLE
                    && view.getWindowToken() != null) {
                top = view;
            }
        }
        return top;
    }

    /**
     * The view with this id (android:NAME for the system's, as in its dialogs) or else showing this text, on top (the
     * last drawn) in the window on top: one that shows before one that doesn't (a ViewPager's page beside the screen).
     */
    private View view(String idOrText) {
        Activity activity = current();
        int id = id(idOrText);
        // The first pass takes only views with a rect on screen. The second also takes views
        // scrolled out of view, which reachable() later scrolls in.
        View view = find(topWindow(), id, idOrText, true);
        if (view == null) {
            view = find(topWindow(), id, idOrText, false);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view #" + idOrText + " (or \"" + idOrText + "\") on the top window of "
                    + activity.getClass().getSimpleName());
        }
        return view;
    }

    private static int id(String name) {
        Context app = RuntimeEnvironment.getApplication();
        // "android:" is 8 characters long; the rest is looked up among the framework's ids. An
        // unknown name gives 0, and find() then matches by text.
        return name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static View find(View view, int id, String text, boolean shown) {
        // A view that is not VISIBLE hides its whole subtree. With shown, so does a view with no
        // rect on screen.
        if (view.getVisibility() != View.VISIBLE || shown && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last first, because the last one drawn lies on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id, text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        // The view itself is checked only after its children, so the innermost match wins. With an
        // id, text is ignored; otherwise the whole text must be equal.
        boolean match = id != 0 ? view.getId() == id
                : view instanceof TextView && ((TextView) view).getText().toString().equals(text);
        return match ? view : null;
    }

    /**
     * A finger's tap on the view: down and up at the middle of what shows of it, handed to its window as a phone does,
     * so the tap goes to what lies on top there (the view, the parent that takes its clicks, a popup over it); a
     * disabled view takes it and does nothing.
     */
    public static void tap(View view) {
        Rect shown = reachable(view);
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // The up comes 50 ms after the down, well short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // A disabled view still consumes the tap; this only reports it.
        if (!view.isEnabled()) {
            System.out.println("(" + name(view) + " is not enabled)");
        }
    }

    /** Scrolls the view into the window as a finger would first; what shows of it, or refused if nothing does. */
    private static Rect reachable(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            // Asks the parents (a ScrollView, say) to scroll the whole view into sight at once,
            // then runs the looper so that the layout follows.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // isShown also checks the visibility of every ancestor; an empty rect means nothing of the
        // view shows.
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new IllegalStateException(name(view) + " is not on the screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        return shown;
    }

    private static String name(View view) {
        try {
            // An id of View.NO_ID, or one without a resource name, throws, and the class name is
            // used instead.
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    /** Types into a text field, or into the first one inside the view (e.g. a code input). */
    private static void type(View view, String text) {
        // Either the view itself if it is a TextView, or else the first EditText found depth
        // first.
        TextView field = view instanceof TextView ? (TextView) view : firstEditText(view);
        if (field == null) {
            throw new IllegalArgumentException(name(view) + " takes no text");
        }
        field.requestFocus();
        field.setText(text);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** row LIST N [ID]: scrolls the list to its row N (from 0) and clicks the row, or the view #ID inside it. */
    private void row(String[] words) {
        View list = view(words[1]);
        int position = Integer.parseInt(words[2]);
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // The looper runs after the scroll so that the layout pass creates the row's view
            // holder. The holder stays null if the row is not laid out.
            recycler.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            row = holder == null ? null : holder.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            // An AdapterView holds only its visible rows as children. For example, position 12
            // with first visible 10 is child 2.
            row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
        } else {
            throw new IllegalArgumentException(name(list) + " is not a list");
        }
        if (row == null) {
            throw new IllegalStateException(name(list) + " shows no row " + position);
        }
        View target = row;
        if (words.length > 3) {
            int id = id(words[3]);
            // An unknown id fails instead of matching by text, and the whole row is searched,
            // shown or not.
            target = id == 0 ? null : find(row, id, null, false);
            if (target == null) {
                throw new IllegalArgumentException("no view #" + words[3] + " in row " + position + " of " + name(list));
            }
        }
        tap(target);
    }

    /** Drags a slide bar from its start to its end, as a finger does. */
    public static void slide(View bar) {
        long now = SystemClock.uptimeMillis();
        // Starts at x 10, moves in steps of 20 up to the width with times rising with x, and lifts
        // at the last pixel. For width 100, the moves are at 20, 40, 60, 80 and 100, and the up is
        // at 99.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 20; x <= bar.getWidth(); x += 20) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
    }

    // ---- what the screen shows ----

    private void dump() {
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("-- " + current().getClass().getName());
        View decor = current().getWindow().getDecorView();
        dump(decor.findViewById(android.R.id.content), "");
        // Children after the first are laid over the screen. Those whose resource name ends in
        // BarBackground are skipped.
        for (int i = 1; i < ((ViewGroup) decor).getChildCount(); i++) { // popups laid over the screen
            View over = ((ViewGroup) decor).getChildAt(i);
            if (over.getId() == View.NO_ID || !name(over).endsWith("BarBackground")) {
                dump(over, "");
            }
        }
        View top = topWindow();
        if (top != decor) {
            System.out.println("-- a dialog on top");
            dump(top, "");
        }
        if (systemScreen != null || permissionPrompt != null) {
            System.out.println("-- the system's " + (systemScreen != null ? "screen " + systemScreen.getAction()
                    : "prompt for " + String.join(", ", permissionPrompt.requestedPermissions)) + " is on top (allow | back)");
        }
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Resource ids carry a package byte above 0xffffff, while ids from View.generateViewId
        // stay below it.
        if (view.getId() != View.NO_ID && view.getId() > 0xffffff) { // a resource id
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Saves the screen as a PNG: the current screen's window, and a dialog on top of it where its window lies. */
    private void shot(String file) throws Exception {
        Bitmap bitmap = draw();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Draws the screen: the current screen's window, and a dialog on top of it where its window lies. */
    private Bitmap draw() {
        View root = current().getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero size, as before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View top = topWindow();
        if (top != root) {
            int[] at = new int[2];
            top.getLocationOnScreen(at);
            // Dims the screen under the dialog.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.save();
            // A window at (0,0) is taken as not placed and is centred. For example, a root 1080
            // wide and a dialog 800 wide give x 140.
            canvas.translate(at[0] != 0 || at[1] != 0 ? at[0] : (root.getWidth() - top.getWidth()) / 2f,
                    at[0] != 0 || at[1] != 0 ? at[1] : (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
