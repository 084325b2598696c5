/*
 * Shows a list of FlexBean items as clickable tags and keeps each tag's look in step with the
 * bean's checked flag. Callers fill flexBeanList, then call setFlexBoxLayout, which inflates one
 * tag per bean. A click flips that bean's flag and sends the number of checked beans, as a string,
 * to the listener. It then calls checkLabeel1, which removes every tag and builds them all again
 * from the list.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R

class TaxiFlexboxLayout(context: Context, attributeSet: AttributeSet?=null): FlexboxLayout(context,attributeSet) {
    var isIntercept = false

    // When set, touch events are kept from reaching the tags
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isIntercept
    }

    /**
     * This list holds all tag state: click handlers change its beans in place, and each rebuild
     * reads them back.
     */
    var  flexBeanList: List<FlexBean> = ArrayList<FlexBean>()

    var linsnter: (String) -> Unit = {}

    fun setOnlabelcheckedlistener( e: (String) -> Unit) {
        this.linsnter = e
    }

    fun setFlexBoxLayout(){
        // An empty list gives the range 0..-1, so no tags are added.
        for (i in 0..flexBeanList.lastIndex){
            val view = LayoutInflater.from(context).inflate(R.layout.item_student_select_textview, null)
            val textView = view.findViewById<TextView>(R.id.tv_tag)
            textView.run {
                text = flexBeanList[i].monthDay + flexBeanList[i].week
                if (flexBeanList[i].checked){
                    setBackgroundResource(R.drawable.shape_tab_86dc9e_no_radius_6)
                    setTextColor(ContextCompat.getColor(this@TaxiFlexboxLayout.context, R.color.color_1ABE48))
                }else{
                    setBackgroundResource(R.drawable.shape_tab_eceff5_radius_6)
                    setTextColor(ContextCompat.getColor(this@TaxiFlexboxLayout.context, R.color.color_8E9299))
                }
            }
            view.setOnClickListener {
                flexBeanList[i].checked = !flexBeanList[i].checked
                // For example, with three beans and one checked, clicking an unchecked tag sends
                // "2".
                linsnter.invoke(flexBeanList.filter {
                    it.checked
                }.size.toString())
                // The rebuild redraws every tag from the list instead of restyling only the
                // clicked one.
                checkLabeel1()
            }
            addView(view)

            // The cast holds only when the tag TextView is the inflated root, whose params addView
            // has just set.
            val layoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 2f)
            layoutParams.topMargin = DensityUtil.dip2px(context, 2f)
            layoutParams.leftMargin = DensityUtil.dip2px(context, 4f)
            layoutParams.rightMargin = DensityUtil.dip2px(context, 4f)
        }

    }

    fun checkLabeel1(){
        removeAllViews()
        setFlexBoxLayout()
    }
}
