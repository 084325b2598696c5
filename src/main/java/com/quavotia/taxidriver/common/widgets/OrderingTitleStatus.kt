/*
 * Names the two states a title can be in: NORMAL and NO_END_POINT.
 */
package com.quavotia.taxidriver.common.widgets

/**
 * 当前标题状态
 */
enum class OrderingTitleStatus {
    NORMAL,
    NO_END_POINT,
}
