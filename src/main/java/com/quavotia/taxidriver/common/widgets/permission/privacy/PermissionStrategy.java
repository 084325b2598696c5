/*
 * Turns permission type codes into an explanation dialog followed by a real request, reporting
 * results through a Consumer or a listener. A static table built in init maps each code to a
 * title, an explanation string and the permission or settings action string to check. request and
 * requestulti find the missing permissions and call consumer.accept with an empty list when none
 * are missing. Otherwise they show a PermissionCornerDialog whose OK triggers CcPermissions.
 * requestOnlyDialog only shows the dialog, and the notice, background and float helpers make their
 * own requests on its OK. release cancels the cached dialog and the float helper.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.permission.CcPermissions;
import com.quavotia.taxidriver.common.widgets.permission.Consumer;
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionStrategy {
    private final FragmentActivity mFragmentActivity;
    /**
     * 标题、内容及申请权限在数组中的下标
     */
    private final int INDEX_TITLE =0;
    /**
     * Column positions in each permissionTitle row: [title, explanation text, permission or action
     * string].
     */
    private final int INDEX_CONTENT =1;
    private final  int INDEX_REQUESTMODE=2;

    /**
     * Static, yet rebuilt by every constructor through init, so all instances share the table
     * built last, with text read from that instance's activity resources.
     */
    private static HashMap<Integer, String[]> permissionTitle;
    /**
     * Lazily created and reused only by requestulti; popUpModel and requestOnlyDialog build a
     * fresh dialog on each call.
     */
    private PermissionCornerDialog mPermissionCornerDialog;
    private FloatStrategyUntils mFloatStrategyUntils;

    public PermissionCornerDialog getPermissionCornerDialog() {
        if (mPermissionCornerDialog == null) {
            mPermissionCornerDialog = new PermissionCornerDialog(getActivity());
        }
        return mPermissionCornerDialog;
    }

    /**
     * 释放导致内存泄漏的内存
     */
    public void release(){
        // Cancelling the dialog also drops its view reference; the float helper is hidden before
        // its own release, and both fields are nulled so later calls create new instances.
        if(mPermissionCornerDialog!=null){
            mPermissionCornerDialog.cancel();
            mPermissionCornerDialog=null;
        }

        if (mFloatStrategyUntils!=null){
            mFloatStrategyUntils.floatCancel();
            mFloatStrategyUntils.release();
            mFloatStrategyUntils=null;
        }
    }

    public PermissionStrategy(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
        init();
    }

    /**
     * Each call builds a new strategy, which also rebuilds the shared static table; the notice,
     * background and float helpers below use it to show their dialogs.
     */
    public static PermissionStrategy with(FragmentActivity activity) {
        return new PermissionStrategy(activity);
    }

    private FragmentActivity getActivity() {
        return mFragmentActivity;
    }

    public void request(String content, int permissionType, Consumer consumer) {
        // Unknown codes, such as PrivacyLevel.READ_PHONE_STATE (4), have no row and are rejected
        // here.
        if (!permissionTitle.containsKey(permissionType)) {
            throw new IllegalArgumentException("没有约定的类型，请添加！！！");
        }
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permissionTitle.get(permissionType)[INDEX_REQUESTMODE]);
        ArrayList<String> failPermissions = PermissionUtils.getFailPermissions(getActivity(), permissions);
        // All granted: the consumer gets an empty list and true synchronously, and no dialog is
        // shown.
        if (failPermissions == null || failPermissions.size() == 0) {
            if(consumer!=null){
                consumer.accept(new ArrayList<>(),true);
            }
            return;
        }
        popUpModel(content, permissionType, consumer);
    }

    /*
    * 申请多种权限
    *
    * */
    public void requestulti(String content, Consumer consumer, int... permissionType) {

        // No containsKey check here: an unknown code makes permissionTitle.get return null, and
        // the indexing throws NullPointerException.
        ArrayList<String> permissionTypeList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < permissionType.length; i++) {
            permissionTypeList.add(permissionTitle.get(permissionType[i])[INDEX_REQUESTMODE]);
            stringBuilder.append(permissionTitle.get(permissionType[i])[INDEX_TITLE]);
            // The separator goes only between titles; for example codes 3 and 2 give "定位和存储",
            // which the dialog shows as "允许获取定位和存储权限".
            if (i == permissionType.length - 1) {
                break;
            } else {
                stringBuilder.append("和");
            }
        }

        //Android 10 需要添加的权限
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
            // On API 29 and above, background location is added whatever codes were passed, so it
            // counts in the missing check and in the request.
            permissionTypeList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        String title = stringBuilder.toString();
        ArrayList<String> failPermissions = PermissionUtils.getFailPermissions(getActivity(), permissionTypeList);
        if (failPermissions == null || failPermissions.size() == 0) {
            if(consumer!=null){
                consumer.accept(new ArrayList<>(),true);
            }
            return;
        }
        //页面不存在或正在结束时不弹窗
        if(getActivity() ==null || getActivity().isFinishing()){
            // Returns without any consumer callback, so the caller is not told that nothing was
            // shown.
            return;
        }
        //复用同一个dialog，避免每次申请权限都new一个新的dialog
        getPermissionCornerDialog().setTitle(title).setContent(content).setDialogClick(new PermissionCornerDialog.DialogClick() {
            @Override
            public void clickOk(Dialog dialog) {
                // Requests every collected permission, background location included, and leaves
                // the outcome to the consumer.
                CcPermissions.with(getActivity()).permission(permissionTypeList.toArray(new String[0])).request(consumer);
            }

            @Override
            public void onCancel() {
                if(consumer!=null){
                    consumer.onCancel();
                }
            }
        }).show();

    }

    private void init() {
        // Keys follow the PrivacyLevel codes 1, 2, 3, 5, 6 and 7. Row 5 holds a Settings action
        // string instead of a permission, and rows 5 and 6 reuse the location text.
        permissionTitle = new HashMap<>();
        permissionTitle.put(2, new String[]{"存储", getContent(R.string.privacy_storage),Manifest.permission.WRITE_EXTERNAL_STORAGE});
        permissionTitle.put(1, new String[]{"拍照", getContent(R.string.privacy_camera), Manifest.permission.CAMERA});
        permissionTitle.put(3, new String[]{"定位", getContent(R.string.privacy_location),Manifest.permission.ACCESS_FINE_LOCATION});
        permissionTitle.put(5, new String[]{"司机端后台运行", getContent(R.string.privacy_location), Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS});
        permissionTitle.put(6, new String[]{"悬浮按钮", getContent(R.string.privacy_location), Manifest.permission.SYSTEM_ALERT_WINDOW});
        permissionTitle.put(7, new String[]{"通知", getContent(R.string.privacy_notice_title), "android.permission.NOTIFICATION_SERVICE"});
    }

    private String getContent(int index) {
        // Needs a non-null activity, so constructing with null already fails in init.
        return getActivity().getResources().getString(index);
    }





    /**
     * 准备说明说明框
     *
     * @param content     内容说明
     * @param permissionType 需要申请权限的类型
     * @param consumer    消费者
     */
    private void popUpModel(String content, int permissionType, Consumer consumer) {
        // A new dialog on each call; it is not stored, so release does not reach it.
        new PermissionCornerDialog(getActivity())
                .setTitle(permissionTitle.get(permissionType)[INDEX_TITLE]).setContent(content).setDialogClick(new PermissionCornerDialog.DialogClick() {
            @Override
            public void clickOk(Dialog dialog) {
                operation(permissionType, consumer);
            }

            @Override
            public void onCancel() {
                // The interface default is a no-op; the consumer then hears the cancel.
                PermissionCornerDialog.DialogClick.super.onCancel();
                if(consumer!=null){
                    consumer.onCancel();
                }
            }
        }).show();
    }

    /**
     * 执行动作
     *
     * @param permissionType 需要申请权限的类型
     * @param iConsumer      消费者
     */
    private void operation(int permissionType, Consumer iConsumer) {
        // Requests only the single string from the row's permission column.
        CcPermissions.with(getActivity()).permission(permissionTitle.get(permissionType)[INDEX_REQUESTMODE]).request(iConsumer);
    }

    /**
     * 只是一个弹窗，无其他
     *
     * @param content
     * @param permissionType
     * @param iConsumer
     */
    public void requestOnlyDialog(String content, int permissionType, Consumer iConsumer) {
        // OK requests nothing. It calls accept with an empty list and true, the same call made
        // when the permission is already held, so callers must make their own request inside
        // accept.
        if (!permissionTitle.containsKey(permissionType)) {
            throw new IllegalArgumentException("没有约定的类型，请添加！！！");
        }
        String requestmode = permissionTitle.get(permissionType)[INDEX_REQUESTMODE];
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(requestmode);
        ArrayList<String> failPermissions = PermissionUtils.getFailPermissions(getActivity(), permissions);
        if (failPermissions == null || failPermissions.size() == 0) {
            if (iConsumer!=null){
                iConsumer.accept(new ArrayList<>(),true);
            }
        } else {
            // No dialog and no callback when the activity is gone or finishing.
            if(getActivity() ==null || getActivity().isFinishing()){
                return;
            }
            new PermissionCornerDialog(getActivity())
                    .setTitle(permissionTitle.get(permissionType)[INDEX_TITLE]).setContent(content).setDialogClick(new PermissionCornerDialog.DialogClick() {
                @Override
                public void clickOk(Dialog dialog) {
                    if (iConsumer!=null){
                        iConsumer.accept(new ArrayList<>(),true);
                    }
                }

                @Override
                public void onCancel() {
                    if(iConsumer!=null){
                        iConsumer.onCancel();
                    }
                }

            }).show();
        }
    }

    /**
     * 申请通知栏权限
     *
     * @param iPermissionListener 监听
     */
    public void noticePermission(IPermissionListener iPermissionListener) {

        // iPermissionListener must be non-null: exist() is called without a null check when the
        // permission is already granted and after the XXPermissions request returns.
        if (!XXPermissions.isGranted(getActivity(), "android.permission.NOTIFICATION_SERVICE")) {
            with(getActivity()).requestOnlyDialog(getActivity().getString(R.string.privacy_notice), PrivacyLevel.NOTICE_STATE, new Consumer() {
                @Override
                public void accept(List<String> objs, boolean isAllGranted) {
                    super.accept(objs, isAllGranted);
                    LogCcUtils.i("jsc_0628","点击了申请");
                    // exist() runs in the request callback whatever the outcome; cancelling the
                    // dialog only logs and never calls exist().
                    XXPermissions.with(getActivity()).permission("android.permission.NOTIFICATION_SERVICE").request((permissions1, all) -> {

                        iPermissionListener.exist();
                    });
                }

                @Override
                public void onCancel() {
                    LogCcUtils.i("jsc_0628","点击了取消");
                }
            });
        } else {
            iPermissionListener.exist();
        }
    }

    /**
     * 后台运行权限
     */
    public void backgroundPermisson(boolean hasToast,IPermissionListener iPermissionListener) {
        // Below API 23 nothing is checked or shown, and the listener is never called.
        final CcPermissions ccPermission = CcPermissions.with(getActivity());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ccPermission.isIgnoringBatteryOptimizations()) {
                with(getActivity()).requestOnlyDialog(getActivity().getString(R.string.privacy_white_list), PrivacyLevel.WHITE_LIST_STATE, new Consumer() {
                    @Override
                    public void accept(List<String> objs, boolean isAllGranted) {
                        super.accept(objs, isAllGranted);
                        // Starts the battery-optimization request and calls exist() right after,
                        // without waiting for a result; the cancel and already-ignoring branches
                        // call exist() too.
                        ccPermission.requestIgnoreBatteryOptimizations();
                        if(iPermissionListener!=null){
                            iPermissionListener.exist();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if(iPermissionListener!=null){
                            iPermissionListener.exist();
                        }
                    }
                });
            } else {
                if(hasToast){
                    // hasToast only controls this message; the listener is called either way.
                    ToastUtils.showLongToast("应用后台权限已开启");

                }
                if (iPermissionListener != null) {
                    iPermissionListener.exist();
                }
            }
        }
    }


    /**
     * 显示悬浮窗
     */
    public void floatShow() {
        // Shares mFloatStrategyUntils with floatHint, floatHintDialog and release, and creates it
        // on first use.
        if (mFloatStrategyUntils == null) {
            mFloatStrategyUntils = new FloatStrategyUntils(getActivity());
        }
        mFloatStrategyUntils.floatShow();
    }

    /**
     * 隐藏悬浮窗
     */
    public void floatHint() {
        // Only hides the window; the helper is kept for the next floatShow.
        if (mFloatStrategyUntils != null) {
            mFloatStrategyUntils.floatCancel();
        }
    }

    /**
     * 请求悬浮按钮的权限
     *
     * @param bToast
     * @param iAgreementState
     */
    public void floatHintDialog(boolean bToast, FloatStrategyUntils.IAgreementState iAgreementState) {

        // Already granted: an optional toast, then onAccept(true) without any dialog.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        ArrayList<String> failPermissions = PermissionUtils.getFailPermissions(getActivity(), permissions);
        if (failPermissions == null || failPermissions.size() == 0) {
            if (bToast) {
                ToastUtils.showLongToast("已有悬浮窗权限");
            }
            if (iAgreementState != null) {
                iAgreementState.onAccept(true);
            }
            LogCcUtils.i("有授权悬浮窗权限");

        } else {
            with(getActivity()).requestOnlyDialog(getActivity().getString(R.string.privacy_float_str), PrivacyLevel.FLOAT_STATE, new Consumer() {

                @Override
                public void accept(List<String> objs, boolean isAllGranted) {
                    super.accept(objs, isAllGranted);
                    // This Consumer belongs to the current instance, so the helper is stored here
                    // even though the dialog comes from a new instance made by with(); release on
                    // this instance reaches it.
                    if (mFloatStrategyUntils == null) {
                        mFloatStrategyUntils = new FloatStrategyUntils(getActivity());
                    }
                    mFloatStrategyUntils.floatRequestPermission(iAgreementState);
                }

                @Override
                public void onCancel() {
                    if (iAgreementState != null) {
                        // Cancelling reports false; after OK, the result comes from
                        // floatRequestPermission instead.
                        iAgreementState.onAccept(false);
                    }
                }
            });
        }
    }

    /**
     * 权限结果监听
     */
    public interface IPermissionListener {
        /**
         * 返回结果
         */
        void exist();
    }
}
