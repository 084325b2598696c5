/* Stand-in for the Baidu Navigation SDK's BNGuideConfig (not served): options of the guidance view, here a view added below its bottom bar and extra parameters. */
package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

import com.baidu.navisdk.adapter.IBNRouteGuideManager;

public class BNGuideConfig {

    private final IBNRouteGuideManager.NaviAddViewCallback belowBottomView;
    private final Bundle params;

    private BNGuideConfig(Builder b) {
        belowBottomView = b.belowBottomView;
        params = b.params;
    }

    public IBNRouteGuideManager.NaviAddViewCallback getBelowBottomView() {
        return belowBottomView;
    }

    public Bundle getParams() {
        return params;
    }

    public static class Builder {
        private IBNRouteGuideManager.NaviAddViewCallback belowBottomView;
        private Bundle params;

        public Builder addBelowBottomView(IBNRouteGuideManager.NaviAddViewCallback callback) {
            this.belowBottomView = callback;
            return this;
        }

        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(this);
        }
    }
}
