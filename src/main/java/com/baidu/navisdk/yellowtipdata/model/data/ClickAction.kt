package com.baidu.navisdk.yellowtipdata.model.data

/**
 * @Description: 点击跳转协议
 */
data class ClickAction(
    val key: Int,
    val value: String,
    val text: String,
)
