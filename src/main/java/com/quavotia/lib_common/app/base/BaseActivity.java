/*
 * Base screen for the app's activities, built on an Rx-aware FragmentActivity. onCreate applies an
 * optional entry animation, keeps the screen on, sets the subclass layout and status bar, measures
 * the display, binds views with ButterKnife, and then calls the subclass hooks initPresenter,
 * initViews and initData in that order. Each instance registers itself with ActivityUtils on
 * create, unregisters on destroy, and reports resume and pause to MobclickAgent. It also acts as
 * the IView and IShowToast for presenters, owns one loading dialog and one reusable toast, and
 * offers a callback form of startActivityForResult whose results onActivityResult routes back.
 */
package com.quavotia.lib_common.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.quavotia.common.util.UtilsBridge;
import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.lib_common.R;
import com.quavotia.lib_common.app.utils.IShowToast;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.MyToast;
import com.quavotia.lib_common.wigets.LoadingDialog;
import com.quavotia.lib_common.wigets.MultiClickListener;
import com.quavotia.lib_permission.PermissionManager;
import com.quavotia.lib_permission.dialog.AppSettingDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class BaseActivity<T extends IPresenter> extends RxFragmentActivity implements IView, IShowToast {

    /**
     * Set to this in onCreate and public, so code holding the activity can use it as an Activity.
     */
    public Activity mContext;
    /**
     * Never assigned here; subclasses set it, and initPresenter runs before initViews so the
     * presenter is ready there.
     */
    protected T mPresenter;
    protected float mDensity;
    protected int mDensityDpi;
    protected int mWidth;
    protected int mHeight;
    /**
     * Scale of this screen against a 750 by 1340 design size, taken as the smaller of the width
     * and height ratios; a 1080 by 1920 display gives min(1.44, 1.433) = 1.433.
     */
    protected float mRatio;
    private MyToast mToast;

    /****
     * 统一管理的Activity的方式
     * */
    private int mActivityRequestCode;
    /**
     * Pending callback for startActivityForResult(Intent, OnActivityCallback); only one can be
     * pending, and it is cleared once its result arrives.
     */
    private OnActivityCallback mActivityCallback;
    private AppSettingDialog permissionDialog;
    /**
     * Read when request code 333 comes back; if it is empty, that result simply restarts this
     * activity.
     */
    List<String> mPerms = new ArrayList<>();
    /**
     * Created in onCreate and set to null in onDestroy, so showLoading and hideLoading check for
     * null first.
     */
    private volatile LoadingDialog mLoadingDialog;
    protected ImmersionBar immersionBar;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 333 is tied to mPerms: while listed permissions remain and
        // PermissionManager reports none of them permanently denied, the settings dialog is shown;
        // otherwise a fresh instance of this same activity class is started and this one finished.
        switch (requestCode) {
            case 333:
                if (mPerms.size() > 0 && !PermissionManager.somePermissionPermanentlyDenied(this, mPerms)) {
                    showPermissionDialog();
                } else {
                    readyGoThenKill(getClass());
                }
                break;
            default:
                // Results are delivered only when the code matches the one generated in
                // startActivityForResult; the callback is then cleared so a new request can be
                // started.
                if (mActivityCallback != null && mActivityRequestCode == requestCode) {
                    mActivityCallback.onActivityResult(resultCode, data);
                    mActivityCallback = null;
                }
                break;
        }
    }

    /**
     * The dialog is built once and reused on later calls; its button closes every activity tracked
     * by ActivityUtils.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new AppSettingDialog.Builder(this)
                    .setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.getInstance().killAllActivity();
                            LogUtils.i2("onPermissionDenied >>> hasDeniedForever");
                        }
                    })
                    .build();
        }
        permissionDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        // The loading dialog exists before any subclass hook runs, so initViews and initData may
        // call showLoading.
        mLoadingDialog = new LoadingDialog(this, "", true);
        ActivityUtils.getInstance().addActivity(this);
        // The entry animation is chosen before the layout is set; FADE has an entry pair here, but
        // finish has no case for it.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.lib_common_push_left_in, R.anim.lib_common_push_right_out);//从左到右效果
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out);//从右到左
                    break;
                case TOP:
                    overridePendingTransition(R.anim.lib_common_push_top_in, R.anim.lib_common_push_top_out);//从顶部
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.lib_common_push_bottom_in, R.anim.lib_common_push_bottom_out);//从底部
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.lib_common_scale_in, R.anim.lib_common_scale_out);//由小到大慢慢显示
                    break;
                case FADE:
                    overridePendingTransition(R.anim.lib_common_activity_up, R.anim.lib_common_fade_out);
                    break;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutResId());
        // Splash screens get a transparent bar with dark status icons; other screens get the white
        // bars from updateStatusBar, which needs the content view set just above.
        if (isSplashActivity()) {
            ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
                    .init();
        } else {
            updateStatusBar();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        float rw = mWidth / 750f;
        float rh = mHeight / 1340f;
        mRatio = Math.min(rw, rh);
        // super.onCreate runs only after layout and bars are set up; ButterKnife.bind follows so
        // it finds the views of that layout, and the hooks run last in the order presenter, views,
        // data.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initPresenter();
        initViews(savedInstanceState);
        initData();
    }

    private void updateStatusBar() {
        updateStatusBar(R.color.common_white);
    }

    /**
     * Colors both status and navigation bars with the given color resource, uses dark status icons
     * and light navigation icons, and pushes the first child of the content view down by the
     * status bar height so content is not drawn under it.
     */
    public void updateStatusBar(int resId) {
        UtilsBridge.setStatusBarColor(this, ContextCompat.getColor(this, resId), false);
        UtilsBridge.setNavBarColor(this, ContextCompat.getColor(this, resId));
        UtilsBridge.setStatusBarLightMode(this, true);
        UtilsBridge.setNavBarLightMode(this, false);
        UtilsBridge.addMarginTopEqualStatusBarHeight(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));

    }

    /**
     * 是否需要自定义Title
     */
    protected boolean needShowTitle() {
        return false;
    }

    /**
     * 是否需要显示返回图标
     */
    protected boolean needShowReturn() {
        return false;
    }

    protected boolean needStatusBar() {
        return true;
    }

    protected String getCommonTitleStr() {
        return "";
    }

    @DrawableRes
    protected int getCommonBackIcon() {
        return R.drawable.common_ic_return;
    }

    protected boolean isSplashActivity() {
        return false;
    }

    /**
     * 初始化标题
     */
    protected void initTitle() {
        ((TextView) findViewById(R.id.tv_common_title)).setText(getCommonTitleStr());
        ((ImageView) findViewById(R.id.iv_common_return)).setImageDrawable(getDrawable(getCommonBackIcon()));
        // The layout must contain tv_common_title and iv_common_return for the lookups above;
        // without the return option the icon is hidden, with it taps go to onBackPressed through a
        // MultiClickListener.
        if (needShowReturn()) {
            findViewById(R.id.iv_common_return).setOnClickListener(new MultiClickListener() {

                @Override
                public void onMultiClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            findViewById(R.id.iv_common_return).setVisibility(View.GONE);
        }
    }

    protected TextView getTitleRightText() {
        // Returns null unless a subclass overrides needShowTitle to return true, so callers must
        // check the result.
        return needShowTitle() ? (TextView) findViewById(R.id.tv_right_text) : null;
    }

    protected ImageView getTitleRightIcon() {
        return needShowTitle() ? (ImageView) findViewById(R.id.iv_right_icon) : null;
    }

    protected void setTitleStr(String txt) {
        // Calls are ignored unless needShowTitle returns true.
        if (needShowTitle()) {
            ((TextView) findViewById(R.id.tv_common_title)).setText(txt);
        }
    }

    protected void initPresenter() {

    }

    /**
     * 初始化UI
     */
    protected abstract void initViews(Bundle state);

    /**
     * 加载数据
     */
    protected abstract void initData();

    @Override
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog = null;
        }
        // The dialog is dismissed before its reference is dropped, and the activity is removed
        // from ActivityUtils before the framework tears it down.
        hideLoading();
        mLoadingDialog = null;
        ActivityUtils.getInstance().killActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void finish() {
        super.finish();
        // hideKeyboard tolerates a null current focus; the exit animation then mirrors the entry
        // one, so LEFT, which enters with push_left_in, leaves with push_right_in and
        // push_left_out.
        hideKeyboard(getCurrentFocus());
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.lib_common_push_left_in, R.anim.lib_common_push_right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.lib_common_push_top_in, R.anim.lib_common_push_top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.lib_common_push_bottom_in, R.anim.lib_common_push_bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.lib_common_scale_in, R.anim.lib_common_scale_out);
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is showing is dismissed, so repeated calls do nothing extra.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToCustomLifecycle() {
        // Lets presenters tie Rx streams to this activity's lifecycle through the IView interface.
        return this.bindToLifecycle();
    }

    /**
     * 是否使用页面切换动画
     */
    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();


    /**
     * 跳页 -> XXX
     */
    protected void readyGo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳页 -> XXX，并关闭本页面
     */
    protected void readyGoThenKill(Class<?> clz) {
        startActivity(new Intent(this, clz));
        finish();
    }

    protected void readyGoThenKill(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    protected void readyGoForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);

    }

    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showMsg(int id) {
        showMsg(getString(id));
    }

    @Override
    public synchronized void showMsg(CharSequence msgStr) {
        showMsg(msgStr, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMsg(int id, int duration) {
        showMsg(getString(id), duration);
    }

    @Override
    public synchronized void showMsg(CharSequence msgStr, int duration) {
        // One MyToast is created on first use and afterwards reused by overwriting its text and
        // duration before posting it to the UI thread; the synchronized overloads keep two threads
        // from writing those fields at once.
        if (mToast == null)
            mToast = new MyToast(this, msgStr, duration);
        else {
            mToast.msgStr = msgStr;
            mToast.duration = duration;
        }
        runOnUiThread(mToast);
    }

    @Override
    public Activity selfActivity() {
        return this;
    }

    @Override
    public IShowToast getToast() {
        return this;
    }

    /**
     * Selects the pair of animations used on entry in onCreate and on exit in finish.
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        // Ignored while another callback is pending. The request code is random in 0 to 65535,
        // because nextInt is bounded by 2^16 = 65536, which keeps it within the 16 bits
        // FragmentActivity accepts.
        if (mActivityCallback == null) {
            mActivityCallback = callback;
            mActivityRequestCode = new Random().nextInt((int) Math.pow(2, 16));
            startActivityForResult(intent, mActivityRequestCode, options);
        }
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * 键盘显示
     */
    void showKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 键盘隐藏
     */
    void hideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
