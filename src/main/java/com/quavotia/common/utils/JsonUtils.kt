/*
 * Two string transforms for log output. decodeUnicode turns backslash-u escapes into characters.
 * formatJson adds newlines and tab indentation around JSON brackets and commas. Neither one
 * validates JSON; both walk the input one character at a time.
 */
package com.quavotia.common.utils

/**
 * 日志用的 JSON 处理：还原 \uXXXX 转义、缩进格式化
 */
object JsonUtils {

    /**
     * 把字符串里的 \uXXXX 转为对应字符
     */
    @JvmStatic
    fun decodeUnicode(theString: String): String {
        val len = theString.length
        val out = StringBuilder(len)
        var x = 0
        while (x < len) {
            var aChar = theString[x++]
            // A backslash not followed by a complete, valid four-digit hex escape is copied
            // through with the character after it; a trailing lone backslash is copied as is.
            if (aChar == '\\' && x < len) {
                aChar = theString[x++]
                if (aChar == 'u' && x + 4 <= len) {
                    val hex = theString.substring(x, x + 4)
                    val value = hex.toIntOrNull(16)
                    if (value != null) {
                        out.append(value.toChar())
                        x += 4
                    } else {
                        out.append('\\').append(aChar)
                    }
                } else {
                    out.append('\\').append(aChar)
                }
            } else {
                out.append(aChar)
            }
        }
        return out.toString()
    }

    /**
     * 按 { } [ ] , 缩进换行（字符串内的符号不处理）
     */
    @JvmStatic
    fun formatJson(jsonStr: String?): String {
        if (jsonStr.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        var indent = 0
        var inString = false
        var last = '\u0000'
        for (current in jsonStr) {
            // A quote toggles string mode unless the previous character is a backslash, so
            // brackets and commas inside string values get no line breaks.
            if (current == '"' && last != '\\') inString = !inString
            if (inString) {
                sb.append(current)
            } else {
                // Example: {"a":[1,2]} comes out as six lines: {, then one tab and "a":[, then two
                // tabs and 1, then two tabs and 2, then one tab and ], then }.
                when (current) {
                    '{', '[' -> {
                        sb.append(current).append('\n')
                        indent++
                        addIndent(sb, indent)
                    }
                    '}', ']' -> {
                        sb.append('\n')
                        // Unbalanced closers can drive indent below zero, and addIndent then
                        // writes nothing; whitespace already in the input is copied through
                        // unchanged.
                        indent--
                        addIndent(sb, indent)
                        sb.append(current)
                    }
                    ',' -> {
                        sb.append(current).append('\n')
                        addIndent(sb, indent)
                    }
                    else -> sb.append(current)
                }
            }
            last = current
        }
        return sb.toString()
    }

    private fun addIndent(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) sb.append('\t')
    }
}
