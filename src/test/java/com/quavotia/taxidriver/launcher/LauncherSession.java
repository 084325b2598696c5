package com.quavotia.taxidriver.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The app under Robolectric, driven by commands (AppLauncher starts it; no *Test suffix, so surefire skips it):
 * opens the launcher activity of the manifest, prints its view tree, then runs
 * dump | click ID | type ID TEXT | shot FILE.png | back | quit, from -Drun.commands (";"-separated) or stdin.
 * After each command the main looper runs for -Drun.settle ms (default 2500) of clock time, kept in step with real
 * time so that the answers of the stand-in server arrive; activities the app starts are opened in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherSession {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String lastToast;

    /** Robolectric's device has a network but no internet capability, which the app checks before each call. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void run() throws Exception {
        online();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        dump();
        String commands = System.getProperty("run.commands", "").trim();
        Iterator<String> lines = commands.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().iterator()
                : Arrays.asList(commands.split(";")).iterator();
        if (commands.isEmpty()) {
            System.out.println("commands: dump | click ID | type ID TEXT | shot FILE.png | back | quit");
        }
        while (!stack.isEmpty() && lines.hasNext()) {
            String line = lines.next().trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "dump":
                        dump();
                        continue;
                    case "shot":
                        shot(words[1]);
                        continue;
                    case "click":
                        view(words[1]).performClick();
                        break;
                    case "type":
                        ((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        current().onBackPressed();
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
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
        return stack.peek().get();
    }

    private void open(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null ? info.activityInfo.name : String.valueOf(intent);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== the app starts " + name + ", which is not in the build");
            return;
        }
        try {
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            System.out.println("== opened " + cls.getSimpleName());
        } catch (Throwable e) {
            System.out.println("== " + cls.getSimpleName() + " failed to open: " + e);
        }
    }

    /** Runs the main looper for the settle time, opens what the app started and closes what it finished. */
    private void settle() throws InterruptedException {
        for (long i = Long.getLong("run.settle", 2500) / 50; i > 0 && !stack.isEmpty(); i--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(current()).getNextStartedActivity();
            Activity before = current();
            while (!stack.isEmpty() && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
            }
            if (next != null) {
                open(next);
            } else if (!stack.isEmpty() && current() != before) {
                stack.peek().resume();
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
    }

    private View view(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view #" + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private void dump() {
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("-- " + current().getClass().getName());
        dump(current().getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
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

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
