/*
 * Holds two plain JUnit tests that need no Android runtime. One checks DecimalUtils' two-decimal
 * formatting of money. The other checks how ClientEncoder frames the GPS heartbeat, by decoding
 * its output with a Netty delimiter decoder.
 */
package com.quavotia.taxidriver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.quavotia.taxidriver.mvp.upgps.ClientEncoder;
import com.quavotia.taxidriver.mvp.upgps.bean.UpGpsBean;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Shared rules of com.quavotia.taxidriver: money shown to the driver, and the framing of the GPS socket. */
public class SharedRulesTest {

    @Test
    public void moneyIsShownWithTwoDecimalsRoundedHalfUp() {
        // Rounding is half-up: 12.345 becomes 12.35, where half-even rounding would give 12.34.
        assertEquals("12.35", DecimalUtils.formatToTwoDecimalPlaces("12.345"));
        assertEquals("12.00", DecimalUtils.formatToTwoDecimalPlaces("12"));
        // An empty string becomes 0.00, while text that is not a number comes back unchanged.
        assertEquals("0.00", DecimalUtils.formatToTwoDecimalPlaces(""));
        assertEquals("abc", DecimalUtils.formatToTwoDecimalPlaces("abc"));
    }

    @Test
    public void heartbeatIsJsonEndedByTheDelimiterTheServerSplitsOn() {
        UpGpsBean beat = new UpGpsBean();
        beat.setToken("t-1");
        EmbeddedChannel client = new EmbeddedChannel(new ClientEncoder());
        // Two frames are written so the decoder must split them at the delimiter.
        client.writeOutbound(beat, beat);
        ByteBuf first = client.readOutbound();
        ByteBuf second = client.readOutbound();
        String frame = first.toString(StandardCharsets.UTF_8);
        assertTrue(frame, frame.endsWith("&"));

        EmbeddedChannel server = new EmbeddedChannel(
                new DelimiterBasedFrameDecoder(65535, Unpooled.copiedBuffer("&".getBytes())));
        // Both frames arrive joined in one buffer, as a single socket read might deliver them.
        server.writeInbound(Unpooled.wrappedBuffer(first, second));
        for (int i = 0; i < 2; i++) {
            ByteBuf message = server.readInbound();
            String json = message.toString(StandardCharsets.UTF_8);
            assertEquals("t-1", JsonParser.parseString(json).getAsJsonObject().get("token").getAsString());
        }
    }
}
