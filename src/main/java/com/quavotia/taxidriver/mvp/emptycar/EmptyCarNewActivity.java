/*
 * Shows a Baidu map view and a two-column grid of stations that the presenter loads. initData asks
 * the presenter for stations, and stationListSuccess refills both the activity's list and the
 * adapter. Tapping a station marks it selected in the adapter, puts its name in the header, and
 * copies its radius and coordinates into fields. The activity forwards its create, resume, pause
 * and destroy steps to the map view.
 */
package com.quavotia.taxidriver.mvp.emptycar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polygon;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_update.utils.DensityUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.contract.EmptyContract;
import com.quavotia.taxidriver.mvp.order.presenter.EmptyCarPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmptyCarNewActivity extends BaseActivity<EmptyCarPresenter> implements EmptyContract.View {
    public static final String TAG = "jsc_" + EmptyCarNewActivity.class.getSimpleName();
    private static final int STROKE_COLOR = Color.argb(255, 255, 210, 184);
    private static final int FILL_COLOR = Color.argb(25, 255, 126, 51);

    @BindView(R.id.mv_empty)
    MapView mvEmpty;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.rv_station_list)
    RecyclerView rvStationList;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_num_car)
    TextView tvNumCar;


    /**
     * 百度地图对象
     */
    private BaiduMap mAMap;

    /**
     * 当前地图缩放等级
     */
    private float mZoom;

    /**
     * 是否是第一次开始进入 true 为是
     */
    private boolean isFirst = true;

    /**
     * 是否开启定位
     */
    private boolean isStartLocation = true;

    /**
     * 图标是否可见标志,true为是
     */
    private boolean isMarkerRefresh = true;

    private boolean isUserActiveTrigger = true;

    /**
     * 停止按钮(中心点)标记,不可见
     */
    private Marker fixedCenterMarker = null;
    /**
     * 派单半径
     */
    private Double mRadius = Double.valueOf(0.5);
    private EmptyCarAdapter mEmptyCarAdapter;
    /**
     * This same list object is given to the adapter at construction; stationListSuccess clears and
     * refills it, then also passes the new list to setData.
     */
    private List<EmptyCarsBean> dataList = new ArrayList<>();

    /**
     *是否需要隐藏两边尺规
     */
    private boolean mIsMove = false;
    /**
     * 车辆所带
     */
    HashMap<Polygon, EmptyCarsBean> mPolygonMap = new HashMap<>();
    private Marker mMarker;

    /**
     * 当前选择正在车位置
     */
    private double currentSelectLatitude;
    private double currentSelectLongitude;
    boolean isFirst2 = true;
    private Boolean isInsideTheFence = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("空车分布");
        tvBasetitleRight.setText("点击刷新");
        tvBasetitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Drawable drawable = getResources().getDrawable(R.drawable.empty_refresh);
        // Compound drawables draw only within explicit bounds, so they are set to the drawable's
        // minimum size before setCompoundDrawables.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBasetitleRight.setCompoundDrawables(drawable, null, null, null);
        tvBasetitleRight.setCompoundDrawablePadding(DensityUtil.dip2px(this, 6));
        tvBasetitleRight.setOnClickListener(v -> {
        });
        // The map view must get onCreate with the saved state before getMap is called; the later
        // lifecycle steps are forwarded in the overrides below.
        mvEmpty.onCreate(this, savedInstanceState);
        mAMap = mvEmpty.getMap();
        initRv();
        initHeadDefault();
        // Records the map's starting zoom level once the views and list are set up.
        mZoom = mAMap.getMapStatus().zoom;
    }

    /**
     * 初始化recycleView数据
     */
    private void initRv() {
        rvStationList.setLayoutManager(new GridLayoutManager(this, 2));
        mEmptyCarAdapter = new EmptyCarAdapter(this, dataList);
        rvStationList.setAdapter(mEmptyCarAdapter);
        // Reads the tapped bean from the adapter's own list, copies its radius (null when the JSON
        // had none) and coordinates into fields, updates the header texts, then moves the
        // selection in the adapter.
        mEmptyCarAdapter.setOnItemClickListener((view, position) -> {
            isInsideTheFence = true;
            mIsMove = false;
            EmptyCarsBean itemBean = mEmptyCarAdapter.getDataList().get(position);

            //获取车辆所在站点的派单半径
            mRadius = itemBean.getRadius();
            tvCurrentLocation.setText(itemBean.getStationName());
            tvDistance.setText("站内空车：");
            // These getters return 0.0 for a missing or unparsable string, so a station without
            // coordinates gives 0, 0 here.
            currentSelectLatitude = itemBean.getLatitude();
            currentSelectLongitude = itemBean.getLongitude();
            mEmptyCarAdapter.onItemClickStatus(position);
        });
    }

    /**
     * 使头部显示文字
     */
    private void initHeadDefault() {
        tvCurrentLocation.setText("当前位置附近");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Assigned after the base call; the presenter receives this activity as its view for the
        // callbacks below.
        mPresenter = new EmptyCarPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty_car_new;
    }

    @Override
    protected void initData() {
        // Starts the station request; the result arrives through stationListSuccess.
        mPresenter.getStationList(null);
    }

    @Override
    public void stationListSuccess(List<EmptyCarsBean> list) {
        // Clearing and refilling keeps the list object the adapter was built with, so both hold
        // the same items after setData.
        dataList.clear();
        dataList.addAll(list);
        mEmptyCarAdapter.setData(list);
    }

    @Override
    public void nearByCarSuccess(List<NearByCarBean> list) {

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view resumes after the activity's own onResume.
        mvEmpty.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own onPause, the reverse of the resume
        // order.
        mvEmpty.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy so it releases while the activity is
        // still intact.
        mvEmpty.onDestroy();
        super.onDestroy();
    }


}
