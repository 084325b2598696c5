/*
 * Hosts a WebView that loads a bundled HTML page from the app assets and connects it to native
 * code in both directions. The page calls into the inner JsObject under the name "bridge". Native
 * code answers by running JavaScript such as appCallJsStatus through callJs. Every value the
 * bridge returns is a fixed string, and evokeAlipay answers only after a five-second delay. The
 * clients set in initWebView block every link navigation, and show confirm and prompt messages,
 * plus one specific alert text, as toasts before the default handling.
 */
package com.quavotia.taxidriver.mvp.web;

import com.quavotia.common.common.dialog.actions.HandlerAction;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavotia.taxidriver.R;

public class H5WebViewActivity extends AppCompatActivity implements HandlerAction {
    private WebView webView;
    private Button btnJavaCallJSNoParamFunc,btnJavaCallJSHaveParamFunc,btnJavaCallJSHaveReturnFunc;
    private Button btnToJSCallJavaFuncWebView;

    class JsObject {

        /**
         * 关闭WebView页面
         */
        @JavascriptInterface
        public void closeWebView() {
            Toast.makeText(H5WebViewActivity.this, "成功调用WebView关闭方法！", Toast.LENGTH_SHORT).show();
            // finish closes this activity and with it the WebView the page runs in.
            finish();
        }

        /**
         * 调起支付宝授权页面（5秒之后调用js返回授权成功的消息）
         */
        @JavascriptInterface
        public String evokeAlipay() {
            // The page gets an empty string back at once; the real status arrives later through
            // appCallJsStatus. The work is handed to HandlerAction's post instead of running on
            // the bridge thread.
            post(new Runnable() {
                @Override
                public void run() {
                    // new Handler() binds to the looper of the thread running this Runnable, so
                    // the delayed callback runs on that same thread 5000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //JS返回支付宝返回的状态
                            String result = "{\"code\":1,\"status\": 1,\"uid\":\"支付宝id\"}";
                            // Wraps the JSON in a single-quoted string inside a javascript: URL,
                            // giving javascript:appCallJsStatus('{"code":1,...}'), so the page
                            // function receives it as one string argument to parse.
                            String path = "javascript:appCallJsStatus('" + result + "')";
                            callJs(path);
                        }
                    }, 5000);
                }
            });
            return "";
        }

        /**
         * 处理主页的跳转
         */
        @JavascriptInterface
        public void goHomePage() {
            Toast.makeText(H5WebViewActivity.this, "返回主页操作", Toast.LENGTH_SHORT).show();
        }

        /**
         * 返回App版本号
         */
        @JavascriptInterface
        public String getAppVersion() {
            return "1.0.3";
        }

        /**
         * 获取当前授权状态
         */
        @JavascriptInterface
        public String getAuthorizationStatus() {
            return "{\"status\": 1,\"uid\":\"支付宝id\"}";
        }

        /**
         * 获取司机id
         */
        @JavascriptInterface
        public String getDriverId() {
            return "N01111222333";
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, since findViewById finds nothing until
        // then.
        setContentView(R.layout.activity_h5_web_view);
        initView();
        setActivityMainToContentView();
    }

    private void initView(){
        webView = findViewById(R.id.webview);
    }

    private void setActivityMainToContentView(){
        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings setting = webView.getSettings();
        setting.setSavePassword(false);
        setting.setJavaScriptEnabled(true);//让WebView支持JS代码
        //设置WebView的客户端
        webView.setWebViewClient(new WebViewClient() {
            /**
             * URL拦截
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                Toast.makeText(H5WebViewActivity.this, "拦截到URL："+url.toString(), Toast.LENGTH_SHORT).show();
                // Returning true tells the WebView the app has handled the request, so no link
                // followed in the page is loaded; the URL is only shown in a toast.
                return true;
            }
        });
        //webView的WebChromeClient，可以接受到JS的信息
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * JS-Alert的拦截
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                String info = "测试onJsAlert";
                // Only this exact message produces a toast; any other alert text goes straight to
                // the default handling below.
                if (message.equals(info)) { //拦截到你想要的JS信息后，做你想做的处理，这块接收到以后，从message取出信息以后，就可以调app里对应的方法了
                    Toast.makeText(H5WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                // The default implementation returns false, so the WebView still shows its own
                // alert dialog after any toast.
                return super.onJsAlert(view, url, message, result);
            }

            /**
             * JS-Confirm的拦截
             */
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Toast.makeText(H5WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                return super.onJsConfirm(view, url, message, result);
            }

            /**
             * JS-Prompt的拦截
             */
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Toast.makeText(H5WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        //javaScript调用java代码 反射JS和java起名bridge
        webView.addJavascriptInterface(new JsObject(), "bridge");
        //加载本地h5文件
        String localUrl ="file:///android_asset/ali_demo.html";
        webView.loadUrl(localUrl);
    }

    /**
     * 调用js
     */
    private void callJs(String path) {
        //evaluateJavascript为4.4以上才能用的方法
        webView.evaluateJavascript(path, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //这里接收到的value，就是JS方法执行后返回的值
                if (!value.equals("null")) {
                    Toast.makeText(H5WebViewActivity.this, "JS返回的随机数的值为" + value, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
