/*
 * Vertical, non-reversed LinearLayoutManager whose RecyclerView cannot scroll its items
 * vertically.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 竖向且不可竖向滑动的 LinearLayoutManager
 */
class WorkFragmentInitRvLinearLayoutManagerClosure(context: Context?) :
    LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        // Returning false on every call makes the RecyclerView ignore vertical drags and flings.
        return false
    }
}
