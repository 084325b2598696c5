package com.quavotia.taxidriver.mvp.develop;

/**
 * One host environment on the developer screen: its key (saved with Hosts.saveHost, e.g. "host_release") and the
 * name shown for it (e.g. "线上-release").
 */
public class HostEnvDataBean {

    /** Hosts key of the environment */
    private final String status;
    /** name shown in the list */
    private final String envName;

    public HostEnvDataBean(String status, String envName) {
        this.status = status;
        this.envName = envName;
    }

    public String getStatus() {
        return status;
    }

    public String getEnvName() {
        return envName;
    }
}
