package com.quavotia.taxidriver.mvp.order.adapter.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;

import java.util.List;

/**
 * Income orders of the wallet (in transit, or withdrawable with a check box per order). The check state lives in
 * the order ({@link WalletIncomeOrderBean.ResultDTO#isCheck()}); every change is reported to the
 * {@link OnChildCheckListener} so the screen can add up the chosen amount.
 */
public class IncomeIngAdapter extends BaseCustomQuickAdapter<WalletIncomeOrderBean.ResultDTO, BaseViewHolder> {

    /** {@link #refreshMode}: first page loaded — every order takes the given state. */
    public static final int MODE_FIRST_PAGE = 0;
    /** {@link #refreshMode}: a further page was appended — only the new orders take the given state. */
    public static final int MODE_MORE = 1;
    /** {@link #refreshMode}: "select all" was toggled — every order takes the given state. */
    public static final int MODE_SELECT_ALL = 2;

    public interface OnChildCheckListener {
        /**
         * @param checked      the new state of the order at pos (pos is -1 after {@link #refreshMode})
         * @param totalChild   number of orders
         * @param checkedChild number of checked orders
         */
        void onCheck(boolean checked, int totalChild, int checkedChild, int pos);
    }

    private final SparseArray<CheckBox> mCheckBoxSparseArray = new SparseArray<>();
    private boolean mShowCheck;
    private int mSettledCount;
    private OnChildCheckListener mOnChildCheckListener;

    public IncomeIngAdapter(Context context, List<WalletIncomeOrderBean.ResultDTO> data) {
        this(context, R.layout.item_income_ing_list, data);
    }

    protected IncomeIngAdapter(Context context, int layoutResId, List<WalletIncomeOrderBean.ResultDTO> data) {
        super(context, layoutResId, data);
    }

    /** Shows the check boxes (withdraw mode). */
    public void setShowCheck(boolean showCheck) {
        mShowCheck = showCheck;
        notifyDataSetChanged();
    }

    /** Sets the check state of the orders (see the MODE_ constants) and redraws the list. */
    public void refreshMode(int mode, boolean checked) {
        List<WalletIncomeOrderBean.ResultDTO> data = getDataList();
        int from = mode == MODE_MORE ? Math.min(mSettledCount, data.size()) : 0;
        for (int i = from; i < data.size(); i++) {
            data.get(i).setCheck(checked);
        }
        mSettledCount = data.size();
        notifyDataSetChanged();
        if (mOnChildCheckListener != null && !data.isEmpty()) {
            mOnChildCheckListener.onCheck(checked, data.size(), checkedCount(), -1);
        }
    }

    public void setChirdCheckIListener(OnChildCheckListener listener) {
        mOnChildCheckListener = listener;
    }

    /** The check box shown for each adapter position that is on screen. */
    public SparseArray<CheckBox> getCheckBoxSparseArray() {
        return mCheckBoxSparseArray;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletIncomeOrderBean.ResultDTO item) {
        bind(holder, item);

        CheckBox checkBox = holder.getView(R.id.cb_income);
        int old = mCheckBoxSparseArray.indexOfValue(checkBox);
        if (old >= 0) {
            mCheckBoxSparseArray.removeAt(old);
        }
        mCheckBoxSparseArray.put(holder.getAdapterPosition(), checkBox);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(mShowCheck ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<WalletIncomeOrderBean.ResultDTO> data = getDataList();
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= data.size()) {
                return;
            }
            data.get(pos).setCheck(isChecked);
            if (mOnChildCheckListener != null) {
                mOnChildCheckListener.onCheck(isChecked, data.size(), checkedCount(), pos);
            }
        });
    }

    /** Fills the row's texts. */
    protected void bind(BaseViewHolder holder, WalletIncomeOrderBean.ResultDTO item) {
        holder.setText(R.id.tv_order_no, String.format("订单号：%s", TextUtils.isEmpty(item.getOrderId()) ? "" : item.getOrderId()));
        holder.setText(R.id.tv_create_time, item.getCreateTime());
        holder.setText(R.id.tv_start_point_name, firstNonEmpty(item.getStartPointName(), item.getStartPointAddress(), "未知地点"));
        holder.setText(R.id.tv_end_point_name, firstNonEmpty(item.getEndPointName(), item.getEndPointAddress(), "未知地点"));
        holder.setText(R.id.tv_amount, String.format("%s元", orderAmount(item)));
        holder.setText(R.id.tv_pay_type, payType(item));
        View tryAgain = holder.getView(R.id.tv_try_again);
        if (tryAgain != null) {
            tryAgain.setVisibility(View.GONE);
        }
    }

    private int checkedCount() {
        int count = 0;
        for (WalletIncomeOrderBean.ResultDTO item : getDataList()) {
            if (item.isCheck()) {
                count++;
            }
        }
        return count;
    }

    protected static String orderAmount(WalletIncomeOrderBean.ResultDTO item) {
        WalletIncomeOrderBean.ResultDTO.OrderChargeDTO charge = item.getOrderCharge();
        String amount = charge == null ? null : charge.getAmount();
        return TextUtils.isEmpty(amount) ? "0.00" : amount;
    }

    private static String payType(WalletIncomeOrderBean.ResultDTO item) {
        WalletIncomeOrderBean.ResultDTO.OrderChargeDTO charge = item.getOrderCharge();
        Integer type = charge == null ? null : charge.getPayType();
        if (type == null) {
            return "";
        }
        // 用户付款方式，1：现金，2：线上
        return type == 1 ? "现金收款" : type == 2 ? "线上收款" : "";
    }

    protected static String firstNonEmpty(String first, String second, String fallback) {
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return TextUtils.isEmpty(second) ? fallback : second;
    }
}
