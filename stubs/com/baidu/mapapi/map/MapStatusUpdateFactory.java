/*
 * Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (not served): camera changes. Fitting bounds picks the
 * largest zoom level (Web Mercator, 256-pixel tiles, levels 4..21) at which the box fits the given size.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current, int w, int h) {
                return new MapStatus(target, current.zoom);
            }
        };
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current, int w, int h) {
                return new MapStatus(target, clamp(zoom));
            }
        };
    }

    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
                if (bounds == null) {
                    return current;
                }
                LatLng ne = bounds.northeast;
                LatLng sw = bounds.southwest;
                double north = mercatorY(ne.latitude);
                double south = mercatorY(sw.latitude);
                LatLng centre = new LatLng(Math.toDegrees(Math.atan(Math.sinh((north + south) / 2))),
                        (ne.longitude + sw.longitude) / 2);
                double xSpan = Math.toRadians(ne.longitude - sw.longitude);
                double ySpan = north - south;
                // world width at zoom z is 256 * 2^z pixels, i.e. 2*pi radians of x
                double zx = xSpan > 0 ? log2(Math.max(1, width) * 2 * Math.PI / (256 * xSpan)) : MAX_ZOOM;
                double zy = ySpan > 0 ? log2(Math.max(1, height) * 2 * Math.PI / (256 * ySpan)) : MAX_ZOOM;
                return new MapStatus(centre, clamp((float) Math.min(zx, zy)));
            }
        };
    }

    /** Fits the box into the view less the given padding (px) on each side. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingLeft, final int paddingTop,
                                                  final int paddingRight, final int paddingBottom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
                return newLatLngBounds(bounds, viewWidth - paddingLeft - paddingRight, viewHeight - paddingTop - paddingBottom)
                        .applyTo(current, viewWidth, viewHeight);
            }
        };
    }

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
