/*
 * Adds a clear button to an edit text. While the field is focused and holds text, an icon sits in
 * the right compound drawable slot, and a touch released over the right compound padding clears
 * the text. The text watcher and focus listener keep the icon in step with the content and focus,
 * and onTouchEvent checks whether that slot is filled.
 */
package com.quavotia.lib_common.wigets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.quavotia.lib_common.R

class ClearEditText(context:Context,attributeSet:AttributeSet?=null)
    :AppCompatEditText(context,attributeSet) {
    private var clearIcon:Drawable
    init {
        val ta=context.obtainStyledAttributes(attributeSet,R.styleable.ClearEditText)
        // Falls back to the bundled icon when the attribute is absent.
        clearIcon=ta.getDrawable(R.styleable.ClearEditText_clearIcon)?: ContextCompat.getDrawable(
            context,
            R.mipmap.icon_clear_search
        )!!
        initData()
    }
    private fun initData(){
        addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDrawable()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        setOnFocusChangeListener { _, hasFocus ->
           if(hasFocus){
               setDrawable()
           }else{
               // Losing focus removes all four compound drawables, not only the icon.
               setCompoundDrawables(null,null,null,null)
           }
        }
    }
    private fun setDrawable(){
        if(length()>0){
            // Skips re-setting the icon when the right slot is already filled, which is the case
            // on every keystroke after the first.
            if(compoundDrawables[2]!=null){
                return
            }
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its intrinsic size first.
            clearIcon.setBounds(0,0,clearIcon.intrinsicWidth,clearIcon.intrinsicHeight)
            setCompoundDrawables(null,null,clearIcon,null)
        }else{
            setCompoundDrawables(null,null,null,null)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action==MotionEvent.ACTION_UP){
            if(isClearTouched(event.x)){
                // Clearing fires onTextChanged, which removes the icon because the length is then
                // 0.
                text?.clear()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isClearTouched(eventX :Float):Boolean{
       return compoundDrawables[2]?.let {
            // compoundPaddingRight spans the icon plus its padding, so the hit area is that
            // right-hand strip.
            eventX>=width-compoundPaddingRight&&eventX<=width
        }?: false
    }
}
