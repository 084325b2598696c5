/*
 * Stand-in for the Baidu Trace SDK's LBSTraceClient (not served). There is no trace server: starting and stopping the
 * service and the gathering succeed (error 0) when the trace names an entity, and are reported on the main thread.
 * While gathering, the client takes a fix from the stand-in LocationClient every gather interval and keeps the last
 * pack interval's worth of points; with each pack it reports the upload as done.
 */
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {

    private static final int ERROR_NO_ENTITY = 10001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<double[]> pack = new ArrayList<>();
    private LocationMode locationMode = LocationMode.High_Accuracy;
    private int gatherIntervalS = 5;
    private int packIntervalS = 30;
    private Trace trace;
    private LocationClient gatherer;
    private OnTraceListener gatherListener;

    private final Runnable packTick = new Runnable() {
        @Override
        public void run() {
            int total = pack.size();
            pack.clear();
            if (gatherListener != null) {
                // Nothing is sent in this stub: the points taken since the last pack are dropped
                // and reported as all uploaded, with code 0.
                gatherListener.onTraceDataUploadCallBack(0, "success", total, total);
            }
            handler.postDelayed(this, packIntervalS * 1000L);
        }
    };

    public LBSTraceClient(Context context) {
        this.context = context;
    }

    /**
     * The mode is only stored; the LocationClient made in startGather is not set to it, unlike the
     * Baidu SDK, which locates by it.
     */
    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherIntervalS = Math.max(1, gatherInterval);
        this.packIntervalS = Math.max(this.gatherIntervalS, packInterval);
    }

    public void startTrace(final Trace trace, final OnTraceListener listener) {
        final boolean ok = trace != null && trace.entityName != null && !trace.entityName.isEmpty();
        if (ok) {
            this.trace = trace;
        }
        post(() -> {
            if (listener != null) {
                listener.onStartTraceCallback(ok ? 0 : ERROR_NO_ENTITY, ok ? "success" : "entity name is empty");
            }
        });
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        stopGathering();
        this.trace = null;
        post(() -> {
            if (listener != null) {
                listener.onStopTraceCallback(0, "success");
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        final boolean ok = trace != null;
        if (ok && gatherer == null) {
            gatherListener = listener;
            gatherer = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setScanSpan(gatherIntervalS * 1000);
            gatherer.setLocOption(option);
            gatherer.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location.getLocType() == 61) { // a fix, not "no position"
                        pack.add(new double[]{location.getLatitude(), location.getLongitude(), location.getTimeStamp()});
                    }
                }
            });
            gatherer.start();
            handler.postDelayed(packTick, packIntervalS * 1000L);
        }
        post(() -> {
            if (listener != null) {
                listener.onStartGatherCallback(ok ? 0 : ERROR_NO_ENTITY, ok ? "success" : "trace not started");
            }
        });
    }

    public void stopGather(final OnTraceListener listener) {
        stopGathering();
        post(() -> {
            if (listener != null) {
                listener.onStopGatherCallback(0, "success");
            }
        });
    }

    private void stopGathering() {
        if (gatherer != null) {
            gatherer.stop();
            gatherer = null;
        }
        handler.removeCallbacks(packTick);
        gatherListener = null;
        pack.clear();
    }

    private void post(Runnable r) {
        handler.post(r);
    }
}
