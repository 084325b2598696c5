/*
 * Wraps the EventDetailsControl returned by EventDetailsControl.getInstance() so a host can drive
 * event details through one Callback object. The constructor builds one EventDetailsCallback that
 * forwards each query and notification to the host's Callback. When no Callback was given, it
 * falls back to the base implementation, to null, or to doing nothing. createView fills in default
 * request parameters, prepares the control unless the view is being rebuilt for an orientation
 * change, and marks the panel as operating. That flag is cleared when the control reports closing
 * or when onDestroy runs, and the remaining lifecycle and key methods forward to the control only
 * when it is non-null.
 */
package com.baidu.navisdk.ugc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.comapi.ugc.UgcEventInfo;
import com.baidu.navisdk.framework.NavStrings;
import com.baidu.navisdk.framework.interfaces.ActivityLifecycle;
import com.baidu.navisdk.ugc.eventdetails.control.EventDetailsControl;
import com.baidu.navisdk.ugc.eventdetails.control.EventDetailsControl.EventDetailsCallback;

public class UgcEventDetailsPanel implements ActivityLifecycle {

    private EventDetailsControl control;

    private EventDetailsCallback controlCallback;

    private Callback callback;

    /**
     * True from createView until the control calls onClosed or onDestroy runs; exposed through
     * isOperating.
     */
    private boolean operating = false;

    public UgcEventDetailsPanel(Callback callback) {
        this.callback = callback;
        control = EventDetailsControl.getInstance();
        // These overrides read the constructor parameter rather than the field, so a null argument
        // leaves every method on its fallback for the panel's lifetime.
        controlCallback = new EventDetailsCallback() {
            @Override
            public String translate(String now) {
                if (callback != null) {
                    return callback.translate(now);
                }
                // With no host callback the text comes back untranslated.
                return now;
            }

            @Override
            public int getType() {
                if (callback != null) {
                    return callback.getType();
                }
                return super.getType();
            }

            @Override
            public boolean canSubmit() {
                if (callback != null) {
                    return callback.canSubmit();
                }
                return super.canSubmit();
            }

            @Override
            public boolean isOnline() {
                if (callback != null) {
                    return callback.isOnline();
                }
                return super.isOnline();
            }

            @Override
            public boolean isEmpty() {
                if (callback != null) {
                    return callback.isEmpty();
                }
                return super.isEmpty();
            }

            @Override
            public void onClosed() {
                // Cleared before notifying the host, so isOperating already reports false inside
                // the host's onClosed.
                operating = false;
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public boolean isKeyHandled(int keyCode) {
                if (callback != null) {
                    return callback.isKeyHandled(keyCode);
                }
                return super.isKeyHandled(keyCode);
            }

            @Override
            public void handleEvent(int what, Bundle data) {
                if (callback != null) {
                    callback.handleEvent(what, data);
                }
            }

            @Override
            public Activity getActivity() {
                if (callback != null) {
                    return callback.getActivity();
                }
                return null;
            }
        };
    }

    public boolean isOperating() {
        return operating;
    }

    public void pause() {
        if (control != null) {
            control.pause();
        }
    }

    @Override
    public boolean onBackPressed() {
        // With no control the back press is reported as unhandled.
        return control != null ? control.onBackPressed() : false;
    }

    public void setIndex(int index) {
        if (control != null) {
            control.setIndex(index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (control != null) {
            control.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (control != null) {
            control.onDestroy();
        }
        operating = false;
    }

    public void hideDetails() {
        if (control != null) {
            control.hideDetails();
        }
    }

    public View createView(Context context, final String eventID, String targetEventID,
                           Bundle bundle, int orientation) {
        // A caller-supplied bundle is filled in place, so the defaults added below stay visible to
        // the caller afterwards.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Fill in defaults for request parameters the caller left out
        if (!bundle.containsKey("source")) {
            bundle.putInt("source", 10);
        }
        if (!bundle.containsKey("page")) {
            bundle.putInt("page", 4);
        }
        if (!bundle.containsKey("vt")) {
            bundle.putInt("vt", 0);
        }
        if (!bundle.containsKey("jamIndex")) {
            // For example, a bundle holding only page=2 leaves with source=10, page=2, vt=0 and
            // jamIndex=-1.
            bundle.putInt("jamIndex", -1);
        }
        // Re-obtains the control if the field is null, so the view can still be built.
        if (control == null) {
            control = EventDetailsControl.getInstance();
        }
        // Marked as operating as soon as a view is requested, whether it is fresh or rebuilt after
        // a rotation.
        operating = true;
        boolean change = bundle.getBoolean("isOrientationChange", false);
        // On an orientation change prepare is skipped, so eventID, targetEventID and the bundle
        // are not handed to the control again; only createView receives change=true.
        if (!change) {
            control.prepare(eventID, bundle, targetEventID);
        }
        return control.createView(context, controlCallback, orientation, change);
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        return control != null ? control.onKeyDown(keyCode) : false;
    }

    public void setEventInfo(UgcEventInfo info) {
        if (control != null) {
            control.setEventInfo(info);
        }
    }

    /**
     * Subclasses must supply the type, the online and empty state, the Activity and the close
     * notification, while translation, submission, event handling and key handling have defaults.
     */
    public static abstract class Callback {

        public String translate(String tips) {
            // By default the text is resolved through NavStrings.resolve.
            return NavStrings.resolve(tips);
        }

        public abstract int getType();

        public boolean canSubmit() {
            // Submission is refused unless a subclass overrides this.
            return false;
        }

        public abstract boolean isOnline();

        public abstract boolean isEmpty();

        public void handleEvent(int what, Bundle data) {

        }

        public abstract Activity getActivity();

        public abstract void onClosed();

        public boolean isKeyHandled(int keyCode) {
            // Keys are reported as unhandled by default.
            return false;
        }

    }

}
