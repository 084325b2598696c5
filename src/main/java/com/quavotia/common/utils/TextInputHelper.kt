/*
 * Registers itself as the TextWatcher of each added field and recomputes the button state after
 * every edit. The field list is its only state. removeViews detaches the watcher from each field
 * and empties the list, and the button keeps its last state until fields are added again.
 */
package com.quavotia.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * 输入框联动按钮：所有被监听的输入框都有内容时按钮可用，否则不可用（alpha 为 true 时不可用还会半透明）。
 */
class TextInputHelper @JvmOverloads constructor(
    private val mainView: View,
    private val alpha: Boolean = false
) : TextWatcher {

    private val viewSet = mutableListOf<TextView>()

    /**
     * 添加要监听的输入框，并立即刷新按钮状态
     */
    fun addViews(vararg views: TextView) {
        for (view in views) {
            // The contains check keeps a field from getting the same watcher twice.
            if (!viewSet.contains(view)) {
                view.addTextChangedListener(this)
                viewSet.add(view)
            }
        }
        checkButton()
    }

    /**
     * 移除所有监听（页面销毁时调用）
     */
    fun removeViews() {
        for (view in viewSet) {
            view.removeTextChangedListener(this)
        }
        viewSet.clear()
    }

    /**
     * 所有输入框非空时启用按钮
     */
    fun checkButton() {
        // An empty field list counts as not filled, so the button starts disabled; with two fields
        // where one is empty, it stays disabled.
        val allFilled = viewSet.isNotEmpty() && viewSet.all { it.text.toString().isNotEmpty() }
        setEnabled(allFilled)
    }

    private fun setEnabled(enabled: Boolean) {
        if (mainView.isEnabled != enabled) {
            mainView.isEnabled = enabled
        }
        // With alpha false the view's transparency is never touched.
        if (alpha) {
            mainView.alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        checkButton()
    }
}
