/* Stand-in for the Baidu Navigation SDK's IBNLightNaviManager (not served): the light navigation shown while the driver goes to the passenger. */
package com.baidu.navisdk.adapter;

import android.app.Activity;

public interface IBNLightNaviManager {

    void onCreate(Activity activity);

    void onStart();

    void onResume();

    void onStop();

    void onDestroy(boolean isSwitchToNavi);

    void startLightNavi();

    void stopLightNavi(boolean isSwitchToNavi);

    void showRoute(boolean show);

    void backLocation();

    void setViewSegmentStatus(boolean handledByApp);
}
