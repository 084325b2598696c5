/*
 * Stand-in for the Baidu Location SDK's LocationClient (not served). There is no positioning engine: the client reports
 * the position that a test or a setting gives, through the same listener calls. The position comes from
 * setStandInPosition(lat, lng), else from the system property stub.location=lat,lng; it is taken to be in the
 * coordinate type the option asks for. After start() the client reports at once, then every scanSpan ms
 * (scanSpan >= 1000), on the main thread. Speed and direction are computed from the previous fix.
 */
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static final String POSITION_PROPERTY = "stub.location";
    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static volatile double[] standInPosition;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private BDLocation last;
    private boolean running;
    private int foregroundNotificationId = -1;
    private long fixCount;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
            int span = option.getScanSpan();
            if (running && span >= 1000) {
                handler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        privacyAgreed = agree;
    }

    /** Stand-in control: the position all clients report from now on; started clients report it at once. */
    public static void setStandInPosition(double latitude, double longitude) {
        standInPosition = new double[]{latitude, longitude};
        for (final LocationClient client : STARTED) {
            client.handler.post(client::report);
        }
    }

    /** Stand-in control: the position the clients report now, or null when none is set. */
    public static LatLng getStandInPosition() {
        double[] p = standInPosition();
        return p == null ? null : new LatLng(p[0], p[1]);
    }

    static double[] standInPosition() {
        double[] p = standInPosition;
        if (p != null) {
            return p;
        }
        String value = System.getProperty(POSITION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return parts.length == 2
                    ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())}
                    : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        STARTED.add(this);
        handler.post(tick);
    }

    public void stop() {
        running = false;
        STARTED.remove(this);
        handler.removeCallbacks(tick);
    }

    public BDLocation getLastKnownLocation() {
        if (last == null && standInPosition() != null) {
            last = newFix();
        }
        return last;
    }

    /** Keeps the app visible as a foreground locator: the stand-in posts the given notification. */
    public void enableLocInForeground(int id, Notification notification) {
        NotificationManager manager = notificationManager();
        if (manager != null && notification != null) {
            manager.notify(id, notification);
            foregroundNotificationId = id;
        }
    }

    public void disableLocInForeground(boolean removeNotification) {
        NotificationManager manager = notificationManager();
        if (removeNotification && manager != null && foregroundNotificationId != -1) {
            manager.cancel(foregroundNotificationId);
        }
        foregroundNotificationId = -1;
    }

    private NotificationManager notificationManager() {
        return context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void report() {
        if (!running) {
            return;
        }
        BDLocation fix = newFix();
        if (fix.locType == BDLocation.TYPE_GPS) {
            last = fix;
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(fix);
        }
    }

    private BDLocation newFix() {
        BDLocation fix = new BDLocation();
        long now = System.currentTimeMillis();
        fix.timeStamp = now;
        fix.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now));
        fix.locationID = Long.toString(++fixCount);
        double[] p = standInPosition();
        if (p == null) {
            fix.locType = BDLocation.TYPE_NO_POSITION;
            return fix;
        }
        fix.locType = BDLocation.TYPE_GPS;
        fix.latitude = p[0];
        fix.longitude = p[1];
        fix.radius = 10f;
        if (last != null && now > last.timeStamp) {
            LatLng from = new LatLng(last.latitude, last.longitude);
            LatLng to = new LatLng(p[0], p[1]);
            double meters = DistanceUtil.getDistance(from, to);
            fix.speed = (float) (meters / ((now - last.timeStamp) / 1000.0) * 3.6);
            fix.direction = meters > 0 ? (float) DistanceUtil.getBearing(from, to) : last.direction;
        }
        return fix;
    }
}
