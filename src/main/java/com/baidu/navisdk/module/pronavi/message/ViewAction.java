/*
 * Three-value enum naming show, update or hide operations on a view.
 */
package com.baidu.navisdk.module.pronavi.message;

public enum ViewAction {
    /**
     * 显示
     */
    SHOW,
    /**
     * 更新
     */
    UPDATE,
    /**
     * 隐藏
     */
    HIDE
}
