/*
 * The companion holds sample string constants, and test() prints TEST_1.
 */
package com.quavotia.taxidriver

class KotlinMain {

    companion object {

        const val TEST_2 = "TEST_2"
        val TEST_1 = "TEST_1"
        val test_3 = "test_3"

        private val test_4 = "test_4"

        fun test() {
            println(TEST_1)
        }
    }
}
