/*
 * Shows a heat map of the Yangzhao area on a Baidu map as coloured rectangles, one per grid square
 * that has data. On start it uses a cached config (in the App object or a saved file) or fetches
 * one through the presenter, and then requests data for the selected time channel. Each data reply
 * is matched to config squares by index, and old polygons are replaced with new ones whose fill is
 * picked from level thresholds. Switching the radio group changes selet_channel and triggers a new
 * data request. The channel passed at creation decides which config types supply the thresholds.
 */
package com.quavotia.taxidriver.mvp.thermal.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BaseFragment;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.thermal.ThermalConfigBean;
import com.quavotia.taxidriver.mvp.thermal.ThermalContract;
import com.quavotia.taxidriver.mvp.thermal.ThermalDataBean;
import com.quavotia.taxidriver.mvp.thermal.ThermalMapPresenter;
import com.quavotia.taxidriver.utils.FileUtils;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 热力图 阳昭片区
 */
public class YangZhaoFragment extends BaseFragment<ThermalMapPresenter> implements ThermalContract.View {
    private static final String TAG = "jsc_YangZhaoFragment";


    /**
     * Key under which newInstance stores the channel and onCreate reads it back.
     */
    private static final String ARG_PARAM_CHANNEL = "channel";
    @BindView(R.id.mv_thermal)
    MapView mvThermal;
    @BindView(R.id.rb_last5minutes)
    RadioButton rbLast5minutes;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @BindView(R.id.rb_before_yesterday)
    RadioButton rbBeforeYesterday;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_thatcar_number)
    TextView tvThatcarNumber;
    @BindView(R.id.tv_distance_km)
    TextView tvDistanceKm;
    @BindView(R.id.rg_type)
    RadioGroup rgType;


    /**
     * Values for selet_channel; for channel "1", getConfigLeave compares them directly with a
     * config's type.
     */
    private final int CHANNEL_LAST5MINUTES = 1;
    private final int CHANNEL_TODY = 2;
    private final int CHANNEL_YESTERDAY = 3;
    private final int CHANNEL_BEFOREYESTERDAY = 4;

    /**
     * Starts at CHANNEL_TODY, which matches the rbToday button checked in initViews, so the first
     * request and the UI agree.
     */
    private int selet_channel = 2;
    private double currentSelectLatitude = 0;//当前选中地图的纬度
    private double currentSelectLongitude = 0;//当前选中地图的经度
    /**
     * Keeps every polygon drawn by the last data reply, so the next reply can remove them from the
     * map before drawing its own.
     */
    private Map<ThermalConfigBean.GisSquaresDTO, Polygon> mPolygonMap = new HashMap<>();//当前存储的多边形集合
    private Marker fixedCenterMarker = null;//中心点的标记
    /**
     * Set when the user switches channel and reset after the next draw completes.
     */
    private boolean checkChange = false;//是否切换渠道

    private String mChannel;//传入参数
    private List<ThermalConfigBean.GisConfigsDTO> mGisConfigs;//渠道配置
    /**
     * Fill colours from lowest to highest level: the same colour at rising opacity, indexed 0 to 2
     * by drawColor.
     */
    int[] colors = new int[]{Color.parseColor("#33F37049"), Color.parseColor("#7FF37049"), Color.parseColor("#CCF37049")};
    private LatLng mSelectLatLng = new LatLng(currentSelectLatitude, currentSelectLongitude);

    /**
     * nanoTime stamps taken just before the config and data requests, read in the success
     * callbacks to log elapsed time.
     */
    private long mStart_val1;
    private long mEnd_val1;
    private long mStart_val2;
    private long mEnd_val2;


    /**
     * Passes the channel through the arguments bundle rather than a constructor, so the platform
     * can recreate the fragment with it.
     */
    public static YangZhaoFragment newInstance(String channel) {
        YangZhaoFragment fragment = new YangZhaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM_CHANNEL, channel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannel = getArguments().getString(ARG_PARAM_CHANNEL);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new ThermalMapPresenter(this);
    }

    @Override
    protected void initData() {
        getGisConfig();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Checked before the listener is attached, so this initial state does not fire a data
        // request of its own.
        rbToday.setChecked(true);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch maps a button id to its channel constant, and a new request follows
                // for that channel.
                checkChange = true;
                switch (i) {
                    case R.id.rb_last5minutes:
                        selet_channel = CHANNEL_LAST5MINUTES;
                        break;
                    case R.id.rb_today:
                        selet_channel = CHANNEL_TODY;
                        break;
                    case R.id.rb_yesterday:
                        selet_channel = CHANNEL_YESTERDAY;
                        break;
                    case R.id.rb_before_yesterday:
                        selet_channel = CHANNEL_BEFOREYESTERDAY;
                        break;
                }
                getGisData();
            }
        });
    }

    /**
     * 获取热力图配置信息 成功 回调
     */
    @Override
    public void gisConfigSuccess(ThermalConfigBean bean) {
        mEnd_val1 = System.nanoTime();
        // Converting to seconds truncates, e.g. 1,800,000,000 ns is logged as 1.
        LogCcUtils.i("jsc_YangZhaoFragmentT", "请求配置到拿到转换数据时长：" + TimeUnit.SECONDS.convert(mEnd_val1 - mStart_val1, TimeUnit.NANOSECONDS));
        // Saves the received config as JSON in the file that getGisConfig checks, so later starts
        // skip the config request.
        FileUtils.writeFile("thermal_config.json", App.getmGson().toJson(bean));
        getGisData();

    }

    /**
     * 获取热力图数据 成功 回调
     */
    @Override
    public void gisDataSuccess(List<ThermalDataBean> list) {
        mEnd_val2 = System.nanoTime();
        LogCcUtils.i("jsc_YangZhaoFragmentT", "请求数据到拿到转换数据时长：" + TimeUnit.SECONDS.convert(mEnd_val2 - mStart_val2, TimeUnit.NANOSECONDS));
        LogCcUtils.i(TAG, "数据请求的数量：" + list.size());
        long start = System.nanoTime();
        ThermalConfigBean bean = App.getThermalConfigBean();
        long end = System.nanoTime() - start;
        LogCcUtils.i("jsc_YangZhaoFragmentT", end + "配置对象转换时长：" + TimeUnit.SECONDS.convert(end, TimeUnit.NANOSECONDS));
        // Must be set before the drawing loop below, because drawColor reads mGisConfigs through
        // getConfigLeave.
        mGisConfigs = bean.getGisConfigs();

        List<ThermalConfigBean.GisSquaresDTO> squares = getConfigWithData(list, bean.getSquaresSparseArray());
        long start1 = System.nanoTime();
        // Removes the previous reply's overlays first; without this, rectangles from every reply
        // would pile up on the map.
        for (Polygon polygon : mPolygonMap.values()) {
            polygon.remove();
        }
        mPolygonMap.clear();
        for (ThermalConfigBean.GisSquaresDTO square : squares) {
            mPolygonMap.put(square, (Polygon) mvThermal.getMap().addOverlay(new PolygonOptions()
                    .points(createRectangle(mvThermal.getMap(), square)).fillColor(drawColor(square.getLocalSquareNum()))));
        }
        long end1 = System.nanoTime();
        LogCcUtils.i("jsc_YangZhaoFragmentT", "绘制热力图时长：" + TimeUnit.SECONDS.convert(end1 - start1, TimeUnit.NANOSECONDS));
        if (checkChange) {
            checkChange = false;
        }

    }

    /**
     * 根据返回的 数据与 配置 获取新的 配置
     */
    private List<ThermalConfigBean.GisSquaresDTO> getConfigWithData(
            final List<ThermalDataBean> list, final SparseArray<ThermalConfigBean.GisSquaresDTO> sparseArray) {
        LogCcUtils.i(TAG, "配置数量:" + sparseArray.size() + "-数据数量：" + list.size());
        List<ThermalConfigBean.GisSquaresDTO> entityList = new ArrayList<ThermalConfigBean.GisSquaresDTO>();
        long start = System.nanoTime();
        for (int i = 0; i < list.size(); i++) {
            ThermalDataBean thermalDataBean = list.get(i);
            // Looks up the config square by the data item's index and writes the item's count onto
            // that same object, which is then added to the list. Config squares are therefore
            // changed in place and reused across replies.
            entityList.add(sparseArray.get(thermalDataBean.getIndex()).setLocalSquareNum(thermalDataBean.getSquareNum()));
        }
        long end = System.nanoTime() - start;
        LogCcUtils.i("jsc_YangZhaoFragmentT", "-根据渠道数据 获取 最终配置时长：" + TimeUnit.SECONDS.convert(end, TimeUnit.NANOSECONDS));
        return entityList;
    }

    /**
     * 获取 符合条件的 配置
     */
    private ThermalConfigBean.GisConfigsDTO getConfigLeave() {
        // Returns the first config, in list order, that fits the current channel and time
        // selection; if none fits, it returns a new empty config object.
        for (ThermalConfigBean.GisConfigsDTO mGisConfig : mGisConfigs) {
            if (mChannel.equals("1")) {
                if (selet_channel == mGisConfig.getConfigType()) {
                    return mGisConfig;
                } else if (selet_channel == CHANNEL_BEFOREYESTERDAY && mGisConfig.getConfigType() == CHANNEL_YESTERDAY) {//前天使用昨天的配置
                    return mGisConfig;
                }
            } else {//今天使用配置类型 5，昨天和前天使用配置类型 6
                // For other channels, last-five-minutes matches neither branch and ends with the
                // empty config.
                if (selet_channel == CHANNEL_TODY && mGisConfig.getConfigType() == 5) {
                    return mGisConfig;
                } else if ((selet_channel == CHANNEL_YESTERDAY || selet_channel == CHANNEL_BEFOREYESTERDAY) && mGisConfig.getConfigType() == 6) {
                    return mGisConfig;
                }
            }
        }
        //如果上面都没有取到 给空对象
        return new ThermalConfigBean.GisConfigsDTO();
    }


    /**
     * 根据数量和当前配置的等级选择填充颜色
     */
    private int drawColor(int i) {
        ThermalConfigBean.GisConfigsDTO.LevelsDTO mGisConfig = getConfigLeave().getLevels();
        // Thresholds are strict. With level1 = 10 and level2 = 20, a count of 25 gives colors[2],
        // 15 gives colors[1], and 10 or less gives colors[0].
        if (i > mGisConfig.getLevel2()) {
            return colors[2];
        } else if (i > mGisConfig.getLevel1()) {
            return colors[1];
        } else {
            return colors[0];
        }
    }

    /**
     * 根据方格配置创建矩形的四个顶点
     */
    public List<LatLng> createRectangle(BaiduMap mBaiduMap, ThermalConfigBean.GisSquaresDTO dt) {
        // Top-left and bottom-right corners from the config are crossed to get the other two. The
        // points go round the rectangle in order, so the polygon's edges do not cross.
        LatLng latLngLeftTop = new LatLng(dt.getTlLat(), dt.getTlLon());//左上角
        LatLng latLngRightTop = new LatLng(dt.getTlLat(), dt.getBrLon());//右上角
        LatLng latLngRightBottom = new LatLng(dt.getBrLat(), dt.getBrLon());//右下角
        LatLng latLngLeftBottom = new LatLng(dt.getBrLat(), dt.getTlLon());//左下角

        //合并点 形成多边形
        return Arrays.asList(latLngLeftTop, latLngRightTop, latLngRightBottom, latLngLeftBottom);
    }


    @Override
    public void onResume() {
        super.onResume();
        mvThermal.onResume();
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mvThermal.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvThermal.onDestroy();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_yang_zhao;
    }


    private void getGisData() {
        String date = "2022-03-10";
        // selet_channel only ever holds 1 to 4, so one branch always replaces the default;
        // last-five-minutes and today both use offset 0.
        if (selet_channel == CHANNEL_LAST5MINUTES) {
            date = TimeFormatUtils.getCalculateTime(0);//当天
        } else if (selet_channel == CHANNEL_TODY) {
            date = TimeFormatUtils.getCalculateTime(0);//当天
        } else if (selet_channel == CHANNEL_YESTERDAY) {
            date = TimeFormatUtils.getCalculateTime(-1);//前一天
        } else if (selet_channel == CHANNEL_BEFOREYESTERDAY) {
            date = TimeFormatUtils.getCalculateTime(-2);//前两天
        }


        // The request carries the creation channel, the computed date and a fixed type "2"; the
        // reply arrives in gisDataSuccess.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("channel", mChannel);
        mParams.put("dt", date);
        mParams.put("type", "2");
        mStart_val2 = System.nanoTime();
        mPresenter.getGisData(mParams);
    }

    private void getGisConfig() {
        // A network request is made only when neither the in-memory config nor the saved file has
        // one; otherwise data is requested at once.
        if (App.getThermalConfigBean() == null && TextUtils.isEmpty(FileUtils.readFile2("thermal_config.json"))) {
            ToastUtils.showShortToast("热力图配置信息为空");
            Map<String, Object> mParams = new HashMap<>();
            mStart_val1 = System.nanoTime();
            mPresenter.getGisConfig(mParams);
        } else {
            getGisData();
        }

    }


}
