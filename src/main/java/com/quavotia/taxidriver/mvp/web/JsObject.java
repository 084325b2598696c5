/*
 * Implements the native side of a JavaScript bridge for a WebView hosted in a BaseWebActivity,
 * keeping that activity and WebView from construction. Each @JavascriptInterface method can be
 * called from the page. Queries such as app version, service card number, driver id and current
 * location return their answer directly as a string. The two authorisation calls return an empty
 * string at once and answer later by running appCallJsStatus in the page through callJs, with type
 * 1 for starting authorisation and type 3 for reading its status. Other methods dial a number,
 * offer map navigation, save a base64 image to the gallery, or close screens.
 */
package com.quavotia.taxidriver.mvp.web;

import com.quavotia.common.common.dialog.actions.HandlerAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.PackageUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.common.widgets.BottomChoiseNavigationDialog;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.web.bean.DriverAnthBean;
import com.quavotia.taxidriver.mvp.web.bean.DriverAnthH5Bean;
import com.quavotia.taxidriver.mvp.web.bean.EvokeAliBean;
import com.quavotia.taxidriver.mvp.web.bean.PayResult;
import com.quavotia.taxidriver.utils.TaxiUtil;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class JsObject implements HandlerAction{
    private static final String TAG = "JsObject";
    BaseWebActivity mFragmentActivity;
    private WebView mWebView;

    public JsObject(BaseWebActivity mFragmentActivity, WebView mWebView) {
        this.mFragmentActivity = mFragmentActivity;
        this.mWebView = mWebView;
    }

    //关闭页面
    @JavascriptInterface
    public void closeCurrentWeb(){
        // closeWebView below does exactly the same, so the page may use either name.
        mFragmentActivity.finish();
    }
    @JavascriptInterface
    public void closeWebView(){
        mFragmentActivity.finish();
    }

    /**
     * 拨打电话接口
     */
    @JavascriptInterface
    public void callMobilePhone(String phone){
        LogCcUtils.i(TAG,"callMobilePhone()");
        // Dialing starts an activity, so it is queued through HandlerAction's post rather than run
        // on the bridge thread that received the call.
        post(()->{
            call(phone);
        });
    }
    public void call(String phone){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A null phone falls back to a fixed number; an empty string is not null and gives a bare
        // tel: URI.
        if(phone == null) {
            intent.setData(Uri.parse("tel:4000000000"));
        }else {
            intent.setData(Uri.parse("tel:" + phone));
        }
        mFragmentActivity.startActivity(intent);
    }


    /**
     * 唤醒地图客户端导航（开启选择）
     */
    @JavascriptInterface
    public void openNavigationShow(String longitude, String latitude, String name) {
        post(()->{
            // Both coordinates are checked first. A failing check shows a toast and returns
            // without opening any dialog.
            if (!isNumeric(longitude)) {
                ToastUtils.showShortToast("错误的经度");
                return;
            }
            if (!isNumeric(latitude)) {
                ToastUtils.showShortToast("错误的纬度");
                return;
            }
            //是否安装了高德地图App
            boolean installGaodeValue = TaxiUtil.get().isInstallApk(mFragmentActivity, "com.autonavi.minimap");
            //是否安装了百度地图App
            boolean installBaiduValue = TaxiUtil.get().isInstallApk(mFragmentActivity, "com.baidu.BaiduMap");

            // The chooser opens only when at least one of the two map apps is installed, and both
            // install flags are passed on to the builder.
            if (!installGaodeValue && !installBaiduValue) {
                //抛出一个没有地图软件的提示
                ToastUtils.showShortToast("暂无地图APP");
                return;
            }

            new BottomChoiseNavigationDialog.Builder(mFragmentActivity)
                    .setInstallGaodeValue(installGaodeValue)
                    .setInstallBaiduValue(installBaiduValue)
                    .setOnTakeChoisedLisenter(new BottomChoiseNavigationDialog.Builder.OnTakeClick() {
                        @Override
                        public void onChoise(int choiseNumb) {
                            //1001：高德地图，1002：百度地图
                            if(choiseNumb == BottomChoiseNavigationDialog.TYPE_SELECT_GAODE){
                                // Latitude is passed before longitude here, the reverse of this
                                // method's parameter order. Double.valueOf accepts every string
                                // isNumeric lets through, including one ending in d or D.
                                TaxiUtil.get().checkGaodeMap(mFragmentActivity, Double.valueOf(latitude), Double.valueOf(longitude),name);
                            }else if(choiseNumb == BottomChoiseNavigationDialog.TYPE_SELECT_BAIDU){
                                TaxiUtil.get().checkBaiduMap(mFragmentActivity, Double.valueOf(latitude), Double.valueOf(longitude),name);
                            }
                        }
                    })
                    .showDialog();
        });
    }

    /**
     * 是否为数字
     */
    public static boolean isNumeric(String str) {
        //正则表达式的对象
        if (!(Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}").matcher(str).matches())) {
            // The pattern needs at least one leading digit, then an optional single dot, more
            // digits and an optional d or D suffix. For example "116.397" and "39d" match, while
            // "-73.9", ".5" and "1e3" do not, so negative coordinates count as not numeric.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取app版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        return PackageUtils.INSTANCE.getVersionName(BaseApplication.instance);
    }

    /**
     * 获取当前司机的服务证号
     */
    @JavascriptInterface
    public String getServiceNo() {
        LogCcUtils.i(TAG,"getServiceNo():"+UserInfoStore.INSTANCE.getServiceCardNo());
        return UserInfoStore.INSTANCE.getServiceCardNo();
    }

    /**
     * 经纬坐标定位(当前司机的)
     */
    @JavascriptInterface
    public String getCurrentLocation() {
        LogCcUtils.i(TAG,"getCurrentLocation()");
        LocationEntity locationEntity = new LocationEntity();
        // Reads the static customLocation at call time and sends both values as strings, for
        // example {"longitude":"116.4","latitude":"39.9"}.
        locationEntity.setLongitude(String.valueOf(LocationHelperByBDMap.customLocation.getLongitude()));//经度
        locationEntity.setLatitude(String.valueOf(LocationHelperByBDMap.customLocation.getLatitude()));//纬度
        return App.getmGson().toJson(locationEntity);
    }

    /**
     * 获取支付宝授权状态
     */
    @JavascriptInterface
    public String getAuthorizationStatus() {
        // The network request is started through post, and the method returns "" to the page at
        // once; the status reaches the page only later via appCallJsStatus.
        post(new Runnable() {
            @Override
            public void run() {
                HashMap<String,Object> map = new HashMap<>();
                map.put("serviceNo",UserInfoStore.INSTANCE.getServiceCardNo());
                RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().getDriverAuth(map))
                        .subscribe(new RxNetObservable<DriverAnthBean>(null) {
                            @Override
                            public void handleData(DriverAnthBean response) {
                                DriverAnthH5Bean h5Bean = new DriverAnthH5Bean();
                                // A null or empty encrypted uid becomes "", so the JSON carries an
                                // empty uid instead of Gson dropping the null field.
                                if(TextUtils.isEmpty(response.getEncryptionUid())){
                                    response.setEncryptionUid("");
                                    h5Bean.setUid("");
                                }
                                h5Bean.setUid(response.getEncryptionUid());
                                h5Bean.setStatus(response.getAuthStatus());
                                h5Bean.setCode(1);
                                h5Bean.setType(3);//判断获取授权/调授权  1是调，3是获取
                                String result = new Gson().toJson(h5Bean);
                                // Gson turns the bean into JSON, which is passed as a
                                // single-quoted string argument to the page's appCallJsStatus.
                                callJs("javascript:appCallJsStatus('" + result + "')");

                            }

                            @Override
                            public void handleErr(String code, String msg) {
                            }
                        });
            }
        });

        return "";
    }

    /**
     * 获取司机id
     */
    @JavascriptInterface
    public String getDriverId() {
        Log.d("tag1","getDriverId");
        return AuthInfoStore.INSTANCE.getAuthInfo().getBase_driver_situation().getId_no();
    }

    /**
     * 支付宝授权接口
     */
    @JavascriptInterface
    public String evokeAlipay() {
        post(new Runnable() {
            @Override
            public void run() {
                //1获取支付宝授权信息
                RxUtils.decorateNetObservable(mFragmentActivity, ApiService.getInstance().getAuthLoginSign(null))
                        .subscribe(new RxNetObservable<String>(mFragmentActivity) {
                            @Override
                            public void handleData(String response) {
                                //2调用支付宝授权接口
                                callTheAuthorizationAli(response);
                            }

                            @Override
                            public void handleErr(String code, String msg) {
                            }
                        });

            }
        });

        return "";
    }

    /**
     * 回到主页
     */
    @JavascriptInterface
    public void goHomePage() {
        //实现返回主页面的效果
        Toast.makeText(mFragmentActivity, "返回主页操作", Toast.LENGTH_SHORT).show();
        // Asks ActivityHelper to close all activities except MainActivity, then finishes the
        // hosting activity as well.
        ActivityHelper.INSTANCE.killAllActivityExceptOne(MainActivity.class);
        mFragmentActivity.finish();
    }

    private void callJs(String path) {
        //evaluateJavascript为4.4以上才能用的方法
        mWebView.evaluateJavascript(path, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //这里接收到的value，就是JS方法执行后返回的值
                if (!value.equals("null")) {
                    Toast.makeText(mFragmentActivity, "JS返回的随机数的值为" + value, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 调用支付宝的授权(调用支付宝授权页面成功，给出回调)
     */
    private void callTheAuthorizationAli(String mAlipayInfo) {
        final String orderInfo = mAlipayInfo;// 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks this worker thread until the Alipay flow returns its result map;
                // the true argument asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(mFragmentActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The reply to the page is handed back through post instead of calling callJs from
                // the worker thread.
                post(new Runnable() {//通知页面更新页面,调用js方法
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        //JS返回支付宝返回的状态
                        EvokeAliBean evokeAliBean = new EvokeAliBean();
                        evokeAliBean.setCode(1);
                        // The JSON carries only code 1 and type 1, whatever status payV2 returned.
                        evokeAliBean.setType(1);//1是调，3是获取
                        String result2 = new Gson().toJson(evokeAliBean);
                        callJs("javascript:appCallJsStatus('" + result2 + "')");
                    }
                });

            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @JavascriptInterface
    public String saveSharedPictures(String draw) {
        LogCcUtils.i(TAG,"saveSharedPictures():"+draw);
        // If the image fails to decode, base64ToPicture returns null and savePictureToAlbum does
        // nothing; the same fixed text is returned either way.
        savePictureToAlbum(mFragmentActivity,base64ToPicture(draw));
        return "图片保存成功";
    }

    //将传过来的Base64编码转成图片
    public Bitmap base64ToPicture(String imgBase64) {
        // A data URL such as data:image/png;base64,iVBOR... keeps only the part after the first
        // comma; plain base64 with no comma is decoded as is.
        if(!TextUtils.isEmpty(imgBase64)) {//base64编码格式：data:image/png;base64,base64编码
            if (imgBase64.contains(",")) {
                imgBase64 = imgBase64.split(",")[1];
            }
        }
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a supported image.
        byte[] bytes = Base64.decode(imgBase64,Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        return bitmap;
    }

    /**
     * 将bitmap保存相册
     */
    public void savePictureToAlbum(Context mContext, Bitmap bmp) {
        if (bmp == null) { //bmp是需要保存的bitmap
            return;
        }
        // insertImage writes the bitmap into the MediaStore images collection with no title or
        // description.
        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp,
                null, null);
        mContext.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
    }



    /**
     * Gson model for getCurrentLocation; the SerializedName values fix the JSON keys even if the
     * fields are renamed.
     */
    private class LocationEntity{
        @SerializedName("longitude") private String longitude;//经度
        @SerializedName("latitude") private String latitude;//纬度

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }

    private void showNavigationDialog(boolean installGaodeValue, boolean installBaiduValue) {

    }



}
