/* Stand-in for the Baidu Trace SDK's PushMessage (not served): a message the trace server pushes; the stand-in has no server and never receives one. */
package com.baidu.trace.model;

public class PushMessage {

    private String message;

    public String getMessage() {
        return message;
    }
}
