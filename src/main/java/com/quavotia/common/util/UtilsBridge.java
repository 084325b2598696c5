/*
 * Static helpers that turn bytes into uppercase hex and adjust an activity window's status and
 * navigation bars. The colour setters make the window draw its own bar backgrounds. The light-mode
 * setters flip one system UI flag while keeping the others. addMarginTopEqualStatusBarHeight
 * pushes a view down by the system status bar height.
 */
package com.quavotia.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 字节转十六进制、状态栏/导航栏颜色和明暗模式等工具
 */
public class UtilsBridge {

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Tag key under which addMarginTopEqualStatusBarHeight marks views that already received the
     * offset.
     */
    private static final int KEY_OFFSET = -123;

    private UtilsBridge() {
    }

    /**
     * 字节数组转大写十六进制字符串
     */
    public static String bytes2HexString(final byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int len = bytes.length;
        if (len <= 0) {
            return "";
        }
        // Two output characters per byte, so a 3-byte input produces 6 characters.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The shift sign-extends negative bytes and the mask keeps only the high nibble: byte
            // 0xA5 (-91) shifts to -6, masks to 10 and writes 'A', then the low nibble 5 writes
            // '5'.
            ret[j++] = HEX_DIGITS[bytes[i] >> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    /**
     * 设置状态栏颜色；isDecor 为 true 时状态栏不透明地盖在内容上
     */
    public static void setStatusBarColor(final Activity activity, @ColorInt final int color, final boolean isDecor) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is off and the
        // window draws system bar backgrounds, hence these two flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Without isDecor the layout extends under the status bar; the new bits are OR-ed into the
        // existing visibility so other flags survive.
        if (!isDecor) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置导航栏颜色
     */
    public static void setNavBarColor(final Activity activity, @ColorInt final int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /**
     * 状态栏浅色模式（深色图标）
     */
    public static void setStatusBarLightMode(final Activity activity, final boolean isLightMode) {
        // The light status bar flag exists only from API 23; older devices are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 导航栏浅色模式（深色图标）
     */
    public static void setNavBarLightMode(final Activity activity, final boolean isLightMode) {
        // The light navigation bar flag exists only from API 26; below that the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 给 view 增加一个状态栏高度的上边距（只加一次）
     */
    public static void addMarginTopEqualStatusBarHeight(final View view) {
        if (view == null) {
            return;
        }
        Object haveSetOffset = view.getTag(KEY_OFFSET);
        // A view marked by an earlier call returns at once, so repeated calls do not stack the
        // offset.
        if (haveSetOffset != null && (Boolean) haveSetOffset) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable layout params can carry the offset; other views stay untouched and
        // unmarked.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
        layoutParams.setMargins(layoutParams.leftMargin,
                layoutParams.topMargin + getStatusBarHeight(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);
        view.setTag(KEY_OFFSET, true);
    }

    private static int getStatusBarHeight() {
        // Reads the platform dimen through system resources; if the identifier is not found the
        // offset is 0.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
