package com.quavotia.taxidriver.mvp.order.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.GlideLoad

/**
 * Centre popup of the profile screen: shows the default avatar and asks the driver to confirm using it;
 * "确定" calls [setIItemClick]'s callback, "取消" closes the popup.
 */
class InfoHeadPopView(context: Context) : BasePopupView(context) {

    fun interface IItemClick {
        fun onItemClick()
    }

    private var iItemClick: IItemClick? = null

    fun setIItemClick(iItemClick: IItemClick) {
        this.iItemClick = iItemClick
    }

    override fun getImplLayoutId(): Int = R.layout.infor_layout_dialog_head

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNNECESSARY_SAFE_CALL")
        val defaultHead = AuthInfoStore.getAuthInfo()?.driver_info?.default_head_url
        GlideLoad.loadHeadImage(findViewById<ImageView>(R.id.iv_content), defaultHead)
        findViewById<View>(R.id.tv_single_confirm).visibility = View.GONE
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { iItemClick?.onItemClick() }
    }
}
