/*
 * Two-value enum separating map browsing from active turn-by-turn navigation.
 */
package com.baidu.navisdk.module.pronavi.message;

public enum NaviPageMode {
    /**
     * 浏览模式
     */
    BROWSE,
    /**
     * 导航模式
     */
    NAVING
}
