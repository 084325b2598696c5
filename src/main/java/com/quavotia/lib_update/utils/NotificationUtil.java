/*
 * Posts system notifications on two channels: order and message alerts that open a given activity
 * on a high-importance channel, and update-download progress and end messages on a low-importance
 * channel. The download notifications all use DOWNLOAD_NOTIFY_ID, so each one replaces the last
 * and the end message takes the place of the ongoing progress bar. Each posting method first gets
 * the manager, returning silently without one, creates its channel if missing, then builds and
 * posts the notification.
 */
package com.quavotia.lib_update.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

/**
 * System notifications: new orders / messages while the app is in the background, and the
 * progress of the app-update download.
 */
public class NotificationUtil {

    /** channel of order / message notifications (heads-up, sound) */
    public static final String CHANNEL_ORDER = "order_message";
    /** channel of the update download (silent) */
    public static final String CHANNEL_DOWNLOAD = "app_update";

    /**
     * Extra keys under which the order notification hands its order id and status to the opened
     * activity.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_ORDER_STATUS = "order_status";

    /** id of the download notification */
    public static final int DOWNLOAD_NOTIFY_ID = 1011;

    /**
     * Shared by every plain message and by orders with a null id, so each of these replaces the
     * previous one.
     */
    private static final int BASE_NOTIFY_ID = 1012;

    private NotificationUtil() {
    }

    /**
     * A new order: tapping it opens {@code target} with the order id and status as extras.
     */
    public static void showOrderNotification(Context context, @DrawableRes int icon, String title,
                                             String content, Class<?> target, String orderId,
                                             String orderStatus) {
        Intent intent = new Intent(context, target);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_STATUS, orderStatus);
        // The id comes from the order id's hash, so a repeat of the same order replaces its old
        // notification while other orders stack. It is also the PendingIntent request code, which
        // keeps each order's extras apart.
        int id = orderId == null ? BASE_NOTIFY_ID : orderId.hashCode();
        notify(context, id, icon, title, content, intent);
    }

    /**
     * A plain message: tapping it opens {@code target}.
     */
    public static void showBaseNotification(Context context, @DrawableRes int icon, String title,
                                            String content, Class<?> target) {
        notify(context, BASE_NOTIFY_ID, icon, title, content, new Intent(context, target));
    }

    /**
     * Download progress (0..100) of the update.
     */
    public static void showProgressNotification(Context context, @DrawableRes int icon, String title,
                                                int progress) {
        NotificationManager manager = manager(context);
        if (manager == null) {
            return;
        }
        createChannel(manager, CHANNEL_DOWNLOAD, "应用更新", NotificationManager.IMPORTANCE_LOW);
        // Alerts only once although it is re-posted on every percentage change; ongoing, so it
        // cannot be swiped away during the download.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_DOWNLOAD)
                .setSmallIcon(icon(context, icon))
                .setContentTitle(title)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build();
        manager.notify(DOWNLOAD_NOTIFY_ID, notification);
    }

    /**
     * End of the download: a message, and tapping opens {@code intent} (the installer) when given.
     */
    public static void showDownloadEndNotification(Context context, @DrawableRes int icon, String title,
                                                   String content, Intent intent) {
        NotificationManager manager = manager(context);
        if (manager == null) {
            return;
        }
        createChannel(manager, CHANNEL_DOWNLOAD, "应用更新", NotificationManager.IMPORTANCE_LOW);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_DOWNLOAD)
                .setSmallIcon(icon(context, icon))
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT, so a newer end notification's intent
            // updates the earlier pending intent. Without an intent, tapping just dismisses the
            // notification.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, pendingFlags()));
        }
        manager.notify(DOWNLOAD_NOTIFY_ID, builder.build());
    }

    public static void cancel(Context context, int id) {
        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    private static void notify(Context context, int id, int icon, String title, String content, Intent intent) {
        NotificationManager manager = manager(context);
        if (manager == null) {
            return;
        }
        createChannel(manager, CHANNEL_ORDER, "订单消息", NotificationManager.IMPORTANCE_HIGH);
        // setFlags replaces any flags already on the intent; SINGLE_TOP reuses the target when it
        // is already on top of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, id, intent, pendingFlags());
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ORDER)
                .setSmallIcon(icon(context, icon))
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /**
     * A null context gives a null manager, so the public methods then post nothing.
     */
    private static NotificationManager manager(Context context) {
        return context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void createChannel(NotificationManager manager, String id, String name, int importance) {
        // Below API 26 no channel is needed. An existing channel is left untouched, so changing
        // the name or importance here does not change a channel already created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, name, importance));
        }
    }

    private static int icon(Context context, int icon) {
        // 0 means no icon was given; the application's own icon is used instead.
        return icon != 0 ? icon : context.getApplicationInfo().icon;
    }

    private static int pendingFlags() {
        // FLAG_IMMUTABLE exists from API 23; the intents here are not changed after creation.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
