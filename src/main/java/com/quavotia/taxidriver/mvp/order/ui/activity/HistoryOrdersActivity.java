/*
 * Shows the driver's past orders as a paged, pull-to-refresh list with a sticky month header, a
 * filter popup and a date picker. The query fields are shared state that getHistoryList sends to
 * OrderHistoryPresenter. The presenter answers through orderHistoryNewSuccess or
 * orderHistoryNewFailed, and through orderFilterSuccess. Pull-to-refresh, a new date choice and a
 * new filter each set page to 1 and refreashStatus to refresh before requesting, so the reply
 * replaces the list. Load-more keeps the page that the last success advanced, so its reply is
 * appended.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.HistoryOrdersAdapter;
import com.quavotia.taxidriver.mvp.order.adapter.modules.BaseModule;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersNewBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderHistoryContract;
import com.quavotia.taxidriver.mvp.order.presenter.OrderHistoryPresenter;
import com.quavotia.taxidriver.mvp.order.ui.view.ScrernOrderPopupView;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.PayStatusActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史订单列表页面
 */
public class HistoryOrdersActivity extends BaseActivity<OrderHistoryPresenter> implements OrderHistoryContract.View {


    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.ll_basetitle_right)
    LinearLayout llBasetitleRight;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;

    private HistoryOrdersAdapter historyOrdersAdapter;

    private final List<BaseModule> beanOutList = new ArrayList<>();
    /**
     * The adapter is given this same list instance, so rows are changed with clear/addAll followed
     * by notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<HistoryOrdersNewBean> historyOrders = new ArrayList<>();

    /**
     * Filled by orderFilterSuccess and handed to the filter popup; until that reply arrives, the
     * popup gets empty lists.
     */
    private List<OrderFilterBean.ChannelsBean> channelList = new ArrayList<>();
    private List<OrderFilterBean.FiltersBean> quickList = new ArrayList<>();

    private List<HistoryOrdersBean.HistoryOrderBean> history_order;

    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    /**
     * Next page to request; it is incremented after every successful reply, including an empty
     * one, and reset to 1 by refresh, a date change or a filter change.
     */
    private int page = 1;
    private int channels = 0;
    private int time_query_type = 1; //1按月搜  2自定义时间
    /**
     * Query values are sent as they are, even when empty; query_month is read for type 1,
     * start_date and end_date for type 2.
     */
    private String end_date = "";
    private String start_date = "";
    private String filters = "";
    private String max_amount = "";
    private String min_amount = "";
    private String query_month = "";

    private final int REFREASH_STATUS_REFRESH = 1;
    private final int REFREASH_STATUS_MORE = 2;

    /**
     * Tells the reply callbacks whether to finish the refresh or the load-more, and whether to
     * replace the rows or append to them.
     */
    private int refreashStatus = REFREASH_STATUS_REFRESH;

    @BindView(R.id.srl_history_order)
    SmartRefreshLayout srlHistoryOrder;
    @BindView(R.id.rv_history_order)
    RecyclerView rvHistoryOrder;

    private ScrernOrderPopupView mScrernOrderPopupView;

    private BasePopupView basePopupView;

    @BindView(R.id.cl_history_order_title)
    ConstraintLayout clHistoryOrderTitle;
    @BindView(R.id.tv_orderhistory_title_date)
    TextView tvOrderhistoryTitleDate;
    @BindView(R.id.tv_orderhistory_title_const)
    TextView tvOrderhistoryTitleConst;

    @BindView(R.id.cl_emptyview)
    ConstraintLayout clEmptyview;
    @BindView(R.id.btnEmptyView)
    Button btnEmptyView;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;

    /**
     * Matched in onActivityResult to pick out the date picker's reply.
     */
    private final int CHOISE_DATE_REQUEST_CODE = 100;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_orders;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.historyorder1));

    }

    @Override
    protected void initData() {

        // First request runs with page 1 and refresh status, so its reply replaces the empty list.
        getHistoryList();

        // Filter options are requested with no parameters; they arrive in orderFilterSuccess and
        // are used only when the popup opens.
        HashMap<String,Object> map=new HashMap<>();
        mPresenter.getOrderFilter(map);

        initRecyclerView();
    }

    /**
     * 到待付款
     * @param orderId
     */
    private void goWaitpay(String orderId){
        // Passes the order id under "order_id" and starts the pay status screen through mContext,
        // not readyGo.
        Bundle  bundle  = new Bundle();
        bundle.putString("order_id",orderId);
        Intent intent = new Intent(mContext, PayStatusActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 到订单详情
     */
    public void goOrderDetails(String orderId){
        Bundle  bundle  = new Bundle();
        bundle.putString("order_id",orderId);
        readyGo(OrderDetailsActivity.class,bundle);
    }

    private void initRecyclerView() {

        rvHistoryOrder.setLayoutManager(new LinearLayoutManager(this));

        historyOrdersAdapter = new HistoryOrdersAdapter(mContext,this.historyOrders);
        rvHistoryOrder.setAdapter(historyOrdersAdapter);

        // A tap on an order card opens the pay status screen for status "300" and order details
        // for any other status; a tap on an item's date text opens the date picker.
        historyOrdersAdapter.setOnChildClickListener((view, pos) -> {
                switch (view.getId()){

                    case R.id.cv_history_order:
                        if(this.historyOrders != null && this.historyOrders.get(pos) != null){
                            if(this.historyOrders.get(pos).getStatus().equals("300")){
                                goWaitpay(this.historyOrders.get(pos).getOrder_id());
                            }else{
                                goOrderDetails(this.historyOrders.get(pos).getOrder_id());
                            }
                        }else{
                            Toast.makeText(mContext,"此订单详情为空",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.tv_orderhistory_title_date_item:
                        selectDate();
                        break;

                }
        });

        rvHistoryOrder.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The row under the top-left corner is the topmost visible one. Its date and
                // totals are copied into the fixed header, and setText is called only when the
                // date text differs.
                View topView = recyclerView.findChildViewUnder(0f, 0f);
                //初始化的时候会出现null
                if (topView != null) {
                    TextView tvOrderhistoryTitleDate = topView.findViewById(R.id.tv_orderhistory_title_date_item);
                    TextView tvOrderhistoryTitleConst = topView.findViewById(R.id.tv_orderhistory_title_const_item);
                    if(!TextUtils.equals(HistoryOrdersActivity.this.tvOrderhistoryTitleDate.getText(),tvOrderhistoryTitleDate.getText())){
                        HistoryOrdersActivity.this.tvOrderhistoryTitleDate.setText(tvOrderhistoryTitleDate.getText());
                        HistoryOrdersActivity.this.tvOrderhistoryTitleConst.setText(tvOrderhistoryTitleConst.getText());
                    }

                    //获得第二个item的信息；head view就是清单吸顶信息所在地方
                    View headView = recyclerView.findChildViewUnder(0f,
                            clHistoryOrderTitle.getHeight()+1
                    );
                    //当第二条显示的内容不为空，表示当前的布局为2或者3类型，也就是滑动的INI,END两种状态
                    if (headView != null && headView.getTag() != null) {
                        // The adapter must set an Integer tag on such rows, otherwise this cast
                        // throws.
                        int type = (int) headView.getTag();
                        int headViewTopMargin = headView.getTop();
                        //类型为2就是INI状态，表示当前需要把吸顶条推上去
                        if (type == 2) {
                            //吸顶条高度不是消失的状态，才需要移动
                            if (headViewTopMargin > 0) {
                                // Example: with a header 80 px tall and the next section row's top
                                // at 50, translationY becomes 50 - 80 = -30, so the header slides
                                // up 30 px as the new section pushes it.
                                int currentTopMargin = headViewTopMargin - clHistoryOrderTitle.getMeasuredHeight();
                                clHistoryOrderTitle.setTranslationY(currentTopMargin);
                            } else {
                                clHistoryOrderTitle.setTranslationY(0);
                            }
                        } else if (type == 3) {
                            //类型为3就是END状态，表示当前需要把吸顶条推下去
                            clHistoryOrderTitle.setTranslationY(0);
                        }
                    }
                }

            }
        });
        // Pull-to-refresh restarts at page 1 so the reply replaces the list.
        srlHistoryOrder.setOnRefreshListener(refreshLayout -> {
            refreashStatus = REFREASH_STATUS_REFRESH;
            page = 1;
            getHistoryList();
        });
        // Load-more keeps page as left by the previous success, so the next page is fetched and
        // appended.
        srlHistoryOrder.setOnLoadMoreListener(refreshLayout -> {
            refreashStatus = REFREASH_STATUS_MORE;
            getHistoryList();
        });


    }

    /**
     * Rebuilds the full query from the fields on every call, so all ten keys are always sent,
     * including empty strings.
     */
    private void getHistoryList(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("limit",limit);
        map.put("page",page);
        map.put("channels",channels);
        map.put("time_query_type",time_query_type);
        map.put("end_date",end_date);
        map.put("start_date",start_date);
        map.put("filters",filters);
        map.put("max_amount",max_amount);
        map.put("min_amount",min_amount);
        map.put("query_month",query_month);

        mPresenter.getOrderHistoryNew(map);
    }

   @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter must exist before initData, which calls it straight away.
        mPresenter = new OrderHistoryPresenter(this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void orderHistorySuccess(HistoryOrdersBean historyOrdersBean) {

    }

    @Override
    public void orderFilterSuccess(OrderFilterBean orderFilterBean) {
        // A null reply keeps the previous channel and quick-filter lists.
        if(orderFilterBean != null){
            channelList = orderFilterBean.getChannels();
            quickList = orderFilterBean.getFilters();
        }
    }

    @Override
    public void orderHistoryNewSuccess(List<HistoryOrdersNewBean> historyOrdersBean) {
        // Advanced before anything else, so even an empty first page leaves page at 2.
        page++;
        if (refreashStatus == REFREASH_STATUS_REFRESH){
            srlHistoryOrder.finishRefresh(true);
        }else {
            srlHistoryOrder.finishLoadMore(true);
        }

        if (historyOrdersBean != null){
            // Only an empty refresh shows the empty view. The message names the month in mode 1,
            // or "start 至 end" in mode 2 when both dates are set, and otherwise uses the generic
            // text.
            if (refreashStatus == REFREASH_STATUS_REFRESH && historyOrdersBean.size() <= 0) {
                srlHistoryOrder.setNoMoreData(true);
                clEmptyview.setVisibility(View.VISIBLE);
                if(time_query_type == 1){
                    if(TextUtils.isEmpty(query_month)){
                        tvEmptyView.setText("没有找到相关记录");
                    }else {
                        tvEmptyView.setText(String.format("没有找到%1$s的相关记录", query_month));
                    }
                }else if(time_query_type == 2 && !TextUtils.isEmpty(start_date) && !TextUtils.isEmpty(end_date)){
                    tvEmptyView.setText(String.format("没有找到%1$s的相关记录", start_date + " 至 " + end_date));
                }else{
                    tvEmptyView.setText("没有找到相关记录");
                }
                historyOrders.clear();
                historyOrdersAdapter.notifyDataSetChanged();
                // Totals are reset to zero amount and zero orders to match the cleared list.
                tvOrderhistoryTitleConst.setText(String.format("订单金额 ¥%1$s元  订单数 %2$s单",0.0, 0));
                // In mode 2 the joined text always contains " 至 ", so it is never empty and the
                // header date is always updated; in mode 1 it is updated only when a month is set.
                if (!TextUtils.isEmpty(time_query_type == 1 ? query_month : (start_date + " 至 " + end_date))) {
                    tvOrderhistoryTitleDate.setText(time_query_type == 1 ? query_month : (start_date + " 至 " + end_date));
                }
            }else {
                // Also reached by a load-more that returns an empty list, which appends nothing
                // and leaves no-more-data off.
                srlHistoryOrder.setNoMoreData(false);
                if (refreashStatus == REFREASH_STATUS_REFRESH) {
                    // Header totals and month come from the first element of a refreshed page; an
                    // empty month amount is shown as "0.00".
                    tvOrderhistoryTitleConst.setText(String.format("订单金额 ¥%1$s元  订单数 %2$s单",
                            TextUtils.isEmpty(historyOrdersBean.get(0).getMonth_amount()) ? "0.00" : historyOrdersBean.get(0).getMonth_amount(),
                            historyOrdersBean.get(0).getMonth_complete_count()
                    ));
                    tvOrderhistoryTitleDate.setText(historyOrdersBean.get(0).getQuery_month());
                }
                clEmptyview.setVisibility(View.GONE);
                // Refresh replaces the rows; load-more appends them.
                if (refreashStatus == REFREASH_STATUS_REFRESH) {
                    historyOrders.clear();
                }
                historyOrders.addAll(historyOrdersBean);
                historyOrdersAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void orderHistoryNewFailed() {
        // Failure only ends the matching spinner with a failed state; page and rows stay as they
        // were, so a retry asks for the same page.
        if (refreashStatus == REFREASH_STATUS_REFRESH){
            srlHistoryOrder.finishRefresh(false);
        }else {
            srlHistoryOrder.finishLoadMore(false);
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.ll_basetitle_right,
            R.id.tv_orderhistory_title_date, R.id.btnEmptyView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                this.finish();
                break;
            case R.id.ll_basetitle_right:
                // The filter popup is anchored under the title bar.
                showPop(findViewById(R.id.cl_basetitle));
                break;

            case R.id.tv_orderhistory_title_date:
            case R.id.btnEmptyView:
                selectDate();
                break;

            default:
                break;
        }
    }

    private void selectDate(){
        readyGoForResult(ChoiseBillDateActivity.class,CHOISE_DATE_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reply is used only with result code 110 and non-null data. The "startDate" extra
        // goes into start_date for a custom range (2) or into query_month otherwise; end_date is
        // updated in both modes, and a missing "selectedStatus" extra counts as 1.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110 && data != null){
            page = 1;
            end_date = data.getStringExtra("endDate");
            time_query_type = data.getIntExtra("selectedStatus", 1);
            if (time_query_type == 2) {
                start_date = data.getStringExtra("startDate");
            } else {
                query_month = data.getStringExtra("startDate");
            }

            refreashStatus = REFREASH_STATUS_REFRESH;

            getHistoryList();
        }
    }

    private void showPop(View view) {
        // The popup opens with the current channel, amount range and filters. Its callback
        // dismisses the popup, stores the new values and reloads from page 1.
        mScrernOrderPopupView = new ScrernOrderPopupView(this, channelList, quickList, channels, min_amount, max_amount, filters, (channel, min_amount, max_amount, filter) -> {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }

                channels = channel;
                HistoryOrdersActivity.this.min_amount = min_amount;
                HistoryOrdersActivity.this.max_amount = max_amount;
                HistoryOrdersActivity.this.filters = filter;

                page = 1;

                refreashStatus = REFREASH_STATUS_REFRESH;

                getHistoryList();

        });
        basePopupView = new XPopup.Builder(HistoryOrdersActivity.this)
                .atView(view)
                .autoOpenSoftInput(true)
                .asCustom(mScrernOrderPopupView);
        basePopupView.show();

        // The title arrow points up (180°) while the popup is attached and returns to 0 when the
        // popup is detached.
        basePopupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ivBasetitleRight.setRotation(180);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ivBasetitleRight.setRotation(0);
            }
        });
    }
}
