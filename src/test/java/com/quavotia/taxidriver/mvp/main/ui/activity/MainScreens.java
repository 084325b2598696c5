package com.quavotia.taxidriver.mvp.main.ui.activity;

import com.quavotia.taxidriver.launcher.StandInApp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen for the job tests (they destroy it when done) and waits for its dashboard. */
final class MainScreens {

    private MainScreens() {
    }

    static ActivityController<MainActivity> open() {
        // setup() runs the screen through create, start and resume. Waiting for both calls means
        // the dashboard and registration are filled before a test reads them.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        StandInApp.awaitCall("service-order-query/driver/order_today");
        StandInApp.awaitCall("driver-auth-api/dirver/register/get_register_info");
        return screen;
    }
}
