/*
 * Reads and writes single SharedPreferences values in private mode. The typed getter or putter is
 * chosen from the runtime type of the default or written value. getSpValue falls back to the
 * default when the stored value has another type. putSpValue removes the key on null and writes
 * asynchronously through apply.
 */
@file:JvmName("SpExt")

package com.quavotia.common.common.core

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 读写：文件名 name，值的类型由默认值/写入值决定
 * （String、Int、Long、Float、Boolean、Set<String>）。
 */
private fun sp(name: String, context: Context): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)

@Suppress("UNCHECKED_CAST")
fun <T> getSpValue(name: String, context: Context, key: String, default: T): T {
    val sp = sp(name, context)
    return try {
        // Example: a default of 0 selects getInt, so the stored Int or 0 is returned; if that key
        // holds a Long, getInt throws ClassCastException and 0 comes back.
        when (default) {
            is String -> sp.getString(key, default) as T
            is Int -> sp.getInt(key, default) as T
            is Long -> sp.getLong(key, default) as T
            is Float -> sp.getFloat(key, default) as T
            is Boolean -> sp.getBoolean(key, default) as T
            is Set<*> -> (sp.getStringSet(key, default as Set<String>) ?: default) as T
            // A null default returns whatever is stored under key, in its stored type, or null
            // when the key is absent.
            null -> (sp.all[key] as T?) ?: default
            else -> throw IllegalArgumentException("unsupported SharedPreferences type: " + default!!::class.java)
        }
    } catch (e: ClassCastException) {
        // 同一个 key 以前存的是别的类型
        default
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> putSpValue(name: String, context: Context, key: String, value: T) {
    val editor = sp(name, context).edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        else -> throw IllegalArgumentException("unsupported SharedPreferences type: " + value!!::class.java)
    }
    editor.apply()
}

/**
 * 清空整个 SharedPreferences 文件
 */
fun clearSpValue(name: String, context: Context) {
    sp(name, context).edit().clear().apply()
}
