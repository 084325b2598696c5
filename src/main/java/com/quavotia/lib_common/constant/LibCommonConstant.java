/*
 * An empty interface that declares no constants or methods.
 */
package com.quavotia.lib_common.constant;

public interface LibCommonConstant {
}
