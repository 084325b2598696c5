/*
 * Copies key/value pairs into an Intent as extras, sending each value to the putExtra overload
 * that matches its runtime type.
 */
package com.quavotia.common.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    if (extras.isEmpty()) return
    // Later pairs with the same key overwrite earlier ones, since putExtra replaces an existing
    // entry.
    for ((first, second) in extras) {
        // The first matching branch wins, so specific types come before CharSequence, Parcelable
        // and Serializable; a String, for example, reaches the String overload. Arrays are checked
        // by element type, and any other object array falls back to Serializable. A value that
        // matches no branch is ignored.
        when(second){
            // A null value is skipped, so its key is not added.
            null-> {}
            is Int -> putExtra(first, second)
            is Byte -> putExtra(first, second)
            is Char -> putExtra(first, second)
            is Long -> putExtra(first, second)
            is Float -> putExtra(first, second)
            is Short -> putExtra(first, second)
            is Double -> putExtra(first, second)
            is Boolean -> putExtra(first, second)
            is Bundle -> putExtra(first, second)
            is String -> putExtra(first, second)
            is IntArray -> putExtra(first, second)
            is ByteArray -> putExtra(first, second)
            is CharArray -> putExtra(first, second)
            is LongArray -> putExtra(first, second)
            is FloatArray -> putExtra(first, second)
            is ShortArray -> putExtra(first, second)
            is DoubleArray -> putExtra(first, second)
            is BooleanArray -> putExtra(first, second)
            is CharSequence -> putExtra(first, second)
            is Parcelable -> putExtra(first, second)
            is Array<*> -> @Suppress("UNCHECKED_CAST") when {
                /* String[] */
                second.isArrayOf<String>() -> putExtra(first, second as Array<String>)
                /* Parcelable[] */
                second.isArrayOf<Parcelable>() -> putExtra(first, second as Array<Parcelable>)
                /* CharSequence[] */
                second.isArrayOf<CharSequence>() -> putExtra(first, second as Array<CharSequence>)
                else -> putExtra(first, second as Serializable)
            }
            is Serializable -> putExtra(first, second)
        }
    }
}
