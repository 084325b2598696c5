package com.quavotia.taxidriver.mvp.emptycar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.standin.StandInServer;
import com.quavotia.standin.State;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.launcher.StandInApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The empty-car map lists the server's taxi stations. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCarNewActivityTest {

    @Test
    public void theEmptyCarLinkListsTheStations() {
        StandInServer server = StandInApp.server();
        server.state.stations.clear();
        station(server, 1901, "汉口火车站");
        station(server, 1902, "武昌火车站");
        StandInApp.logIn("19000000021", "空车师傅");

        // A plain Activity serves only as the page the link is followed from.
        Activity banner = Robolectric.buildActivity(Activity.class).setup().get();
        StandInApp.followLink(banner, "original", "DriverEmptyCarDistribution");
        EmptyCarNewActivity activity = StandInApp.next(banner, EmptyCarNewActivity.class);
        StandInApp.awaitCall("service-order-driver/station/get_station_list");

        List<EmptyCarsBean> stations = ((EmptyCarAdapter) ((RecyclerView) activity.findViewById(R.id.rv_station_list)).getAdapter()).getDataList();
        assertEquals(2, stations.size());
        assertEquals("汉口火车站", stations.get(0).getStationName());
        assertEquals(0.8, stations.get(1).getRadius(), 0);
    }

    private static void station(StandInServer server, int id, String name) {
        State.Station station = new State.Station();
        station.id = id;
        station.name = name;
        station.longitude = 114.25;
        station.latitude = 30.61;
        // Only station 1902 gets 0.8, so the 0.8 read from the second list entry shows that both
        // the order and the radius came through.
        station.radius = id == 1902 ? 0.8 : 0.5;
        server.state.stations.add(station);
    }
}
