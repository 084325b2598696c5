package com.quavotia.taxidriver.mvp.upgps;

import com.quavotia.common.utils.LogCcUtils;

import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.EventLoop;

/**
 * Watches a connection attempt of the GPS socket: when it fails, tries again after a pause and lets the failed
 * attempt's event-loop threads go. (A connection that drops later is taken up by ClientHandler.channelInactive.)
 */
public class ConnectListener implements ChannelFutureListener {

    private static final String TAG = "ConnectListener";
    static final long RECONNECT_DELAY_SECONDS = 5L;

    private final NettyClient nettyClient;

    public ConnectListener(NettyClient nettyClient) {
        this.nettyClient = nettyClient;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        if (future.isSuccess()) {
            LogCcUtils.i(TAG, "连接成功");
            return;
        }
        LogCcUtils.i(TAG, "连接失败，" + RECONNECT_DELAY_SECONDS + "秒后重连：" + future.cause());
        final EventLoop loop;
        try {
            loop = future.channel().eventLoop();
        } catch (IllegalStateException notRegistered) {
            new Thread(() -> {
                try {
                    TimeUnit.SECONDS.sleep(RECONNECT_DELAY_SECONDS);
                    nettyClient.connect();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }, TAG).start();
            return;
        }
        // Scheduled on the failed attempt's own loop: if the client is disconnected meanwhile, that group is shut
        // down and the retry never runs.
        loop.schedule(() -> {
            nettyClient.connect();
            loop.parent().shutdownGracefully();
        }, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
