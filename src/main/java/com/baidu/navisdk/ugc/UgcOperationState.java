/*
 * Holds one process-wide flag recording whether the user is operating on UGC, and logs each read
 * and write when UGC logging is enabled.
 */
package com.baidu.navisdk.ugc;

import com.baidu.navisdk.util.common.NavLogger;

public class UgcOperationState {

    /**
     * Volatile so a write from one thread is seen by reads on others.
     */
    private static volatile boolean userOperating = false;

    public static void setUserOperating(boolean operating) {
        userOperating = operating;
        if (NavLogger.UGC.isLoggable()) {
            NavLogger.UGC.log("UgcModule_External",
                    "setIsUserOperating: " + userOperating);
        }
    }

    public static boolean isUserOperating() {
        if (NavLogger.UGC.isLoggable()) {
            NavLogger.UGC.log("UgcModule_External",
                    "isUserOperating: " + userOperating);
        }
        return userOperating;
    }

}
