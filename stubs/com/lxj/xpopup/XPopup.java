/*
 * Stand-in for XPopup's XPopup (not served): the Builder hands its options to a popup (see BasePopupView).
 * requestOverlayPermission opens Android's "draw over other apps" screen when needed and reports the outcome when the
 * activity comes back.
 */
package com.lxj.xpopup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomListPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPermission;

public final class XPopup {

    private XPopup() {
    }

    public static void requestOverlayPermission(Context context, final XPermission.SimpleCallback callback) {
        final Activity activity = findActivity(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            callback.onGranted();
            return;
        }
        // With no Activity in the context's wrapper chain, this stub reports denial at once and
        // opens nothing. XPopup's XPermission instead starts its own activity as a new task, so it
        // can ask from any context.
        if (activity == null) {
            callback.onDenied();
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                left |= a == activity;
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && left) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (Settings.canDrawOverlays(a)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder enableShowWhenAppBackground(boolean enable) {
            info.enableShowWhenAppBackground = enable;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            info.isClickThrough = clickThrough;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asImageViewer(ImageView source, Object url, XPopupImageLoader loader) {
            return asCustom(new ImageViewerPopupView(context, source, url, loader));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }
    }
}
