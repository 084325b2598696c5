/*
 * Turns the platform's volume-changed broadcast into a callback that carries the current media
 * volume. registerReceiver registers a receiver on the given context. When a music-stream
 * broadcast arrives, the receiver reaches this object through a weak reference, reads the volume
 * from the AudioManager and passes it to the listener. unregisterReceiver drops both the
 * registration and the listener, so a listener must be set again after the next registerReceiver.
 */
package com.quavotia.taxidriver.app.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * Watches the media (STREAM_MUSIC) volume and reports every change to a listener.
 */
public class VolumeChangeObserver {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private final Context mContext;
    /**
     * Taken from the application context; it is null when there is no audio service, and both
     * getters guard against that.
     */
    private final AudioManager mAudioManager;
    private VolumeChangeListener mVolumeChangeListener;
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    /**
     * Makes registering and unregistering idempotent: a second register adds no further receiver,
     * and unregistering without a registration does nothing.
     */
    private boolean mRegistered = false;

    public VolumeChangeObserver(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Current media volume, -1 when the audio service is not available. */
    public int getCurrentMusicVolume() {
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public int getMaxMusicVolume() {
        // Without an audio service a fixed 15 is returned instead of the stream maximum.
        return mAudioManager != null ? mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return mVolumeChangeListener;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener;
    }

    public void registerReceiver() {
        if (mRegistered) {
            return;
        }
        // Each registration gets a fresh receiver, and unregisterReceiver later hands that same
        // receiver back to the same context.
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        mContext.registerReceiver(mVolumeBroadcastReceiver, filter);
        mRegistered = true;
    }

    public void unregisterReceiver() {
        if (!mRegistered) {
            return;
        }
        try {
            mContext.unregisterReceiver(mVolumeBroadcastReceiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        mVolumeChangeListener = null;
        mRegistered = false;
    }

    private static class VolumeBroadcastReceiver extends BroadcastReceiver {
        /**
         * Held weakly, so the context's registration, which keeps the receiver, does not also keep
         * the observer reachable; once the observer is collected, broadcasts are ignored.
         */
        private final WeakReference<VolumeChangeObserver> mObserverWeakReference;

        VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            mObserverWeakReference = new WeakReference<>(volumeChangeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the stream-type extra reads as -1 and is dropped, as are
            // broadcasts for other streams.
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                VolumeChangeObserver observer = mObserverWeakReference.get();
                if (observer != null) {
                    VolumeChangeListener listener = observer.getVolumeChangeListener();
                    if (listener != null) {
                        // The volume is read from the AudioManager rather than from the intent;
                        // the -1 returned when there is no audio service is filtered out below.
                        int volume = observer.getCurrentMusicVolume();
                        if (volume >= 0) {
                            listener.onVolumeChanged(volume);
                        }
                    }
                }
            }
        }
    }
}
