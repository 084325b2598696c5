package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the order-history filter (Api.getOrderFilter): the order channels and the quick filters.
 * {@code checked} is local state of the filter popup.
 */
public class OrderFilterBean {

    @SerializedName("channels")
    private List<ChannelsBean> channels;
    @SerializedName("filters")
    private List<FiltersBean> filters;

    public List<ChannelsBean> getChannels() {
        return channels == null ? new ArrayList<>() : channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public List<FiltersBean> getFilters() {
        return filters == null ? new ArrayList<>() : filters;
    }

    public void setFilters(List<FiltersBean> filters) {
        this.filters = filters;
    }

    /** An order channel; its code is what the history query sends as "channels". */
    public static class ChannelsBean {
        @SerializedName("channel")
        private int channel;
        @SerializedName("name")
        private String name;
        private boolean checked;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /** A quick filter; the codes of the chosen ones are sent, comma separated, as "filters". */
    public static class FiltersBean {
        @SerializedName("filter")
        private String filter;
        @SerializedName("description")
        private String description;
        private boolean checked;

        public String getFilter() {
            return filter == null ? "" : filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
