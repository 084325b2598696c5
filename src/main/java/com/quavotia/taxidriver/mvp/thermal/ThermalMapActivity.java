/*
 * Shows a heat map on a Baidu MapView as colored rectangles. On start it requests the grid config
 * only if neither the app nor the cached thermal_config.json yields one, and it caches the
 * response before asking for data. Afterwards every radio change or refresh tap requests data for
 * the selected time range. Each returned row is matched by index to a configured square, which is
 * drawn in a color taken from the thresholds of the config matching the selected channel.
 */
package com.quavotia.taxidriver.mvp.thermal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.utils.FileUtils;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ThermalMapActivity extends BaseActivity<ThermalMapPresenter> implements ThermalContract.View {

    public static final String TAG = "jsc_ThermalMapActivity";

    /**
     * Start and end nanoTime stamps around the config request (val1) and the data request (val2),
     * used only for the duration logs.
     */
    private long mStart_val1;
    private long mEnd_val1;
    private long mStart_val2;
    private long mEnd_val2;
    private List<ThermalConfigBean.GisConfigsDTO> mGisConfigs;
    /**
     * Channel constants 1 to 4; selet_channel holds one of them, and getConfigLeave also compares
     * it with each config's configType.
     */
    private final int CHANNEL_LAST5MINUTES = 1;
    private final int CHANNEL_TODY = CHANNEL_LAST5MINUTES + 1;
    private final int CHANNEL_YESTERDAY = CHANNEL_LAST5MINUTES + 2;
    private final int CHANNEL_BEFOREYESTERDAY = CHANNEL_LAST5MINUTES + 3;
    private int selet_channel = CHANNEL_LAST5MINUTES;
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
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_thatcar_number)
    TextView tvThatcarNumber;
    @BindView(R.id.tv_distance_km)
    TextView tvDistanceKm;
    @BindView(R.id.rg_type)
    RadioGroup rgType;


    private double currentSelectLatitude = 0;
    private double currentSelectLongitude = 0;

    public static void startActivity(Context context, String listBeanJson) {
        Intent intent = new Intent(context, ThermalMapActivity.class);
        intent.putExtra("DATA", listBeanJson);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new ThermalMapPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thermal_map;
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
    protected void initViews(Bundle savedInstanceState) {

        tvBasetitle.setText("热力图");
        // This is checked before the listener is registered, so it does not trigger a data
        // request.
        rbLast5minutes.setChecked(true);

        // Each selection change records the channel and immediately requests data for it, so
        // switching tabs replaces the drawing once the response arrives.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
                    default:
                        break;
                }
                getGisData();

            }
        });

        // 地图初始化
        initMapView();
    }

    private void initMapView() {

    }

    @Override
    protected void initData() {
        getGisConfig();
    }

    private void setUpMap() {


    }

    private void initLocation() {


    }


    /**
     * Maps the selected channel to request parameters. Last five minutes and today both send date
     * offset 0, with type 1 and 2 respectively; yesterday sends offset -1 and before-yesterday
     * offset -2, both with type 2. For example, yesterday sends dt = getCalculateTime(-1) and type
     * = "2".
     */
    private void getGisData() {
        String currentDateString;
        String channel = "1";
        if (selet_channel == CHANNEL_LAST5MINUTES) {
            currentDateString = TimeFormatUtils.getCalculateTime(0);
            channel = "1";
        } else if (selet_channel == CHANNEL_TODY) {
            currentDateString = TimeFormatUtils.getCalculateTime(0);
            channel = "2";
        } else if (selet_channel == CHANNEL_YESTERDAY) {
            currentDateString = TimeFormatUtils.getCalculateTime(-1);
            channel = "2";
        } else if (selet_channel == CHANNEL_BEFOREYESTERDAY) {
            currentDateString = TimeFormatUtils.getCalculateTime(-2);
            channel = "2";
        } else {
            currentDateString = "2022-03-10";
            channel = "2";
        }
        Map<String, Object> stringMap = new HashMap<>();
        // The map's channel key is fixed at "1"; the local variable named channel goes into type.
        stringMap.put("channel", "1");
        stringMap.put("dt", currentDateString);//日期
        stringMap.put("type", channel);// 1 表 当前时刻到前五分钟的车辆信息 2 表 历史
        mStart_val2 = System.nanoTime();
        mPresenter.getGisData(stringMap);
    }

    /**
     * In the fetch branch, data is requested only from gisConfigSuccess, so a failed config
     * request draws nothing.
     */
    private void getGisConfig() {
        if (App.getThermalConfigBean() != null || !TextUtils.isEmpty(FileUtils.readFile2("thermal_config.json"))) {
            getGisData();

        } else {
            ToastUtils.showShortToast("热力图配置信息为空");
            Map<String, Object> stringMap = new HashMap<>();
            mStart_val1 = System.nanoTime();
            mPresenter.getGisConfig(stringMap);
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_location_current, R.id.iv_refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_location_current:
                break;
            case R.id.iv_refresh:
                getGisData();
                break;
            default:
                break;
        }
    }


    @Override
    public void gisConfigSuccess(ThermalConfigBean result) {
        mEnd_val1 = System.nanoTime();
        LogCcUtils.i(TAG + "T", "请求配置到拿到转换数据时长：" + TimeUnit.SECONDS.convert(mEnd_val1 - mStart_val1, TimeUnit.MICROSECONDS));

        // Caches the response in the file that getGisConfig checks on the next start.
        FileUtils.writeFile("thermal_config.json", App.getmGson().toJson(result));
        getGisData();
    }

    @Override
    public void gisDataSuccess(List<ThermalDataBean> thermalDataBeans) {
        mEnd_val2 = System.nanoTime();
        LogCcUtils.i(TAG + "T", "请求数据到拿到转换数据时长：" + TimeUnit.SECONDS.convert(mEnd_val2 - mStart_val2, TimeUnit.MICROSECONDS));
        LogCcUtils.i(TAG, "数据请求的数量：" + thermalDataBeans.size());
        long currentTime = System.nanoTime();
        // The config comes from App, not from any response passed in here; it must be non-null,
        // because getGisConfigs is called on it directly.
        ThermalConfigBean thermalConfigBean = App.getThermalConfigBean();
        long endTimeMillis = System.nanoTime() - currentTime;
        LogCcUtils.i(TAG + "T", (endTimeMillis) + "配置对象转换时长：" + TimeUnit.SECONDS.convert(endTimeMillis, TimeUnit.MICROSECONDS));
        mGisConfigs = thermalConfigBean.getGisConfigs();
        List<ThermalConfigBean.GisSquaresDTO> squares = getConfigWithData(thermalDataBeans, thermalConfigBean.getSquaresSparseArray());

        long currentDrawTime = System.nanoTime();
        // Clears all overlays first so each response replaces the previous drawing instead of
        // adding to it.
        mvThermal.getMap().clear();
        for (ThermalConfigBean.GisSquaresDTO square : squares) {
            // Each square becomes a rectangle with corners tlLat/tlLon, tlLat/brLon, brLat/brLon
            // and brLat/tlLon, filled with the color for its count.
            mvThermal.getMap().addOverlay(new PolygonOptions().fillColor(drawColor(square.getLocalSquareNum())).points(Arrays.asList(
                    new LatLng(square.getTlLat(), square.getTlLon()), new LatLng(square.getTlLat(), square.getBrLon()),
                    new LatLng(square.getBrLat(), square.getBrLon()), new LatLng(square.getBrLat(), square.getTlLon()))));
        }
        long endDrawTimeMillis = System.nanoTime();
        LogCcUtils.i(TAG + "T", "绘制热力图时长：" + TimeUnit.SECONDS.convert(endDrawTimeMillis - currentDrawTime, TimeUnit.MICROSECONDS));

    }

    /**
     * Looks up each row's index, skips rows with no square, and writes the row's squareNum into
     * the square found. These are the config's own objects, so counts persist until a later
     * response overwrites them. If two rows share an index, the same square is added twice and
     * shows the later count.
     */
    private List<ThermalConfigBean.GisSquaresDTO> getConfigWithData(List<ThermalDataBean> _thermalConfigBean, SparseArray<ThermalConfigBean.GisSquaresDTO> _gisSquarestMap) {
        LogCcUtils.i(TAG, "配置数量:" + _gisSquarestMap.size() + "-数据数量：" + _thermalConfigBean.size());
        List<ThermalConfigBean.GisSquaresDTO> mThermalConfigBeanList = new ArrayList<>();
        long current = System.nanoTime();
        for (int i = 0; i < _thermalConfigBean.size(); i++) {
            ThermalDataBean thermalDataBean = _thermalConfigBean.get(i);
            ThermalConfigBean.GisSquaresDTO gisSquaresDTO = _gisSquarestMap.get(thermalDataBean.getIndex());
            if (gisSquaresDTO == null) {
                continue;
            }
            gisSquaresDTO.setLocalSquareNum(thermalDataBean.getSquareNum());
            mThermalConfigBeanList.add(gisSquaresDTO);
        }
        long endTimeMillis = System.nanoTime() - current;
        LogCcUtils.i(TAG + "T", "-根据渠道数据 获取 最终配置时长：" + TimeUnit.SECONDS.convert(endTimeMillis, TimeUnit.MICROSECONDS));
        return mThermalConfigBeanList;
    }

    /**
     * Scans configs in list order and returns the first whose configType equals the channel. For
     * before-yesterday it also accepts a yesterday config (type 3), whichever comes first. For
     * example, channel 4 with configs of types [1, 3, 4] returns type 3. With no match it returns
     * an empty GisConfigsDTO. mGisConfigs must already be set by gisDataSuccess.
     */
    private ThermalConfigBean.GisConfigsDTO getConfigLeave() {
        for (ThermalConfigBean.GisConfigsDTO gisSquaresDTO : mGisConfigs) {
            if (selet_channel == gisSquaresDTO.getConfigType()) {
                return gisSquaresDTO;
            } else {
                if (selet_channel == CHANNEL_BEFOREYESTERDAY && gisSquaresDTO.getConfigType() == CHANNEL_YESTERDAY) {
                    return gisSquaresDTO;
                }
            }
        }
        return new ThermalConfigBean.GisConfigsDTO();
    }

    /**
     * Three fills sharing one RGB value with rising alpha; drawColor indexes them 0 to 2.
     */
    int[] colors = new int[]{Color.parseColor("#80F37049"),
            Color.parseColor("#CCF37049"),
            Color.parseColor("#F2F37049")};

    /**
     * Checks level2 first, then level1, both with strictly-greater comparisons. With level1 = 10
     * and level2 = 20, a count of 25 gives colors[2], 15 gives colors[1], and 10 or missing levels
     * give colors[0]. The levels are looked up and parsed again for every square drawn.
     */
    private int drawColor(int squareNum) {
        ThermalConfigBean.GisConfigsDTO.LevelsDTO levels = getConfigLeave().getLevels();
        int index = 0;
        if (levels != null && squareNum > levels.getLevel2()) {
            index = 2;
        } else if (levels != null && squareNum > levels.getLevel1()) {
            index = 1;
        }
        return colors[index];
    }

    /**
     * The MapView is forwarded each lifecycle callback here and in onPause, onSaveInstanceState
     * and onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mvThermal.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mvThermal.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mvThermal.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mvThermal.onDestroy();
    }
}
