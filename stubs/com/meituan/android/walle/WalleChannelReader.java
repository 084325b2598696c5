/* Stand-in for Meituan Walle's WalleChannelReader (not served): the build is not channel-packaged, so the channel is the system property stub.channel if set, else the default given. */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        String channel = System.getProperty("stub.channel");
        return channel == null || channel.isEmpty() ? defaultChannel : channel;
    }
}
