/* Stand-in for the Baidu Map SDK's MapStatusUpdate (not served): a camera change made by MapStatusUpdateFactory. */
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {

    MapStatusUpdate() {
    }

    /** The camera after this change, for a map view of the given size in pixels. */
    abstract MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight);
}
