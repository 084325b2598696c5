/*
 * An empty top-level main; running it does nothing.
 */
package com.quavotia.taxidriver

fun main() {
}
