package com.quavotia.taxidriver.mvp.extensions

/**
 *转化成km
 */
fun String?.toDistance(defaultValue: Double = 0.0): String {
    //转化成千米
    return try {
        (this.toDouble2() / 1000).toString()
    } catch (e: Exception) {
        "0.6"
    }
}

/**
 * 转为Double类型，可传入默认值
 */
fun String?.toDouble2(defaultValue: Double = 0.0): Double {
    return if (this.isNullOrEmpty()) {
        defaultValue
    } else {
        try {
            this.toDouble()
        } catch (e: Exception) {
            defaultValue
        }
    }
}

/**
 * Java中的double转换
 * @param default String
 * @return Double
 */
fun toDoubleJava2(default: String = "0"): Double {
    return if (default.isEmpty()) {
        "0".toDouble()
    } else {
        try {
            // Empty and unparsable input both yield 0.0, for example "1.2x" gives 0.0.
            default.toDouble()
        } catch (e: Exception) {
            "0".toDouble()
        }
    }
}

/**
 * 转为Integer
 * @receiver String?
 * @param defaultValue Int
 * @return Int
 */
fun String?.toInt2(defaultValue: Int = 0): Int {
    return if (this.isNullOrEmpty()) {
        defaultValue
    } else {
        try {
            this.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }
}

/**
 * 空判断
 */
fun String?.toText(default: String = ""): String {
    return if (this.isNullOrEmpty()) {
        default
    } else {
        this
    }
}
