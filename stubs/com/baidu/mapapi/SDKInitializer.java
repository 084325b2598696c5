/* Stand-in for the Baidu Map SDK's SDKInitializer (not served): only the coordinate type the SDK works in (BD09LL, the SDK's default). */
package com.baidu.mapapi;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    /**
     * This stub always gives BD09LL. The SDK gives the type last set with setCoordType.
     */
    public static CoordType getCoordType() {
        return CoordType.BD09LL;
    }
}
