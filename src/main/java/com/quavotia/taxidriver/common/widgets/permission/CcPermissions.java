/*
 * Asks the system for a set of permissions and reports which ones ended up granted and which were
 * refused. The builder collects names in order without duplicates. request answers at once when
 * nothing is missing; otherwise it adds a headless RequestFragment that holds the consumer. On its
 * first resume the fragment shows the runtime dialog, then opens one settings screen per missing
 * special permission. When none are left, it rechecks every asked permission through
 * PermissionUtils, calls the consumer and removes itself.
 */
package com.quavotia.taxidriver.common.widgets.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Fluent permission requester: {@code CcPermissions.with(activity).permission(...).request(consumer)}.
 * Runtime permissions go through the system dialog; draw-over-apps, notifications and the battery whitelist open
 * their settings screen. When all answers are in, the consumer hears {@link Consumer#accept} for the granted ones
 * (isAll when nothing is missing) and {@link Consumer#noPermission(List, boolean, List)} for the refused ones.
 */
public final class CcPermissions {

    private static final String FRAGMENT_TAG = "CcPermissions.RequestFragment";

    private final FragmentActivity mActivity;
    /**
     * Keeps insertion order and drops duplicates, so permission(A, B) followed by permission(B)
     * asks for [A, B].
     */
    private final LinkedHashSet<String> mPermissions = new LinkedHashSet<>();

    private CcPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CcPermissions with(FragmentActivity activity) {
        return new CcPermissions(activity);
    }

    public static CcPermissions with(Fragment fragment) {
        // A fragment that is not attached yields a null activity, and request then does nothing.
        return new CcPermissions(fragment.getActivity());
    }

    public CcPermissions permission(String... permissions) {
        if (permissions != null) {
            mPermissions.addAll(Arrays.asList(permissions));
        }
        return this;
    }

    public CcPermissions permission(List<String> permissions) {
        if (permissions != null) {
            mPermissions.addAll(permissions);
        }
        return this;
    }

    public void request(Consumer consumer) {
        // This early return, and the one for saved state below, end without any consumer callback.
        if (mActivity == null || mActivity.isFinishing() || mPermissions.isEmpty()) {
            return;
        }
        List<String> asked = new ArrayList<>(mPermissions);
        if (PermissionUtils.getFailPermissions(mActivity, asked).isEmpty()) {
            if (consumer != null) {
                // When everything is already granted, accept is called synchronously with isAll
                // true and no fragment is added.
                consumer.accept(asked, true);
            }
            return;
        }
        FragmentManager manager = mActivity.getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        RequestFragment fragment = RequestFragment.newInstance(asked);
        // Kept in a field rather than in the fragment arguments, so it does not survive recreation
        // of the fragment.
        fragment.mConsumer = consumer;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Whether the app is on the battery-optimisation whitelist (always true before Android 6). */
    public boolean isIgnoringBatteryOptimizations() {
        return mActivity == null || PermissionUtils.isIgnoringBatteryOptimizations(mActivity);
    }

    /** Opens the system dialog that puts the app on the battery-optimisation whitelist. */
    public void requestIgnoreBatteryOptimizations() {
        if (mActivity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + mActivity.getPackageName()));
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no screen handles the per-app request, the general battery optimisation list
            // opens instead.
            mActivity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /**
     * Maps a missing permission to the screen that grants it. Notifications open the app's
     * notification settings from Android 8 on. Anything else opens the app details page, including
     * overlay or battery on versions where their own screens are not used.
     */
    static Intent settingsIntent(Context context, String permission) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
        }
        if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg);
        }
        if (PermissionUtils.NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    /** Headless fragment that asks, collects the answers and reports them once. */
    public static final class RequestFragment extends Fragment {

        private static final String KEY_PERMISSIONS = "permissions";
        /**
         * Separate request codes tell runtime dialog results apart from returns from a settings
         * screen.
         */
        private static final int REQUEST_RUNTIME = 0x4343;
        private static final int REQUEST_SPECIAL = 0x4344;

        Consumer mConsumer;
        /**
         * Special permissions still to be opened, taken from the front one at a time.
         */
        private final ArrayList<String> mSpecialQueue = new ArrayList<>();
        /**
         * onResume runs again each time the dialog or a settings screen closes; this flag makes
         * the asking start only once per instance.
         */
        private boolean mStarted;

        static RequestFragment newInstance(List<String> permissions) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
            fragment.setArguments(args);
            return fragment;
        }

        private ArrayList<String> asked() {
            Bundle args = getArguments();
            ArrayList<String> list = args == null ? null : args.getStringArrayList(KEY_PERMISSIONS);
            return list == null ? new ArrayList<>() : list;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // recreated without its consumer: nobody is waiting for the answer any more
                finish();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mStarted) {
                return;
            }
            mStarted = true;
            // Before Android 10 background location is left out of the runtime list, because
            // isGranted judges it by ACCESS_FINE_LOCATION; it is still rechecked and reported at
            // the end.
            ArrayList<String> runtime = new ArrayList<>();
            // Missing permissions are read at resume time, so anything granted in the meantime is
            // not asked for again.
            for (String permission : PermissionUtils.getFailPermissions(requireContext(), asked())) {
                if (PermissionUtils.isSpecial(permission)) {
                    mSpecialQueue.add(permission);
                } else if (!"android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    runtime.add(permission);
                }
            }
            // Below Android 6 the runtime list is not requested, and the flow moves straight to
            // the special screens.
            if (!runtime.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_RUNTIME) {
                // The dialog's own grant results are not used, because report rechecks the real
                // state.
                nextSpecial();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SPECIAL) {
                // resultCode is ignored for the same reason: each settings screen is followed by
                // the next one, and the state is read again in report.
                nextSpecial();
            }
        }

        /**
         * With a queue of overlay then notifications, the overlay screen opens first. Its return
         * opens the notification screen, and that return finds the queue empty and reports. A
         * screen that cannot be started is skipped by moving straight on, and isAdded stops the
         * chain once the fragment is detached.
         */
        private void nextSpecial() {
            if (!isAdded()) {
                return;
            }
            if (mSpecialQueue.isEmpty()) {
                report();
                return;
            }
            String permission = mSpecialQueue.remove(0);
            try {
                startActivityForResult(settingsIntent(requireContext(), permission), REQUEST_SPECIAL);
            } catch (ActivityNotFoundException e) {
                nextSpecial();
            }
        }

        private void report() {
            Activity activity = getActivity();
            // Both are read before finish, which clears mConsumer.
            Consumer consumer = mConsumer;
            finish();
            if (activity == null || consumer == null) {
                return;
            }
            List<String> asked = asked();
            List<String> denied = PermissionUtils.getFailPermissions(activity, asked);
            List<String> granted = new ArrayList<>(asked);
            // Asking for [CAMERA, SYSTEM_ALERT_WINDOW] with the overlay still off gives
            // accept([CAMERA], false) followed by noPermission([SYSTEM_ALERT_WINDOW], false, []),
            // so one request can produce both callbacks.
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                consumer.accept(Collections.unmodifiableList(granted), denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                List<String> forGood = new ArrayList<>();
                for (String permission : denied) {
                    // A runtime permission counts as refused for good when it is denied and the
                    // activity would show no rationale for it; special permissions never count.
                    if (!PermissionUtils.isSpecial(permission)
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !activity.shouldShowRequestPermissionRationale(permission)) {
                        forGood.add(permission);
                    }
                }
                consumer.noPermission(Collections.unmodifiableList(denied), !forGood.isEmpty(),
                        Collections.unmodifiableList(forGood));
            }
        }

        private void finish() {
            // Clearing the consumer means any later report finds it null and stays silent, so the
            // result arrives at most once; removal is skipped when state is already saved.
            mConsumer = null;
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
