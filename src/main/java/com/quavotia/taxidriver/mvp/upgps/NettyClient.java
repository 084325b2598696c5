/*
 * Holds one lazily created TCP client whose constructor connects on a background thread. connect()
 * builds an event loop group and bootstrap and installs the idle, framing, encoding, decoding and
 * heartbeat handlers. It then blocks until the socket is connected and reports the outcome to an
 * optional Android Handler. Observers register here, and the same list object is handed to each
 * new ClientDecoder. disConnect() tears everything down and clears the singleton, so the next
 * getInstance() starts over.
 */
package com.quavotia.taxidriver.mvp.upgps;

import android.os.Handler;

import com.quavotia.common.model.net.Hosts;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NettyClient {

    private static final String TAG = "NettyClient";
    /**
     * Host and port are read once, when the instance is created.
     */
    private final String IP = Hosts.getTcpHost();          //客户端连接服务器端ip
    private final int PORT = Hosts.getHostNettyPort();         //端口
    private ChannelFuture channelFuture = null;
    private NioEventLoopGroup group = null;
    private Bootstrap bootstrap = null;
    private Channel channel;
    private static NettyClient nettyClient;

    private ClientDecoder mClientDecoder = null;

    private Handler handler;

    /**
     * Shared by reference with the current ClientDecoder, so register and unregister take effect
     * without rebuilding the pipeline.
     */
    private final List<OrderSocketObserve> observeList = new ArrayList<>();

    /**
     * Connecting off the caller's thread matters because connect() blocks in sync() until the
     * connection succeeds or fails.
     */
    private NettyClient() {
        //启动线程链接服务端
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }).start();
    }

    /**
     * A null instance, including after disConnect(), creates a new client and so a new connection
     * attempt.
     */
    public static NettyClient getInstance() {
        if (nettyClient == null) {
            nettyClient = new NettyClient();
        }
        return nettyClient;
    }

    public static Channel getChannel() {
        if (nettyClient == null)
            return null;
        return nettyClient.channel;
    }

    /*
     * 连接服务端
     */
    public void connect() {
        try {
            // Each call, including reconnects from ClientHandler, creates a fresh group and
            // bootstrap and overwrites these fields.
            group = new NioEventLoopGroup();
            bootstrap = new Bootstrap();
            bootstrap.channel(NioSocketChannel.class)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .group(group)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        final ByteBuf delimiter = Unpooled.copiedBuffer("&".getBytes());

                        @Override
                        protected void initChannel(SocketChannel socketChannel) throws Exception {
                            ChannelPipeline pipeline = socketChannel.pipeline();

                            // Reader idle after 2 s drives the heartbeat in ClientHandler; writer
                            // idle after 1 s fires events that the handler ignores; 0 turns off
                            // the all-idle check.
                            pipeline.addLast(new IdleStateHandler(2, 1, 0, TimeUnit.SECONDS));//心跳处理器

                            // Frames over 65535 bytes with no & fail with TooLongFrameException;
                            // the delimiter is stripped before ClientDecoder sees the frame.
                            pipeline.addLast(new DelimiterBasedFrameDecoder(65535, delimiter)); // 添加粘包 拆包工具类，( 拆分消息边界 ）， 根据&分隔符

                            socketChannel.pipeline().addLast(new ClientEncoder());
                            socketChannel.pipeline().addLast(getNewClientDecoder());

                            socketChannel.pipeline().addLast(new ClientHandler(NettyClient.this));

                        }
                    });
            ChannelFuture future = bootstrap.connect(new InetSocketAddress(IP, PORT));
            future.addListener(new ConnectListener(this));//添加连接监听器
            channelFuture = future;
            // sync() throws if the connection fails, which jumps to the catch below and skips the
            // success message.
            channel = future.sync().channel();
            if (handler != null) {
                // Message 1 is sent only when the previous attempt failed while a Handler was set,
                // so a first connect that succeeds posts nothing.
                if (isConnectError) {
                    isConnectError = false;
                    handler.obtainMessage(1, "重链成功").sendToTarget();
                }
            }
            LogCcUtils.i(TAG, "连接成功：");
        } catch (Exception e) {
            if (handler != null) {
                // The flag is set only when a Handler exists, so recovery is reported only to a
                // Handler that saw the failure.
                isConnectError = true;
                handler.obtainMessage(0, "连接失败").sendToTarget();
            }
            LogCcUtils.e(TAG, "连接失败：" + e.getMessage());
            e.printStackTrace();
        }
    }




    private ClientDecoder getNewClientDecoder() {
        mClientDecoder = new ClientDecoder();
        notifyClientDecoderObserve();
        return mClientDecoder;
    }

    private void notifyClientDecoderObserve() {
        if (mClientDecoder != null)
            mClientDecoder.setObserveList(observeList);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private boolean isConnectError = false;

    /**
     * The singleton is cleared only when group was non-null; after that, getInstance() builds a
     * new client.
     */
    public void disConnect() {
        if (channel != null) {
            channel = null;
        }
        if (channelFuture != null) {
            channelFuture.channel().closeFuture();
            channelFuture.channel().close();
            channelFuture = null;
        }
        if (group != null) {
            group.shutdownGracefully();
            group = null;
            nettyClient = null;
            bootstrap = null;
        }
        if (mClientDecoder != null) {
            mClientDecoder = null;
        }

        // Observers are dropped as well, so they have to register again with the next instance.
        releaseObserve();
    }

    public void registerDecoderObserve(OrderSocketObserve observe) {
        observeList.add(observe);
        LogCcUtils.d("===dev addObserve", observeList.size() + "");
        LogCcUtils.d("===dev addObserve", observe.toString());
        notifyClientDecoderObserve();
    }

    public void unRegisterDecoderObserve(OrderSocketObserve observe) {
        observeList.remove(observe);
        LogCcUtils.d("===dev removeObserve", observeList.size() + "");
        LogCcUtils.d("===dev removeObserve", observe.toString());
        notifyClientDecoderObserve();
    }

    public void releaseObserve() {
        observeList.clear();
        LogCcUtils.d("===dev release", observeList.size() + "");
        notifyClientDecoderObserve();
    }


    private String getNettyHost() {
        return "taxi.example";

    }


    private int getNettyPort() {
        return 8010;
    }


}
