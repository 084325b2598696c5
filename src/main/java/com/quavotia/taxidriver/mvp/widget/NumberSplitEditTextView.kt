/*
 * Edit text that regroups its content into blocks of four characters separated by spaces as the
 * user types. The nested watcher strips all spaces and rebuilds the grouped string. It then hands
 * the string to a callback, which writes it back and moves the caret to the end.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText

class NumberSplitEditTextView(
    context: Context, attributeSet: AttributeSet? = null
) : EditText(context, attributeSet) {

    init {
        addTextChangedListener(TextWatcher {
            setText(it)
            setSelection(it.length)
        })
    }

    class TextWatcher(private val callBack: (String) -> Unit) : android.text.TextWatcher {
        private var isSelfChange = false
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val oneStr = s?.toString()?.replace(" ", "") ?: ""
            //初始化字符串以及索引值
            val length = oneStr.length
            // Only strings longer than four characters are regrouped. For example, "123456789"
            // becomes "1234 5678 9", and "12345678" becomes "1234 5678" with no trailing space.
            if (!isSelfChange && oneStr.isNotEmpty() && length > 4) {
                //创建输入字符串缓存容器
                val stringBuilder = java.lang.StringBuilder()
                val step = 4
                var startIndex = 0
                //以4个字符为节点，截取字符
                for (i in 0 until length step step) {
                    if (i != 0) {
                        stringBuilder.append(oneStr.substring(startIndex, i)).append(" ")
                    }
                    //处理最后一次字符长度不为四的情况
                    if (length - i <= step) {
                        stringBuilder.append(oneStr.substring(i))
                    }
                    startIndex = i
                }
                //更新内容
                isSelfChange = true
                // The flag is raised first because setText in the callback re-enters
                // onTextChanged. That nested call takes the else branch and clears the flag
                // instead of regrouping again.
                callBack.invoke(stringBuilder.toString())
            } else isSelfChange = false

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


}
