/*
 * Measures how long each main-thread message takes to dispatch and reports any that runs 15
 * seconds or longer. start() registers a listener with the LooperMonitor singleton and stop()
 * removes it. Both are guarded by the running flag, so repeated calls register once and record one
 * statistic. The listener stamps startTime on the message-begin event and endTime on the end
 * event. reportBlock() then takes the difference and, past the threshold, submits a background
 * task that records the cost as a statistic.
 */
package com.baidu.navisdk.monitor;

import android.os.SystemClock;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskConfig;
import com.baidu.navisdk.util.worker.TaskScheduler;

public class BlockMonitor {
    private long startTime = 0;
    private long endTime = 0;
    private boolean running = false;

    public static BlockMonitor getInstance() {
        return BlockMonitor.Holder.instance;
    }

    private void reportBlock() {
        final long cost = endTime - startTime;
        // uptimeMillis values are in milliseconds, so 15 * 1000 is 15 seconds; for example, start
        // 1000 and end 17000 give a cost of 16000, which is reported.
        if (cost >= 15 * 1000) {
            TaskScheduler.getInstance().submitTask(new NamedTask<String, String>("SdkBlockMonitor-notifyCostTime", null) {
                @Override
                protected String execute() {
                    UserOpStatistics.getInstance().addOpWithValue("4.0.25.1741", "3", String.valueOf(cost));
                    return null;
                }
            }, new TaskConfig(202, 0));
        }
    }

    private final LooperMonitor.Listener listener = new LooperMonitor.Listener() {

        @Override
        protected void onStop() {
            super.onStop();
            if (!isEnabled()) {
                return;
            }
            endTime = SystemClock.uptimeMillis();
            reportBlock();

        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isEnabled()) {
                return;
            }
            startTime = SystemClock.uptimeMillis();

        }
    };

    public boolean isEnabled() {
        return true;
    }

    public void stop() {
        if (running) {
            running = false;
            LooperMonitor.getInstance().removeListener(listener);
            UserOpStatistics.getInstance().addOp("4.0.25.1741", "2");
        }
    }

    public void start() {
        if (!running) {
            running = true;
            LooperMonitor.getInstance().addListener(listener);
            UserOpStatistics.getInstance().addOp("4.0.25.1741", "1");
        }
    }

    private static class Holder {
        private static final BlockMonitor instance = new BlockMonitor();
    }
}
