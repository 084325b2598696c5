/*
 * Shows a screen titled 查看大图 that inflates activity_view_big_picture and uses the right-side
 * transition mode. Its two title-bar views are bound with ButterKnife and both route clicks to
 * onClick.
 */
package com.quavotia.taxidriver.mvp.information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

public class ViewBigPictureActivity extends BaseActivity<InformationPresenter> {
    @BindView(R.id.iv_baseTitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_baseTitle)
    TextView tvBasetitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_view_big_picture;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("查看大图");
    }

    @Override
    protected void initData() {

    }


    /**
     * The back icon and the title are both listed here, so their binding sets a listener on each,
     * and the switch picks the branch by view id.
     */
    @OnClick({R.id.iv_baseTitle_left, R.id.tv_baseTitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_baseTitle_left:
                break;
        }
    }

}
