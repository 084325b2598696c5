/*
 * Picks the server addresses the app talks to from a stored environment choice. saveHost writes
 * one of four environment keys into preferences under select_host. getHost reads that key back as
 * a HOSTS value, and the getters for the HTTP base, H5 and TCP host and port switch on it. A
 * system property taxidriver.host, optionally per environment, overrides the HTTP, TCP and
 * getDefH5Host answers with a local address. Every getter rereads preferences through getHost, so
 * a new saveHost takes effect on the next call.
 */
package com.quavotia.common.model.net;

import android.text.TextUtils;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.LogUtils;

/**
 * 共用的Host的管理类
 */
public class Hosts {

    public static final String HOST_DEVELOP_IN_KEY = "host_develop_in";
    public static final String HOST_DEVELOP_OUT_KEY = "host_develop_out";
    public static final String HOST_TEST_KEY = "host_test";
    public static final String HOST_RELEASE_KEY = "host_release";

    /**
     * All three H5 constants resolve to the same address, so H5 answers differ only through the
     * local override.
     */
    public static final String H5_RELEASE = "https://main.example:8018/h5Web/#/";
    public static final String H5_TEST = H5_RELEASE;
    public static final String H5_DEBUG = H5_RELEASE;
    public static final String HOST_TEST = "http://203.0.113.10:31175/gateway/";
    public static final String HOST_DEBUG_OUT = HOST_TEST;
    public static final String HOST_DEBUG_IN = "https://main.example:8000/";
    public static final String HOST_RELEASE = "https://main.example:8000/";

    public static final String TCP_RELEASE = "main.example";
    public static final String TCP_TEST = "relay.example";
    public static final String TCP_DEBUG_IN = TCP_RELEASE;
    public static final String TCP_DEBUG_OUT = TCP_TEST;
    public static final int TCP_PORT = 8010;
    public static final int TCP_PORT_DEBUG = TCP_PORT;

    /** 本机的替身服务器 "127.0.0.1:端口"（测试和启动命令设置）：设置后 HTTP、H5 和长连接都指向本机 */
    public static final String LOCAL_HOST = "taxidriver.host";
    /** 本机替身服务器的长连接端口 */
    public static final String LOCAL_TCP_PORT = "taxidriver.tcp.port";

    /** 所选环境（select_host）在本机的地址：taxidriver.host.<环境key>，没有时 taxidriver.host，都没有时 null */
    private static String localHost() {
        // The per-environment key uses the lowercased enum name: with HOST_TEST selected it reads
        // taxidriver.host.host_test first, then plain taxidriver.host. Calling getHost here means
        // the preference read, and the default save when nothing is stored, happen even when an
        // override exists.
        return System.getProperty(LOCAL_HOST + "." + getHost().name().toLowerCase(), System.getProperty(LOCAL_HOST));
    }

    public enum HOSTS {
        NULL,
        HOST_DEVELOP_IN,
        HOST_DEVELOP_OUT,
        HOST_TEST,
        HOST_RELEASE
    }

    public static void saveHost(String hostKey) {
        // Keys other than the four constants fall to default and leave the stored choice
        // untouched; a null key throws, as a switch on a null String does.
        switch (hostKey) {
            case HOST_DEVELOP_IN_KEY:
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), CommonNetConstant.SELECT_HOST, HOST_DEVELOP_IN_KEY);
                break;

