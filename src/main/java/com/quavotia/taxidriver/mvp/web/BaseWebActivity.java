/*
 * Hosts an H5 page with an optional title, a load progress bar and a native object exposed to the
 * page's JavaScript; startActivity leaves the extras to H5JumpHelper. initViews sets up the title,
 * progress and bridge, and initData loads the "loadurl" address, doing nothing when it is absent
 * so the page stays blank. Back steps through web history before leaving the screen.
 */
package com.quavotia.taxidriver.mvp.web;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityBaseWebBinding;

/**
 * H5 页面容器：extras loadurl / isShowTitle / showTitle，加载进度条，JsObject 以 "bridge" 注入供页面调用。
 */
public class BaseWebActivity extends BaseActivity {
    private ActivityBaseWebBinding binding;

    public static void startActivity(Context context, String url) {
        H5JumpHelper.readyGo(context, url, false, "");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initViews(Bundle state) {
        binding = ActivityBaseWebBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        if (getIntent().getBooleanExtra("isShowTitle", false)) {
            setTitle(getIntent().getStringExtra("showTitle"));
        }
        initTitle();
        WebSettings settings = binding.wvMain.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wvMain.setWebViewClient(new WebViewClient());
        binding.wvMain.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar follows load progress and hides once it reaches 100: at 45 it shows 45,
                // at 100 it is gone.
                binding.pbRealName.setProgress(newProgress);
                binding.pbRealName.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Methods of JsObject marked @JavascriptInterface become callable from the page as
        // bridge.<method>.
        binding.wvMain.addJavascriptInterface(new JsObject(this, binding.wvMain), "bridge");
    }

    /** the title bar of the layout (tv_common_title, iv_common_return), filled by initTitle() */
    @Override
    protected boolean needShowTitle() {
        return true;
    }

    @Override
    protected boolean needShowReturn() {
        return true;
    }

    /**
     * Gives the same title initViews sets when isShowTitle is true, else an empty title.
     */
    @Override
    protected String getCommonTitleStr() {
        return getIntent().getBooleanExtra("isShowTitle", false) ? getIntent().getStringExtra("showTitle") : "";
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("loadurl");
        if (url != null) {
            binding.wvMain.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wvMain.canGoBack()) {
            binding.wvMain.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * No custom transition is asked for, so no mode is supplied.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
