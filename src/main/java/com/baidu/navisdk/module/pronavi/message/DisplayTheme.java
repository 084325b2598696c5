/*
 * Two-value enum choosing between the day and night display themes.
 */
package com.baidu.navisdk.module.pronavi.message;

public enum DisplayTheme {
    /**
     * 日间主题
     */
    DAY,
    /**
     * 夜间主题
     */
    NIGHT
}
