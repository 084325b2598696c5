/* Stand-in for the Baidu Trace SDK's OnEntityListener (not served): the app only names the type. */
package com.baidu.trace.api.entity;

public interface OnEntityListener {
}
