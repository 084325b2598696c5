package com.quavotia.taxidriver.mvp.develop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.model.net.Hosts;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.mvp.information.SettingInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The developer screen, entered from the settings in debug mode: its host switch moves the app's requests. */
@RunWith(RobolectricTestRunner.class)
public class DevelopActivityTest {

    /**
     * The name of the system property that holds the test environment's host.
     */
    private static final String TEST_HOST = Hosts.LOCAL_HOST + "." + Hosts.HOST_TEST_KEY;

    @After
    public void tearDown() {
        System.clearProperty(TEST_HOST);
    }

    @Test
    public void theHostSwitchChangesWhereTheRequestsGo() {
        StandInApp.server();
        String standIn = "http://" + System.getProperty(Hosts.LOCAL_HOST) + "/";
        // the test environment, pointed at this machine
        System.setProperty(TEST_HOST, "127.0.0.1:9");
        // as at the app's start (RetrofitClient), which stores the default environment
        assertEquals(standIn, Hosts.getBaseHost());
        // The debug flag is what makes DevelopEnterLayout visible in the settings, as the
        // assertions below confirm.
        UserInfoStore.INSTANCE.setDebug(true);
        Activity settings = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        View enter = find(settings.getWindow().getDecorView(), DevelopEnterLayout.class);
        assertNotNull(enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Activity develop = Robolectric.buildActivity(DevelopActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        RecyclerView envs = develop.findViewById(R.id.recyclerViewEnv);
        // Waits up to 200 ms until at least two environment rows exist, so getChildAt(1) has
        // something to click.
        StandInApp.settle(200, () -> envs.getChildCount() > 1);
        envs.getChildAt(1).performClick();
        assertEquals("host_test", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "select_host"));
        assertEquals("http://127.0.0.1:9/", Hosts.getBaseHost());
        assertEquals("请杀掉app后重新打开http://127.0.0.1:9/", ShadowToast.getTextOfLatestToast());

        envs.getChildAt(0).performClick();
        assertEquals(standIn, Hosts.getBaseHost());
    }

    private static View find(View view, Class<?> cls) {
        // Depth-first search that returns the first view of the class, or null when none is found.
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
