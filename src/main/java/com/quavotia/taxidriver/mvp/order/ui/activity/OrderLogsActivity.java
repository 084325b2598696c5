/*
 * Shows an order's status history. initData sends the order_id intent extra to the presenter's
 * orderStatusLog, and the result comes back through the contract callback getOrderLogs, which
 * fills two header texts and a list. getOrderLogs uses binding, so initViews must have run before
 * any data arrives.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityOrderLogsBinding;
import com.quavotia.taxidriver.mvp.order.adapter.OrderLogsAdapter;
import com.quavotia.taxidriver.mvp.order.bean.OrderLogsBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderLogsContract;
import com.quavotia.taxidriver.mvp.order.presenter.OrderLogsPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单日志：extra order_id → orderStatusLog，按时间列出订单状态
 */
public class OrderLogsActivity extends BaseActivity<OrderLogsPresenter> implements OrderLogsContract.View {
    private ActivityOrderLogsBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_logs;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderLogsPresenter(this);
    }

    @Override
    protected void initViews(Bundle state) {
        // Binds the layout root that already exists as the first child of the content frame,
        // instead of inflating a second copy.
        binding = ActivityOrderLogsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvOrderLog.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // A missing extra puts a null value under order_id, and the request is still made.
        params.put("order_id", getIntent().getStringExtra("order_id"));
        mPresenter.orderStatusLog(params);
    }

    @Override
    public void getOrderLogs(OrderLogsBean data) {
        // A null result leaves whatever the views showed before.
        if (data == null) {
            return;
        }
        binding.tvOrderLog1.setText(data.getStatus_display() == null ? "" : String.valueOf(data.getStatus_display()));
        binding.tvOrderLog2.setText(data.getDate_display() == null ? "" : String.valueOf(data.getDate_display()));
        // Each callback installs a fresh adapter, replacing any earlier one.
        binding.rvOrderLog.setAdapter(new OrderLogsAdapter(this, data.getStatus_log()));
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
