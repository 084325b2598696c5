/*
 * A static helper that treats a null or empty collection as empty.
 */
package com.quavotia.common.util;

import java.util.Collection;

public class ArraysUtil {
    /**
     * 判断集合是否为空的工具方法
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
