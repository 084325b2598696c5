/*
 * Serialises each UpGpsBean to JSON with Gson and writes it with an & after it, the same delimiter
 * the inbound frame decoder splits on.
 */
package com.quavotia.taxidriver.mvp.upgps;

import com.google.gson.Gson;
import com.quavotia.taxidriver.mvp.upgps.bean.UpGpsBean;
import com.quavotia.taxidriver.mvp.upgps.utils.ByteUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

@SuppressWarnings("ALL")
public class ClientEncoder extends MessageToByteEncoder<UpGpsBean> {
    private static final String TAG = "ClientEncoder";

    @Override
    protected void encode(ChannelHandlerContext ctx, UpGpsBean msg, ByteBuf out) throws Exception {
        // The JSON and & bytes come from the platform default charset.
        out.writeBytes(ByteUtil.byteMergerAll(new Gson().toJson(msg).getBytes(), "&".getBytes()));
    }
}
