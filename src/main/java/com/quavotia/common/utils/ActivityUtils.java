/*
 * Keeps a process-wide list of activities in the order they were added, behind a lazily created
 * singleton whose instance methods are synchronized on it. Activities enter through addActivity
 * and leave through killActivity, which also finishes them. getTopActivity reads the newest entry
 * that is not finishing. The static startActivity launches from that activity, or from the
 * Application when the list is empty.
 */
package com.quavotia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：BaseActivity 创建时 addActivity，销毁时 killActivity。
 * 也提供按类启动页面的 startActivity。
 */
public class ActivityUtils {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ActivityUtils instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityUtils.class) {
                if (instance == null) {
                    instance = new ActivityUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 出栈并结束该页面（配置变更重建时只出栈，不结束）
     */
    public synchronized void killActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // An activity that is already finishing or being recreated for a configuration change is
        // removed without calling finish.
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类的所有页面
     */
    public synchronized void killActivityByClass(Class<?> clazz) {
        // Iterates over a copy because killActivity removes entries from activityStack; matching
        // uses exact class equality, so subclasses are not included.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(clazz)) {
                killActivity(activity);
            }
        }
    }

    /**
     * 结束栈中所有页面
     */
    public synchronized void killAllActivity() {
        // Every listed activity is finished, including ones changing configuration, and then the
        // list is emptied.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 栈顶页面，没有时返回 null
     */
    public synchronized Activity getTopActivity() {
        // Scans from the newest entry: for [A, B] with B finishing it returns A; if every entry is
        // finishing, the newest is still returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 从栈顶页面启动 clazz；没有页面时用 Application 以新任务启动
     */
    public static void startActivity(Class<? extends Activity> clazz) {
        Context context = getInstance().getTopActivity();
        if (context == null) {
            context = CommonUtils.getPublicApplication();
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        // A non-activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in the Application case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
