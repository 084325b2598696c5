/*
 * Builds AppCompat dialogs through a chainable Builder that records layout, window size, gravity,
 * cancel behaviour and listeners. Each setting applies at once if the dialog already exists, and
 * otherwise when create runs. create makes one BaseDialog from the stored state and is reused by
 * show, which skips showing on a finishing or destroyed Activity. BaseDialog itself replaces the
 * single platform dismiss callback with a list, so several listeners can be added and are called
 * in order.
 */
package com.quavotia.common.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.quavotia.common.common.dialog.actions.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建器式对话框：子类继承 {@link Builder}，在 init 中设置布局、位置和点击事件，再 show()。
 */
public class BaseDialog extends AppCompatDialog {

    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The title feature is removed in the constructor because window features must be
        // requested before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The one platform dismiss listener fans out to mDismissListeners; a later
        // setOnDismissListener call would replace this dispatcher, so extra listeners go through
        // addOnDismissListener.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Iterating a copy lets a listener remove itself, or add another, during the
                // callback without a ConcurrentModificationException.
                for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                    listener.onDismiss(BaseDialog.this);
                }
            }
        });
    }

    /**
     * 添加关闭监听（可添加多个，按添加顺序回调）
     */
    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }

    public void removeOnDismissListener(@Nullable OnDismissListener listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        mDismissListeners.remove(listener);
    }

    /**
     * 控件点击事件
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * 对话框关闭事件
     */
    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * 两个按钮的对话框回调；alwaysDismiss 在对话框关闭时都会回调，默认不处理
     */
    public interface onTowClickListener {
        void onOneClick();

        void onTwoClick();

        default void alwaysDismiss() {
        }
    }

    /**
     * B is the concrete builder type, so each setter can return (B) this and chained calls keep
     * subclass methods; these casts are unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private float mDimAmount = 0.5f;

        /**
         * Click listeners are kept by view id, so create can bind them again to whatever content
         * view is current at that moment.
         */
        private final SparseArray<OnClickListener<?>> mClickArray = new SparseArray<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * 设置布局
         */
        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching gives the root view
            // LayoutParams built from its XML layout_width and layout_height.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (isCreated()) {
                // After creation the view goes straight into the dialog, and its LayoutParams no
                // longer change the window size.
                mDialog.setContentView(view);
            } else if (mContentView != null) {
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                // XML size is adopted only while both sizes are still WRAP_CONTENT. For example, a
                // root with match_parent width turns mWidth into MATCH_PARENT, while an earlier
                // setWidth or setHeight with another value keeps that value.
                if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                        && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                    mHeight = params.height;
                }
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        /**
         * 设置重心位置（Gravity）
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            if (isCreated()) {
                applyWindow();
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (isCreated()) {
                applyWindow();
            }
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            if (isCreated()) {
                applyWindow();
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (isCreated()) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // Touch-outside is applied only while the dialog is cancelable, the same rule create
            // uses; the value is stored either way.
            if (isCreated() && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnDismissListener(@NonNull OnDismissListener listener) {
            // Before creation, listeners wait in the builder's list; create moves them into the
            // dialog.
            if (isCreated()) {
                mDialog.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        public B setText(@IdRes int viewId, @StringRes int stringId) {
            return setText(viewId, getString(stringId));
        }

        public B setText(@IdRes int id, CharSequence text) {
            // These view setters need a content view, since findViewById throws otherwise, and
            // they silently skip ids that are not in the layout.
            TextView view = findViewById(id);
            if (view != null) {
                view.setText(text);
            }
            return (B) this;
        }

        public B setTextColor(@IdRes int id, @ColorInt int color) {
            TextView view = findViewById(id);
            if (view != null) {
                view.setTextColor(color);
            }
            return (B) this;
        }

        public B setVisibility(@IdRes int id, int visibility) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
            return (B) this;
        }

        public B setBackground(@IdRes int viewId, @DrawableRes int drawableId) {
            return setBackground(viewId, ContextCompat.getDrawable(mContext, drawableId));
        }

        public B setBackground(@IdRes int id, Drawable drawable) {
            View view = findViewById(id);
            if (view != null) {
                view.setBackground(drawable);
            }
            return (B) this;
        }

        public B setImageDrawable(@IdRes int viewId, @DrawableRes int drawableId) {
            return setImageDrawable(viewId, ContextCompat.getDrawable(mContext, drawableId));
        }

        /**
         * ImageView 设置图片，其它控件设置背景
         */
        public B setImageDrawable(@IdRes int id, Drawable drawable) {
            View view = findViewById(id);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else if (view != null) {
                view.setBackground(drawable);
            }
            return (B) this;
        }

        /**
         * 设置控件点击事件，回调中带上对话框本身
         */
        public B setOnClickListener(@IdRes int id, @NonNull OnClickListener<?> listener) {
            // The listener is stored even when the view is not found now, so a content view
            // replaced later still gets it at create time.
            mClickArray.put(id, listener);
            View view = findViewById(id);
            if (view != null) {
                bindClick(view, listener);
            }
            return (B) this;
        }

        private void bindClick(View view, final OnClickListener<?> listener) {
            final OnClickListener<View> viewListener = (OnClickListener<View>) listener;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mDialog is read when the click happens, so listeners bound before create
                    // still receive the created dialog.
                    viewListener.onClick(mDialog, v);
                }
            });
        }

        /**
         * 创建对话框（show 时会自动调用）
         */
        public BaseDialog create() {
            // Without a content view create fails; once a dialog exists, later calls return it
            // unchanged, and later builder changes must go through the setters.
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok? you must set content view");
            }
            if (isCreated()) {
                return mDialog;
            }
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            // Cleared so the builder no longer holds listeners that the dialog now owns.
            mDismissListeners.clear();
            for (int i = 0; i < mClickArray.size(); i++) {
                View view = mContentView.findViewById(mClickArray.keyAt(i));
                if (view != null) {
                    bindClick(view, mClickArray.valueAt(i));
                }
            }
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            // A transparent window background lets the layout's own background show instead of the
            // theme's window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            params.dimAmount = mDimAmount;
            // dimAmount only takes effect with FLAG_DIM_BEHIND set, so the flag is added each time
            // the window is configured.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * 显示对话框（所在页面已结束时不显示）
         */
        public BaseDialog show() {
            if (!isCreated()) {
                create();
            }
            // Only an Activity context is checked; showing on a finishing or destroyed Activity
            // would fail for lack of a valid window token, so the created dialog is returned
            // unshown.
            if (mContext instanceof android.app.Activity) {
                android.app.Activity activity = (android.app.Activity) mContext;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return mDialog;
                }
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Does nothing before creation or when the dialog is not showing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        /**
         * 已创建的对话框，未 show 之前为 null
         */
        @Nullable
        public BaseDialog getDialog() {
            return mDialog;
        }

        /**
         * 在布局中查找控件
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("are you ok? you should call the setContentView method");
            }
            // The result type is inferred from the caller, so a wrong V fails with
            // ClassCastException at the call site; a missing id returns null.
            return mContentView.findViewById(id);
        }
    }
}
