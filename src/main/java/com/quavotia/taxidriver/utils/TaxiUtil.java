/*
 * Stateless helpers for the driver app: process checks at startup, TextView and tab styling,
 * opening links and map apps, and audio, overlay-permission and config checks that gate automatic
 * order grabbing. Dispatch records are cached as one JSON list in UserInfoStore.
 * insertDispatchField and insertDispatch append to that list, and executeDispatchUpload sends it
 * and on success keeps only the entries that were not part of that upload. The audio checks share
 * one threshold, a percentage of the maximum music-stream volume read from the '&'-separated
 * string behind getAppConfig. Callers reach every method through the get() singleton.
 */
package com.quavotia.taxidriver.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.hjq.xtoast.XToast;
import com.hjq.xtoast.draggable.SpringDraggable;
import com.quavotia.common.common.constant.DriverStatus;
import com.quavotia.common.model.bean.DispatchUploadRequestBean;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_update.utils.DensityUtil;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.web.BaseWebActivity;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 司机端工具类
 */
public class TaxiUtil {

    /**
     * Holder idiom: the JVM initializes this nested class only once, on the first call to get(),
     * so the instance is created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static final TaxiUtil INSTANCE = new TaxiUtil();
    }

    private TaxiUtil() {

    }

    public static final TaxiUtil get() {
        return SingletonHolder.INSTANCE;
    }


    private static final String TAG = "jsc_TaxiUtil";

    /**
     * 判断当前进程是否为主进程，只有主进程才需要进行初始化.
     */
    public boolean applicationInit(Application application) {
        // Looks up this process by PID. A null name, from a null process list or an unmatched PID,
        // falls through to false.
        String processName = getProcessName(application, android.os.Process.myPid());
        if (processName != null) {
            LogCcUtils.i("0520", "processName:" + processName + "-" + application.getPackageName());
            // Only the main process is named exactly after the package; secondary processes carry
            // a suffix (for example "pkg:push"), so they return false and skip one-time
            // initialization.
            if (processName.equals(application.getPackageName())) {
                LogCcUtils.i("0520", "初始一次");
                return true;
            }
        }

        return false;
    }

    /**
     * 根据进程Id获取进程的名称.
     */
    public String getProcessName(Context cxt, int pid) {

        // Linear scan of the processes that getRunningAppProcesses reports. Returns null when the
        // list is null or when no entry has the given PID.
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();

        if (runningApps == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }

        return null;
    }

    /**
     * 让EditText不可编辑
     *
     * @param editText
     */
    public void nonEditable(EditText editText) {
        //失去光标
        editText.setCursorVisible(false);
        //丢失焦点
        editText.setFocusable(false);
        //触摸没有焦点
        editText.setFocusableInTouchMode(false);
    }

    /**
     * 给谁设置右边
     *
     * @param context
     */
    public void drawRightReal(Context context, TextView textView, int resourceId) {
        // Any id of 0 or below clears all four compound drawables, not only the right one. The 6dp
        // padding is applied in both branches.
        if (resourceId > 0) {
            Drawable img_off = context.getResources().getDrawable(resourceId);
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so they
            // are set to its intrinsic minimum size first.
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            textView.setCompoundDrawables(null, null, img_off, null);//画到右边
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
        //设置距离
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(context, 6f));
    }

    /**
     * 根据司机状态和自动抢单，获取司机的当前状态，返回响应的状态值
     *
     * @return
     */
    public String getCurrentDriverStatus(){
        // Status takes precedence: GO_WORK gives "N" whatever the auto-grab flag is. Otherwise the
        // auto-grab flag chooses between "T" and "F".
        if (SettingsStore.INSTANCE.getCurrentDriverStatus().equals(DriverStatus.GO_WORK.name()))
            return "N";
        if (UserInfoStore.INSTANCE.getAutoGrab())
            return "T";
        return "F";
    }

