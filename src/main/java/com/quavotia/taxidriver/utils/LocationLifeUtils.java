/*
 * Reports changes to the GPS provider switch to a listener while the owning activity is started.
 * The lifecycle callbacks run only after this object is added as an observer of a lifecycle.
 * ON_CREATE gets the LocationManager, ON_START registers a content observer on the secure
 * location-providers setting, and ON_STOP removes it. Each setting change schedules a read of the
 * GPS state one second later, and that result is passed to the listener.
 */
package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.quavotia.common.common.dialog.actions.HandlerAction;

/**
 * 监听GPS开关状态变化
 */
public class LocationLifeUtils implements LifecycleObserver, HandlerAction {
    private static final String TAG = "jsc_LocationLifeUtils";
    private FragmentActivity mFragmentActivity;
    private LocationManager mLocationManager;
    /**
     * May be null; then changes are still observed but the result is dropped.
     */
    private IChangeListener mIChangeListener;

    /**
     * 只需要传入监听rul 监听后变化后，不需要移除
     *
     * @param mIChangeListener
     */
    public void setIChangeListener(IChangeListener mIChangeListener) {
        // Unregistration happens in ON_STOP, so callers only set the listener and never remove the
        // observer themselves.
        this.mIChangeListener = mIChangeListener;
    }

    public LocationLifeUtils(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreateGetLocation() {
        // This must run before any change callback, because mGpsMonitor reads mLocationManager.
        mLocationManager = (LocationManager) this.mFragmentActivity.getSystemService(Context.LOCATION_SERVICE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void ON_START() {
        // Changes outside ON_START to ON_STOP are not seen. The false argument limits
        // notifications to this exact setting URI, not its descendants.
        this.mFragmentActivity.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void ON_STOP() {
        this.mFragmentActivity.getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    /**
     * A null handler means onChange is delivered on a binder thread, not on a chosen looper.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The GPS state is read 1000 ms after the setting change through postDelayed, rather
            // than at once inside the callback.
            postDelayed(() -> {
                boolean isEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (mIChangeListener != null) {
                    mIChangeListener.onChange(isEnabled);
                }
            }, 1000L);
        }
    };

    public interface IChangeListener {
        void onChange(boolean isEnabled);
    }
}
