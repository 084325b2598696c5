/*
 * Builds an ongoing notification on the background_location channel, titled with the app's label
 * and using its icon. On Android 8 and later it creates that channel with low importance the first
 * time it is needed. When the app has a launch intent, tapping the notification opens it.
 */
package com.quavotia.lib_map.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The notification that keeps background location (foreground service of the map SDKs) running.
 */
public class NotificationUtils {

    public static final String CHANNEL_ID = "background_location";

    private NotificationUtils() {
    }

    public static Notification buildNotification(Context context) {
        // The application context keeps the channel, label lookup and PendingIntent from holding
        // an Activity; the given context is used only when there is none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; checking for the id first means later calls skip
        // creating it again.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台定位", NotificationManager.IMPORTANCE_LOW));
        }
        CharSequence appName = app.getApplicationInfo().loadLabel(app.getPackageManager());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentText("正在后台定位，以便为您派送附近订单")
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents on Android 12
            // and later; FLAG_UPDATE_CURRENT refreshes an existing intent with request code 0.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(app, 0, launch, flags));
        }
        return builder.build();
    }
}
