/* Stand-in for the Baidu Map SDK's OverlayOptions (not served): what BaiduMap.addOverlay turns into an Overlay. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}
