/* Stand-in for the Baidu Map SDK's Polygon (not served): an area overlay; the app only names the type. */
package com.baidu.mapapi.map;

public final class Polygon extends Overlay {

    Polygon() {
    }
}
