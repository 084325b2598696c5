package com.quavotia.taxidriver.mvp.extensions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The listening radius (SettingsStore.mails) and the order coordinates are read through toDouble2. */
public class NumberExtensionsTest {

    @Test
    public void toDouble2ParsesNumbersAndFallsBackToTheDefault() {
        assertEquals(3.5, NumberExtensionsKt.toDouble2("3.5", 0.0), 0.0);
        // An empty string, null or text that is not a plain number all give the default; "3km"
        // gives 2.0.
        assertEquals(0.0, NumberExtensionsKt.toDouble2("", 0.0), 0.0);
        assertEquals(2.0, NumberExtensionsKt.toDouble2(null, 2.0), 0.0);
        assertEquals(2.0, NumberExtensionsKt.toDouble2("3km", 2.0), 0.0);
    }

    @Test
    public void toDistanceTurnsMetresIntoKilometres() {
        // Metres to kilometres: "1500" gives "1.5". Null gives the default, printed as "0.0".
        assertEquals("1.5", NumberExtensionsKt.toDistance("1500", 0.0));
        assertEquals("0.0", NumberExtensionsKt.toDistance(null, 0.0));
    }
}
