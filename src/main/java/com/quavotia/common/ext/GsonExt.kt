package com.quavotia.common.ext

import com.google.gson.Gson

/**
 * 共用的 Gson 实例
 */
val GSON: Gson by lazy { Gson() }

/**
 * JSON 字符串转对象；json 为空时返回 null
 */
fun <T> parseObject(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrEmpty()) return null
    return GSON.fromJson(json, clazz)
}

/**
 * 对象转 JSON 字符串（null 转为 "null"）
 */
fun Any?.toJsonString(): String = GSON.toJson(this)
