/*
 * Shows a static "about" page. It puts a title, a fixed version label and the text of a string
 * resource into views that ButterKnife binds. Tapping either agreement row opens a web page in
 * BaseAgentWebActivity. The layout and the transition settings are supplied through the
 * BaseActivity overrides.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.constant.CommonConstant;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.web.BaseAgentWebActivity;

public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.beianhao)
    TextView beianhao;


    /**
     * Starts the page with an explicit intent and no extras, because the page needs no input.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("关于APP");
        // The version number is a literal and is not read from the package info, so the label
        // changes only when this string is edited.
        tvVersionCode.setText(String.format("版本%1$s", "2.5.7"));
        // The "%1$s" format passes the resource string through unchanged.
        beianhao.setText(String.format("%1$s", getResources().getString(R.string.beianhao)));
    }

    @Override
    protected void initData() {

    }


    /**
     * Maps each tapped row to a URL constant: the first row opens H5_PROTOCOL and the second opens
     * H5_AGREEMENT. Ids not listed in the switch do nothing.
     */
    @OnClick({R.id.ll_privacy_agreement, R.id.ll_privacy_agreement2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_privacy_agreement:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_PROTOCOL);
                break;
            case R.id.ll_privacy_agreement2:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_AGREEMENT);
                break;
        }
    }
}
