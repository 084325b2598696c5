/*
 * Holds an order's status history: a list of log entries, each with display text for a status and
 * a date, plus its own nested list of unspecified element type. The top-level display fields are
 * Object-typed while each entry's fields are Strings. No getter substitutes a default, so every
 * value, including the lists, may be null. Serializing an instance requires every list element to
 * be serializable too.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import com.quavotia.lib_common.app.model.BaseDataBean;

import java.io.Serializable;
import java.util.List;

public class OrderLogsBean extends BaseDataBean implements Serializable {
    
    private Object status_display;
    private Object date_display;
    private List<StatusLogBean> status_log;
    
    public Object getStatus_display() {
        return status_display;
    }
    
    public void setStatus_display(Object status_display) {
        this.status_display = status_display;
    }
    
    public Object getDate_display() {
        return date_display;
    }
    
    public void setDate_display(Object date_display) {
        this.date_display = date_display;
    }
    
    public List<StatusLogBean> getStatus_log() {
        return status_log;
    }
    
    public void setStatus_log(List<StatusLogBean> status_log) {
        this.status_log = status_log;
    }
    
    public static class StatusLogBean implements Serializable {
        
        private String status_display;
        private String date_display;
        /**
         * The element type is unspecified, so items come back as Object and must be cast by the
         * reader.
         */
        private List<?> status_log;
        
        public String getStatus_display() {
            return status_display;
        }
        
        public void setStatus_display(String status_display) {
            this.status_display = status_display;
        }
        
        public String getDate_display() {
            return date_display;
        }
        
        public void setDate_display(String date_display) {
            this.date_display = date_display;
        }
        
        public List<?> getStatus_log() {
            return status_log;
        }
        
        public void setStatus_log(List<?> status_log) {
            this.status_log = status_log;
        }
    }
}