    /**
     * 给TextView设置图标，图标画在左边
     *
     * @param context
     */
    public void drawRight(Context context, TextView textView, int resourceId) {
        // The drawable goes into the first (left) slot of setCompoundDrawables, and any existing
        // top, right or bottom drawables are cleared.
        Drawable img_off = context.getResources().getDrawable(resourceId);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        textView.setCompoundDrawables(img_off, null, null, null);//画到左边
        //设置距离
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(context, 6f));
    }

    /**
     * 给谁设置左边
     *
     * @param context
     */
    public void drawLeft(Context context, TextView textView, int resourceId, int jianju) {
        // Same as drawRight, but the gap is the caller's jianju value in dp, converted to pixels,
        // instead of a fixed 6dp.
        Drawable img_off = context.getResources().getDrawable(resourceId);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        textView.setCompoundDrawables(img_off, null, null, null);//画到左边
        //设置距离
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(context, jianju));
    }

    /**
     * 设置背景资源
     *
     * @param view       要设置的view
     * @param resourceId 背景资源
     */
    public void setBackgroundResource(View view, int resourceId) {
        // Padding is saved first because setting a background resource, such as a nine-patch, can
        // replace the view's padding. It is restored after the swap.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setBackgroundResource(resourceId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * TextView部分文字字体颜色及点击设置
     */
    public void setTextStyleLight(final Context mContext, TextView textView) {

        //提示文字
        String tips = "尊敬的用户，在使用前请您务必先阅读《用户协议》和《隐私协议》。";

        //转换成 SpannableStringBuilder;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tips) ;


        // The two spans differ only in the page they open through H5JumpHelper. Both recolor the
        // text and turn off the default underline in updateDrawState.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //执行跳转
                H5JumpHelper.goUserAgreement(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3AD29F"));
                //是否要显示下划线;
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //执行跳转
                H5JumpHelper.goPrivacyAgreement(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3AD29F"));
                ds.setUnderlineText(false);
            }
        };



        //设置可点击文字开始的位置和结束的位置
        spannableString.setSpan(userAgreement, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are character indices into tips, end-exclusive. 17–23 covers 《用户协议》 (indices
        // 17..22) and 24–30 covers 《隐私协议》 (24..29), with 和 at 23 left plain. Any edit to the tips
        // text must move these numbers.
        spannableString.setSpan(privacyAgreement, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so
        // neither agreement link would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(spannableString);

    }


    /**
     * Expects a custom view inflated by getTabView, since it looks up the same three ids. A tab
     * without a custom view or those ids would fail here.
     */
    public void changeTabTextView(TabLayout.Tab tab,boolean selected){
        TextView txtView = tab.getCustomView().findViewById(R.id.tablayout_item_txt);
        TextView txt2View = tab.getCustomView().findViewById(R.id.tablayout_item_txt2);
        TextView indView = tab.getCustomView().findViewById(R.id.tablayout_item_ind);

        // A selected tab gets one accent color on its indicator and both text lines. An unselected
        // tab gets a transparent indicator and black text.
        if (selected){

            indView.setBackgroundColor(Color.parseColor("#FE6D12"));

            txtView.setTextColor(Color.parseColor("#FE6D12"));
            txt2View.setTextColor(Color.parseColor("#FE6D12"));
        }else {
            // The indicator is cleared to transparent rather than hidden, so its space in the
            // layout stays reserved.
            indView.setBackgroundColor(Color.parseColor("#00000000"));

            txtView.setTextColor(Color.parseColor("#000000"));
            txt2View.setTextColor(Color.parseColor("#000000"));
        }


    }


    public View getTabView(Context mContext, Pair<String, String> pair) {
        // Inflated with no parent. pair.first fills the upper text view and pair.second the lower
        // one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tablayout_item, null);
        TextView txtView = view.findViewById(R.id.tablayout_item_txt);
        TextView txt2View = view.findViewById(R.id.tablayout_item_txt2);
        txtView.setText(pair.first);
        txt2View.setText(pair.second);
        return view;
    }


    /**
     * 插入一个派单详细信息
     *
     */
    public  void insertDispatchField(String orderId,String repeatTimes,String sceneReason,String sceneType){
        // Fills in two fields the caller does not pass: the scene time, formatted from the current
        // time, and the driver's service card number from UserInfoStore.
        DispatchUploadRequestBean.DispatchDetailsDTO dispatchDetailsBean = new DispatchUploadRequestBean.DispatchDetailsDTO()
                .setOrderId(orderId).setRepeatTimes(repeatTimes)
                .setSceneReason(sceneReason).setSceneType(sceneType)
                .setSceneTime(StringUtils.dateFormat(new Date())).setServiceNo(UserInfoStore.INSTANCE.getServiceCardNo());

        insertDispatch(dispatchDetailsBean);

    }

    /**
     * 插入一个派单详细信息
     *
     * @param dispatchDetailsBean
     */
    public  void insertDispatch(DispatchUploadRequestBean.DispatchDetailsDTO dispatchDetailsBean){
        //存储已有的派单缓存
        String DISPATCH_UPLOAD_LIST = UserInfoStore.INSTANCE.getDispatchUploadList();
        // Starts from an empty list when nothing is cached. Otherwise the whole stored JSON array
        // is parsed, the new entry appended, and the array written back in full.
        List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetails = new ArrayList<>();
        if (!TextUtils.isEmpty(DISPATCH_UPLOAD_LIST)){
            dispatchDetails = App.getmGson().fromJson(DISPATCH_UPLOAD_LIST,
                    new TypeToken<List<DispatchUploadRequestBean.DispatchDetailsDTO>>(){}.getType());
        }

        //新增一个数据
        dispatchDetails.add(dispatchDetailsBean);

        // Each insert rewrites the entire cache string, so its size grows by one entry per call
        // until a successful upload prunes it.
        UserInfoStore.INSTANCE.insertDispatchUpload(App.getmGson().toJson(dispatchDetails));
    }

    /**
     * Reads the same cache as insertDispatch and returns an empty mutable list when nothing is
     * stored.
     */
    private List<DispatchUploadRequestBean.DispatchDetailsDTO> getDispatchBean(){
        String DISPATCH_UPLOAD_LIST = UserInfoStore.INSTANCE.getDispatchUploadList();
        List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetails = new ArrayList<>();
        if (!TextUtils.isEmpty(DISPATCH_UPLOAD_LIST)){
            dispatchDetails = App.getmGson().fromJson(DISPATCH_UPLOAD_LIST,
                    new TypeToken<List<DispatchUploadRequestBean.DispatchDetailsDTO>>(){}.getType());
        }

        return dispatchDetails;
    }

    /**
     * 上传本地缓存的派单信息
     *
     */
    public void executeDispatchUpload() {


        //取出还没有上传的派单缓存
        List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetails = getDispatchBean();

        // The list read here is the snapshot sent. dispatchUpload later compares against it to
        // decide which cached entries to drop.
        dispatchUpload(dispatchDetails);
    }



    private void dispatchUpload(List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetails){

        LogCcUtils.i("调度","01-订单调度信息批量上传-dispatchUpload()："+dispatchDetails);

        HashMap<String, Object> params = new HashMap<>();

        // The request body has two fields: serviceNo, and dispatchDetails, the whole cached list.
        params.put("serviceNo",UserInfoStore.INSTANCE.getServiceCardNo());
        params.put("dispatchDetails",dispatchDetails);

        // Runs on a background observable. On error only a toast is shown and the cache is left
        // untouched, so the next executeDispatchUpload call sends the same entries again.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().driverOrderDispatchUpload(params))
                .subscribe(new RxNetObservable<Boolean>(null) {
                    @Override
                    public void handleErr(String msgCode, String msg) {
                        ToastUtils.showShortToast("网络错误");
                    }

                    @Override
                    public void handleData(Boolean aBoolean) {

                        // On success the cache is read again instead of simply cleared, because
                        // entries may have been inserted while the request was in flight.
                        CcLog.i("调度","02-调度信息批量上传成功");

                        //清除已有的调度缓存

                        //取出派单缓存
                        List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetailsListCache = getDispatchBean();

                        //查找没有传过去的数据进行缓存
                        List<DispatchUploadRequestBean.DispatchDetailsDTO> dispatchDetailsListAfterCache = new ArrayList<>();

                        // Keeps each cached entry whose ID is absent from the uploaded snapshot.
                        // For example, snapshot [A,B] and current cache [A,B,C] leave [C]. The
                        // result is stored even when empty, so the cache becomes an empty JSON
                        // array instead of keeping the uploaded entries.
                        for (int i = 0; i < dispatchDetailsListCache.size(); i++) {
                            DispatchUploadRequestBean.DispatchDetailsDTO item = dispatchDetailsListCache.get(i);

                            //遍历当前数据去已上传的集合里找是否有ID相同的
                            boolean hasData = false;
                            for (int j = 0; j < dispatchDetails.size(); j++) {
                                DispatchUploadRequestBean.DispatchDetailsDTO apiResponse = dispatchDetails.get(j);


                                // Matching is by getID only, and each cached item is compared
                                // against the whole snapshot.
                                if (item.getID().equals(apiResponse.getID())) {
                                    hasData = true;
                                    break;//如果找到，跳出循环
                                }
                            }

                            if (!hasData) {
                                dispatchDetailsListAfterCache.add(item);
                            }
                        }

                        //判断是否存在数据
                        if (dispatchDetailsListAfterCache.size()>0){
                            CcLog.i("调度","03-将后面新增来的数据缓存到本地-数量:" + dispatchDetailsListAfterCache.size());
                        }

                        //存储为空也要存进去
                        UserInfoStore.INSTANCE.insertDispatchUpload(App.getmGson().toJson(dispatchDetailsListAfterCache));

                    }
                });

    }


    /**
     * 路由点击，跳转app内界面
     *
     * @param context
     * @param linkType 链接类型：original 为app内路由，h5 为内置网页，liulanqi 为外部浏览器，no 为不跳转
     * @param link     链接路径，original 时为 /app/ 之后的路由路径
     */
    public void jumpArouterUrl(Context context, String linkType, String link) {
        LogCcUtils.i("路由点击","linkType:" + linkType);
        // "original" routes inside the app, "h5" opens the in-app web page, "liulanqi" hands the
        // link to an external ACTION_VIEW handler, and "no" does nothing.
        switch (linkType) {
            case "original":
                // The link is appended after "/app/", so "order/detail" navigates to
                // "/app/order/detail".
                ARouter.getInstance().build("/app/" + link).navigation();
                break;
            case "h5":
                BaseWebActivity.startActivity(context,link);
                break;
            case "liulanqi":
                // Started with the caller's context and no NEW_TASK flag.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                context.startActivity(intent);
                break;
            case "no":
                break;
            default:
                // Any other non-empty type also opens the link in the in-app web page. An empty
                // type does nothing.
                if (!linkType.isEmpty())
                    BaseWebActivity.startActivity(context,link);
        }
    }


    //给TextView中间加一条删除的线
    public String addDeleteTheLine(String numStr) {
        // Wraps the text in strike tags, so "12" becomes "<s>12</s>". The strike-through shows
        // only where the caller renders the string as HTML.
        String prefixStr = "<s>";
        String postfixStr = "</s>";
        return prefixStr + numStr + postfixStr;
    }


    /**
     * 根据本地记录的 AUTO_UPDATE_TIME 判断是否需要弹出
     */
    public boolean isAutoQiangShow() {

        String AUTO_UPDATE_TIME = DataHelper.getStringSF(CommonUtils.getPublicApplication(),
                "AUTO_UPDATE_TIME", "1999-01-01 10:10");

        // Reads the stored AUTO_UPDATE_TIME, falling back to a default date far in the past when
        // none is saved. The popup is shown only when the interval exceeds 168, which the comment
        // below treats as one week.
        LogCcUtils.i("jsccc", "时间间隔：" + TimeFormatUtils.timeInterval(AUTO_UPDATE_TIME));
        //相差一个星期之外的，直接弹出来
        if (TimeFormatUtils.timeInterval(AUTO_UPDATE_TIME) > 168) {
            LogCcUtils.i("jsccc", "弹出:");
            return true;
        }
        LogCcUtils.i("jsccc", "不弹出:");
        return false;
    }

    /**
     * 调用高德地图
     *
     * @param context
     * @param lat               必填 传入终点纬度。 "39.908360",
     * @param lon               必填 传入终点经度。"116.407394",
     * @param terminal          必填 终点位置的地理名称 "北京站"，没有可以传""
     */
    public void checkGaodeMap(Context context, double lat, double lon, String terminal) {
        //判断手机是否有高德App
        if (isInstallApk(context, "com.autonavi.minimap")) {
            // Route-plan URI with the destination latitude, longitude and name. The dev and t
            // parameters are passed as 0.
            String url = "amapuri://route/plan/?&did=BGVIS2&dlat=" + lat + "&dlon="
                    + lon + "&dname=" + terminal + "&dev=0&t=" + 0;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            // When the map app is not installed, a toast is shown and the store's details page for
            // its package is opened.
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 将从高德获取的经纬度(GCJ-02)转换成百度的经纬度
     *
     * @param gg_lon
     * @param gg_lat
     */
    private double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        double x = gg_lon, y = gg_lat;
        // x_pi is pi scaled by 3000/180. The point is converted to polar form and the radius and
        // angle are perturbed by small sine and cosine terms of the rotated coordinates.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double[] dz = new double[2];
        // Result order is [longitude, latitude]: dz[0] gets the x offset of 0.0065 and dz[1] the y
        // offset of 0.006.
        dz[1] = z * Math.sin(theta) + 0.006;
        dz[0] = z * Math.cos(theta) + 0.0065;
        return dz;
    }

    /**
     * 调用百度地图
     *
     * @param context
     * @param lat               必填 传入终点纬度。 "39.908360",
     * @param lon               必填 传入终点经度。"116.407394",
     * @param terminal          必填 终点位置的地理名称 "北京站"，没有可以传""
     */
    public void checkBaiduMap(Context context, double lat, double lon, String terminal) {
        //判断手机是否有百度App
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            try {
                double[] dz = gaoDeToBaidu(lon, lat);
                // Builds an intent: URI with the raw lat/lon and coord_type=gcj02, so the map app
                // is told the coordinates are in that system. The bdapp scheme and package are
                // pinned inside the URI.
                String url = "intent://map/direction?destination=latlng:" +
                        lat + "," + lon + "|name:" + terminal +
                        "&mode=driving&coord_type=gcj02&region=&src=#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end";

                // Intent.getIntent parses the intent: URI.
                Intent intent = Intent.getIntent(url);
                context.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                // A malformed URI is only logged and no activity is started.
                LogCcUtils.e("intent", e.getMessage());
            }
        } else {
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 判断手机是否有指定的包名的程序
     *
     * @param context
     * @param packageName
     * @return
     */
    public boolean isInstallApk(Context context, String packageName) {
        // Fetches every installed package with no flags and compares names one by one, returning
        // true on the first exact match.
        List<PackageInfo> packageInfos = context.getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return true;
            }

        }
        return false;
    }


    /**
     * 显示悬浮框
     */
    public void showFloat(FragmentActivity activity) {

        // Built on the Application context rather than the activity, so the floating window is not
        // tied to that activity's window.
        XToast<?> xToast = new XToast<>(activity.getApplication());
        //添加xml
        xToast.setContentView(R.layout.float_view)
                //设置悬浮框位置，靠右
                .setGravity(Gravity.END)
                .setYOffset(200)
                //设置弹簧动画
                .setDraggable(new SpringDraggable())
                //设置点击事件
                .setOnClickListener(android.R.id.icon, new XToast.OnClickListener<ImageView>() {  //android.R.id.icon 表示是对包裹自己的View设置了点击事件
                    @Override
                    public void onClick(XToast<?> toast, ImageView view) {
                        ToastUtils.showShortToast("我被点击了");
                        // NEW_TASK is added because the window's context is not an activity.
                        Intent toTargetActivity = new Intent(activity.getApplication(), MainActivity.class);
                        toTargetActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        toast.startActivity(toTargetActivity);
                    }
                })
                .setOnLongClickListener(android.R.id.icon, new XToast.OnLongClickListener<View>() {
                    @Override
                    public boolean onLongClick(XToast<?> toast, View view) {
                        ToastUtils.showShortToast("我被长按了");
                        toast.startActivity(new Intent(activity.getApplication(), MainActivity.class));
                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        return true; //false为继续分发 //true为拦截事件
                    }
                })
                .show();

    }



    /**
     * 打点统计
     *
     * @param businessKey 业务标识
     */
    public void pointApp(String businessKey) {

        HashMap<String, Object> params = new HashMap<>();

        // businessCode is always "1". Only businessKey varies per call.
        params.put("businessCode", "1");
        params.put("businessKey", businessKey);

        // Fire-and-forget: a successful response is ignored, and a failure only shows a toast.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().point(params))
                .subscribe(new RxNetObservable<Boolean>(null) {
                    @Override
                    public void handleErr(String msgCode, String msg) {
                        ToastUtils.showShortToast("网络错误");
                    }

                    @Override
                    public void handleData(Boolean aBoolean) {

                    }
                });
    }

    /**
     * 判断是否为静音模式
     *
     * @param
     */
    public boolean isSilent(Activity activity) {
        //获取AudioManager
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        //最好通过此方法获取当前音量
        int tragedy = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        // True only at volume 0 on the music stream. Other streams, such as the ringer, are not
        // checked.
        return tragedy == 0;
    }

    /**
     * 判断音量是否过低
     *
     * @param activity
     * @return
     */
    public boolean isTheVolumeIsTooLow(Activity activity) {
        //获取AudioManager
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        //最好通过此方法获取当前音量
        int tragedy = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        //获取最大音量
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The threshold uses integer math: max 15 and config "30" give 15*30/100 = 450/100 = 4.
        // getAppConfig(2) falls back to "30" when unset.
        int configVolume = maxVolume * StringUtils.convetInteger(getAppConfig(2)) / 100;

        LogCcUtils.i(TAG, "-当前音量：" + tragedy + "-最大音量：" + maxVolume + "-要求最小音量为：" + configVolume);

        // True when the volume is at or below the threshold, which is the exact negation of
        // isVolumeCompliance. With threshold 4, volume 4 counts as too low and 5 does not.
        return !(tragedy > configVolume);

    }


    /**
     * 判断是否拥有悬浮窗权限
     *
     * @return
     */
    public boolean isFloatPermission(Activity activity) {
        ArrayList<String> permissionStrings = new ArrayList<>();
        permissionStrings.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // getFailPermissions returns the permissions that are not granted. A null or empty result
        // means the overlay permission is held.
        ArrayList<String> ret = PermissionUtils.getFailPermissions(activity, permissionStrings);
        //如果集合为空或者集合的长度为0表示已授权
        return ret == null || ret.size() == 0;
    }

    /**
     * 检查首页右上角音频警告
     */
    public int checkHomeAudioWarn(Activity activity) {
        // Counts the failed checks, so the result ranges from 0 to 2: one for a missing overlay
        // permission, one for low volume.
        int countNum = 0;
        if (!isFloatPermission(activity))
            countNum++;
        if (isTheVolumeIsTooLow(activity))
            countNum++;

        return countNum;
    }

    /**
     * 判断是否满足自动抢单的条件
     *
     * @param activity
     * @return
     */
    public boolean checkAudioRobCondition(Activity activity) {

        LogCcUtils.i("20200527", "自动抢单逻辑处理中");
        // Keys 3, 4 and 5 are the volume, overlay and foreground switches from getAppConfig. A
        // value of "2" marks a check as required.
        SparseArray<String> configs = new SparseArray<>();
        configs.put(3, getAppConfig(3));
        configs.put(4, getAppConfig(4));
        configs.put(5, getAppConfig(5));

        SparseArray<String> requiredConfigs = new SparseArray<>();
        // SparseArray iterates its keys in ascending order, so required checks run as volume, then
        // overlay, then foreground.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.valueAt(i).equals("2")) {
                requiredConfigs.put(configs.keyAt(i), configs.valueAt(i));
            }
        }

        // If any switch is "2", every required check must pass and the "1" switches are ignored.
        // Otherwise, passing any single "1" check is enough. Example: 3="1", 4="0", 5="1" with low
        // volume but the app in the foreground returns true through key 5. With 3="1", 4="0",
        // 5="0" and low volume, none of the later cases match, so the result is false.
        if (requiredConfigs.size() > 0) {
            for (int i = 0; i < requiredConfigs.size(); i++) {
                if (requiredConfigs.keyAt(i) == 3 && !isVolumeCompliance(activity)) {
                    LogCcUtils.i("20200527", "自动抢单-必填-音量不合格");
                    return false;
                }
                if (requiredConfigs.keyAt(i) == 4 && !isFloatPermission(activity)) {
                    LogCcUtils.i("20200527", "自动抢单-必填-悬浮不合格");
                    return false;
                }
                if (requiredConfigs.keyAt(i) == 5 && !PrivacyUtils.Companion.getAPP_SHOW()) {
                    LogCcUtils.i("20200527", "自动抢单-必填-前台不合格");
                    return false;
                }
            }
            return true;
        } else {

            //判断音量是否满足。
            if (getAppConfig(3).equals("1") && isVolumeCompliance(activity))
                return true;
            //判断悬浮是否合规
            if (getAppConfig(4).equals("1") && isFloatPermission(activity)) {
                // Reached only when no switch is required.
                CcLog.i("jsc0519", "悬浮窗合规");
                return true;
            }
            //前台
            if (getAppConfig(5).equals("1") && PrivacyUtils.Companion.getAPP_SHOW()) {
                CcLog.i("jsc0519", "前台听单限制开关合规");
                return true;
            }
            //全为不填
            if (getAppConfig(3).equals("0") && getAppConfig(4).equals("0") && getAppConfig(5).equals("0"))
                return true;

            //当配置为空的时候认为是合格的
            return TextUtils.isEmpty(getAppConfig(3)) && TextUtils.isEmpty(getAppConfig(4)) && TextUtils.isEmpty(getAppConfig(5));
        }

    }


    /**
     * 音量是否合规
     *
     * @param activity
     * @return
     */
    private boolean isVolumeCompliance(Activity activity) {
        //获取AudioManager
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        //最好通过此方法获取当前音量
        int tragedy = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        //获取最大音量
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Same threshold as isTheVolumeIsTooLow and getConfigVolume, from max volume × config
        // percent / 100 with integer division.
        int configVolume = maxVolume * StringUtils.convetInteger(getAppConfig(2)) / 100;

        LogCcUtils.i(TAG, "-当前音量：" + tragedy + "-最大音量：" + maxVolume + "-要求最小音量为：" + configVolume);

        // Requires the volume to be strictly above the threshold. Being equal to it fails.
        if (tragedy > configVolume) {
            CcLog.i("jsc0519", "音量合规");
            return true;
        } else {
            return false;
        }

    }

    /**
     * 按下标获取以 & 分隔的 App 配置项：下标 2 为最小音量百分比（默认 30），3、4、5 分别为音量、悬浮窗、应用前台的检查开关
     */
    public String getAppConfig(int configIndex) {
        // Splits on every call. There is no caching, so a change to the stored string takes effect
        // immediately.
        String configResult = UserInfoStore.INSTANCE.getAppConfig();

        if (!TextUtils.isEmpty(configResult)) {
            // String.split drops trailing empty strings, so "a&b&&" yields two elements and
            // indices 2 and up fall through to the defaults.
            String[] array = configResult.split("&");
            List<String> listResult = Arrays.asList(array);
            LogCcUtils.i("App配置信息", listResult.toString());
            // An index past the end, or a blank entry, counts as unset. For "x&y&50&2&1&0", index
            // 2 gives "50" and index 3 gives "2".
            if (configIndex <= listResult.size() - 1) {
                if (!TextUtils.isEmpty(listResult.get(configIndex))) {
                    return listResult.get(configIndex);
                }
            }
        }

        // Only index 2 has a non-empty default, the 30 percent volume threshold. Every other unset
        // index returns "", which checkAudioRobCondition treats as "no requirement".
        if (configIndex == 2)
            return "30";
        return "";
    }




    /**
     * 设置当前应用的音量
     */
    public void setStreamVolume(Activity activity) {
// 获得AudioManager对象
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
// 取系统最大音量的80%
        int currentVolume = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.8);
        // The 80% value is truncated toward zero: a maximum of 15 gives 12.0, stored as 12.
        // FLAG_PLAY_SOUND makes the system play a sound when the volume changes.
        LogCcUtils.i(TAG, "设置的音量为" + currentVolume);
// 设置音量并播放提示音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                currentVolume,
                AudioManager.FLAG_PLAY_SOUND);

    }

    /**
     * 获取配置所需要的静默下的音量数值。
     *
     * @return
     */
    public int getConfigVolume(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Returns the same threshold the volume checks compare against. With max 15 and the
        // default "30" this gives 4.
        int currentVolume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                * StringUtils.convetInteger(getAppConfig(2)) / 100);
        LogCcUtils.i(TAG, "配置的音量为" + currentVolume);

        return currentVolume;
    }


    public void getStreamVolume(Activity activity,int CurrentVolume){
    }


    /**
     * 切换到系统桌面
     */
    public void exit2Desktop(Context mContext) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK lets a non-activity context start the home screen. The app is only moved to the
        // background; nothing is finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        mContext.startActivity(intent);
    }

    /**
     * 通过系统资源获取状态栏高度
     */
    public int getStatusBarHeight(Context mContext) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The lookup is by name in the framework's dimension resources. If the resource is absent
        // the id is 0 and the method returns 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
