package com.quavotia.lib_common.app.model;

import java.io.Serializable;

/**
 * Base of the legacy response beans. When the server answers 40240/40250 (version must be
 * upgraded / is disabled) the payload carries the upgrade info, read from these fields.
 */
public class BaseDataBean implements Serializable {

    private String url;
    private String description;
    private String version_name;
    private int version_code;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
