/*
 * Drives the heat map against StandInServer's state. setUp empties the recorded calls and the heat
 * grid, thresholds and counts, then logs a driver in. One test fills four squares and a threshold
 * set, opens ThermalMapActivity through a banner link, and checks which squares become polygons
 * and what colours they get. The other opens the activity with no thresholds and expects a toast
 * and an empty map.
 */
package com.quavotia.taxidriver.mvp.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;
import com.quavotia.taxidriver.utils.PrivacyUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The heat map: the server's grid and thresholds, the cars counted per square, drawn as coloured cells. */
@RunWith(RobolectricTestRunner.class)
public class ThermalMapActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInApp.server();
        // The server is shared between tests, so its recorded calls and heat data are emptied
        // first. Otherwise squares or calls left by another test could change what is drawn or
        // satisfy a wait.
        server.calls.clear();
        server.state.heatSquares.clear();
        server.state.heatLevels.clear();
        server.state.heatCounts.clear();
        new PrivacyUtils(RuntimeEnvironment.getApplication()).appInit(); // the driver agreed at the start
        StandInApp.logIn("19000000011", "热力师傅");
    }

    @Test
    public void theHeatMapLinkColoursEachCellByTheThresholds() {
        server.state.heatLevels.put(1, new int[]{5, 10, 20}); // the last five minutes
        // With thresholds 5, 10 and 20 the counts fall one per band: 3 is under 5, 7 lies between
        // 5 and 10, and 12 lies between 10 and 20. The square with 0 cars gets no cell, so three
        // overlays are expected.
        square(1, 3);
        square(2, 7);
        square(3, 12);
        square(4, 0);

        // A bare activity plays the banner that follows the link; next() then picks up the
        // ThermalMapActivity it started.
        Activity banner = Robolectric.buildActivity(Activity.class).setup().get();
        StandInApp.followLink(banner, "original", "DriverThermalDiagram");
        ThermalMapActivity map = StandInApp.next(banner, ThermalMapActivity.class);
        // The overlays are read only after the grid data request has reached the server.
        StandInApp.awaitCall("service-order-driver/gis/get_gis_data");

        List<Overlay> cells = ((MapView) map.findViewById(R.id.mv_thermal)).getMap().getOverlays();
        assertEquals(3, cells.size());
        int[] expected = {Color.parseColor("#80F37049"), Color.parseColor("#CCF37049"), Color.parseColor("#F2F37049")};
        for (Overlay overlay : cells) {
            Polygon cell = (Polygon) overlay;
            // The first point's longitude recovers the square. For square 2 it is 114.02, and
            // (114.02 − 114) × 100 comes out just under 2 in floating point, so it is rounded
            // rather than truncated.
            int index = (int) Math.round((cell.getPoints().get(0).longitude - 114.0) * 100);
            assertEquals("cell " + index, expected[index - 1], cell.getFillColor());
        }
    }

    @Test
    public void withoutAConfigurationTheMapSaysSoAndDrawsNothing() {
        // setUp cleared the thresholds and none are put back, so the activity, opened directly,
        // has no configuration to draw with.
        ThermalMapActivity map = Robolectric.buildActivity(ThermalMapActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("热力图配置信息为空"));
        StandInApp.awaitCall("service-order-driver/gis/get_gis_config");
        assertTrue(((MapView) map.findViewById(R.id.mv_thermal)).getMap().getOverlays().isEmpty());
    }

    /** Square index of the grid (0.01° wide, its west edge at 114 + index / 100) with count cars just now. */
    private void square(int index, int count) {
        State.HeatSquare square = new State.HeatSquare();
        square.index = index;
        square.tlLon = 114.0 + index / 100.0;
        square.brLon = square.tlLon + 0.01;
        square.tlLat = 30.60;
        square.brLat = 30.59;
        server.state.heatSquares.add(square);
        State.HeatCount counted = new State.HeatCount();
        counted.index = index;
        counted.count = count;
        server.state.heatCounts.add(counted);
    }
}
