/* Stand-in for the Baidu Navigation SDK's native JNITools (not served): coordinate conversion BD-09 -> GCJ-02 in Java, results under "LLx" (longitude) and "LLy" (latitude). */
package com.baidu.nplatform.comjni.tools;

import android.os.Bundle;

public final class JNITools {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private JNITools() {
    }

    public static Bundle Bd09llToGcj02(double longitude, double latitude) {
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        Bundle b = new Bundle();
        b.putDouble("LLx", z * Math.cos(theta));
        b.putDouble("LLy", z * Math.sin(theta));
        return b;
    }
}
