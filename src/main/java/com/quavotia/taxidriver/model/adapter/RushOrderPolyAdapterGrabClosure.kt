/*
 * Sends a grab press to the adapter's click listener with the row's position and item. An unbound
 * holder falls back to row 0, and an empty list does nothing.
 */
package com.quavotia.taxidriver.model.adapter

internal class RushOrderPolyAdapterGrabClosure(
    private val holder: RushOrderPolyAdapter.ViewHolder,
    private val adapter: RushOrderPolyAdapter
) :
    Function0<Unit> {
    override fun invoke() {
        val position = if (holder.adapterPosition < 0) 0 else holder.adapterPosition
        if (adapter.mDatas.size > 0) {
            adapter.onClickListener.onPress(
                position,
                adapter.mDatas[position]
            )
        }
    }
}
