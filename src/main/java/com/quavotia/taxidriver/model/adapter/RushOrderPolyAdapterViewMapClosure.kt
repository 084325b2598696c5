package com.quavotia.taxidriver.model.adapter

import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean

internal class RushOrderPolyAdapterViewMapClosure(
    private val holder: RushOrderPolyAdapter.ViewHolder,
    private val adapter: RushOrderPolyAdapter
) :
    Function0<Unit> {
    override fun invoke() {
        val position = if (holder.adapterPosition < 0) 0 else holder.adapterPosition
        if (adapter.mDatas.size > 0) {
            adapter.onClickListener.viewMap(
                position,
                adapter.mDatas[position] as HartBackBean
            )
        }
    }
}
