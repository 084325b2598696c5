/*
 * Shows a bottom dialog with one wheel listing the dept_name of each DeptNameBean, and reports the
 * chosen index to a listener with a flag saying whether that entry is final. setDatas and the
 * wheel's selection listener apply the same rule: an entry with a non-empty subset sets isConfirm
 * false and labels the button 继续 (continue); any other entry sets it true and shows 确定 (confirm).
 * setDatas must come before showDialog, since initWidgets builds the wheel items from showDatas.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.taxidriver.R

import java.util.ArrayList

class BottomChoiseDialog {
    class Builder(context: Context) : BaseDialog.Builder<HomeBannerAdDialog.Builder>(context) {
        public interface OnClick {
            fun onChoise(position: Int, isConfirm: Boolean)
        }

        private var mOnClick: OnClick? = null
        /**
         * True when the entry under the wheel has no subset items, so the caller can treat the
         * pick as final instead of opening another level.
         */
        private var isConfirm: Boolean = false
        private var showDatas: List<DeptNameBean>? = null
        fun showDialog() {
            initWidgets()
            show()
        }

        fun setOnChoisedLisenter(mOnGenderClick: OnClick?): Builder {
            mOnClick = mOnGenderClick
            return this
        }

        fun setDatas(showDatas: List<DeptNameBean>?): Builder {
            this.showDatas = showDatas
            // The label follows the first entry, which is where the wheel starts. This needs a
            // non-null, non-empty list whose first entry has a non-null subset, since the !!
            // throws otherwise.
            if (showDatas?.get(0)?.subset?.size!! > 0) {
                isConfirm = false
                contentView.findViewById<TextView>(R.id.tvBottomChoiseConfirm)
                    .setText("继续")
            } else {
                isConfirm = true
                contentView.findViewById<TextView>(R.id.tvBottomChoiseConfirm)
                    .setText("确定")
            }
            return this
        }

        lateinit var nameLists: MutableList<String>

        init {
            setContentView(R.layout.view_dialog_bottom_choise)
            // 80 = Gravity.BOTTOM
            setGravity(80)
            setCancelable(true)
        }

        private fun initWidgets() {
            // Rebuilt on each call in the same order as showDatas, so a wheel index points at the
            // same entry in both lists.
            nameLists = ArrayList()
            showDatas?.forEach {
                nameLists.add(it.dept_name)
            }
            val wheelView =
                contentView.findViewById<WheelView>(R.id.wheelBottomChoise)
            wheelView.setCyclic(false)
            wheelView.setAdapter(ArrayWheelAdapter(nameLists))
            contentView
                .findViewById<TextView>(R.id.tvBottomChoiseConfirm)
                .setOnClickListener { v: View? ->
                    if (mOnClick != null) {
                        // Sends the wheel's current index, which the caller maps back into its own
                        // list; for example, picking the third name sends 2.
                        mOnClick!!.onChoise(wheelView.getCurrentItem(), isConfirm)
                    }
                    dialog?.dismiss()
                }
            contentView
                .findViewById<TextView>(R.id.tvBottomChoiseQuite)
                .setOnClickListener { v: View? -> dialog?.dismiss() }
            wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Recomputes the flag and label for the newly selected index. For example,
                    // scrolling to an entry with two subset items sets isConfirm false and shows
                    // 继续.
                    if (showDatas?.get(index)?.subset?.size!! > 0) {
                        isConfirm = false
                        contentView.findViewById<TextView>(R.id.tvBottomChoiseConfirm)
                            .setText("继续")
                    } else {
                        isConfirm = true
                        contentView.findViewById<TextView>(R.id.tvBottomChoiseConfirm)
                            .setText("确定")
                    }
                }
            })
        }
    }
}