            case HOST_DEVELOP_OUT_KEY:
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), CommonNetConstant.SELECT_HOST, HOST_DEVELOP_OUT_KEY);
                break;

            case HOST_TEST_KEY:
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), CommonNetConstant.SELECT_HOST, HOST_TEST_KEY);
                break;

            case HOST_RELEASE_KEY:
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), CommonNetConstant.SELECT_HOST, HOST_RELEASE_KEY);
                break;

            default:
                break;
        }

    }

    public static boolean isRelease() {
        // Depends only on the debug flag in UserInfoStore, not on the environment chosen with
        // saveHost.
        boolean isRelease = !UserInfoStore.INSTANCE.getDebug();
        LogCcUtils.i("是否是正式：" + isRelease);
        return isRelease;
    }

    //固定的根据host key来
    private static HOSTS getHost() {
        final String host = DataHelper.getStringSF(CommonUtils.getPublicApplication(), CommonNetConstant.SELECT_HOST);
        String key = HOST_RELEASE_KEY;
        // On first use nothing is stored, so the release key is persisted and used, and later
        // reads return it.
        if (TextUtils.isEmpty(host)) {
            // 保存默认host
            saveHost(HOST_RELEASE_KEY);
        } else {
            key = host;
        }
        // 打印host
        LogUtils.i("getHost = " + key);
        switch (key) {
            case HOST_DEVELOP_IN_KEY:
                return HOSTS.HOST_DEVELOP_IN;
            case HOST_DEVELOP_OUT_KEY:
                return HOSTS.HOST_DEVELOP_OUT;
            case HOST_TEST_KEY:
                return HOSTS.HOST_TEST;
            case HOST_RELEASE_KEY:
                return HOSTS.HOST_RELEASE;
            default:
                // A stored value matching no key maps to HOST_DEVELOP_IN, so getHost never returns
                // NULL.
                return HOSTS.HOST_DEVELOP_IN;
        }

    }

    public static String getDefH5Host() {
        if (localHost() != null) return "http://" + localHost() + "/h5Web/#/";
        HOSTS host = getHost();
        switch (host) {
            case HOST_DEVELOP_IN:
                return H5_TEST;

            case HOST_DEVELOP_OUT:
                return H5_DEBUG;

            case HOST_TEST:
                return H5_TEST;

            case HOST_RELEASE:
                return H5_RELEASE;

            default:
                return H5_RELEASE;
        }
    }

    public static String getBaseHost() {
        if (localHost() != null) return "http://" + localHost() + "/";
        HOSTS host = getHost();
        switch (host) {
            case HOST_DEVELOP_IN:
                // Develop-out and test both resolve to the HTTP test gateway, while develop-in and
                // release resolve to the same address.
                return HOST_DEBUG_IN;

            case HOST_DEVELOP_OUT:
                return HOST_DEBUG_OUT;

            case HOST_TEST:
                return HOST_TEST;

            case HOST_RELEASE:
                return HOST_RELEASE;

            default:
                return HOST_DEBUG_IN;
        }
    }

    public static String getH5Host() {
        // Unlike getDefH5Host it ignores the local override, and each value getHost can return
        // maps to H5_TEST.
        HOSTS host = getHost();
        switch (host) {
            case HOST_DEVELOP_IN:
            case HOST_DEVELOP_OUT:
            case HOST_TEST:
            case HOST_RELEASE:
                return H5_TEST;

            default:
                return getDefH5Host();
        }
    }

    private static String getDefTcpHost() {
        return TCP_RELEASE;
    }

    /**
     * 选择TCP长连接的地址
     */
    public static String getTcpHost() {
        if (localHost() != null) return localHost().replaceFirst(":\\d+$", "");
        HOSTS host = getHost();
        switch (host) {
            case HOST_DEVELOP_IN:
                return TCP_DEBUG_IN;

            case HOST_DEVELOP_OUT:
            case HOST_TEST:
                return TCP_DEBUG_OUT;

            case HOST_RELEASE:
                return TCP_RELEASE;

            default:
                return getDefTcpHost();
        }
    }

    public static int getHostNettyPort() {
        if (localHost() != null) {
            // Looks up taxidriver.tcp.port.<lowercased environment>, then taxidriver.tcp.port,
            // then 8010; Integer.getInteger treats an unparsable value as absent.
            return Integer.getInteger(LOCAL_TCP_PORT + "." + getHost().name().toLowerCase(), Integer.getInteger(LOCAL_TCP_PORT, TCP_PORT));
        }
        HOSTS host = getHost();
        // TCP_PORT_DEBUG equals TCP_PORT, so each branch returns 8010.
        switch (host) {
            case HOST_DEVELOP_IN:
                return TCP_PORT_DEBUG;

            case HOST_DEVELOP_OUT:
            case HOST_TEST:
            case HOST_RELEASE:
                return TCP_PORT;

            default:
                return TCP_PORT_DEBUG;
        }

    }
}
