/*
 * Turns each inbound frame into a String and hands it to every registered OrderSocketObserve on
 * the Android main thread. Observers backed by a finishing Activity, or by a Fragment that is
 * detached or being removed, are skipped. Nothing is added to out, so handlers later in the
 * pipeline receive no message from this decoder.
 */
package com.quavotia.taxidriver.mvp.upgps;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.ArrayList;
import java.util.List;

public class ClientDecoder extends ByteToMessageDecoder {

    private static final String TAG = "ClientDecoder";

    private List<OrderSocketObserve> observeList = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the caller's list object itself, so later adds and removes on that list are seen by
     * the next decode.
     */
    public void setObserveList(List<OrderSocketObserve> observeList) {
        this.observeList = observeList;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        int len = in.readableBytes();
        byte[] bytes = new byte[len];
        in.readBytes(bytes);
        // Uses the platform default charset; the frame decoder ahead of this one has already
        // stripped the & delimiter.
        String msg = new String(bytes);
        for (OrderSocketObserve observe : observeList) {
            if ((observe instanceof Activity)) {
                if (((Activity) observe).isFinishing())
                    continue;
            } else if (observe instanceof Fragment) {
                if (((Fragment) observe).isDetached() || ((Fragment) observe).isRemoving()) continue;
            }
            if (isMainThread()) {
                observe.srcData(msg);
            } else {
                // decode normally runs on the Netty event loop thread, so this post is the usual
                // path.
                mainHandler.post(() -> observe.srcData(msg));
            }

        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }
}
