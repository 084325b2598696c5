/*
 * Shows a partial-shadow XPopup with two guide lines formatted with mTitle and a close icon whose
 * taps go to a caller-set listener.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.quavotia.common.base.BaseApplication
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.toText
import com.lxj.xpopup.impl.PartShadowPopupView

class FuseOrderPopupView(context: Context, var mTitle: String?) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_bottom_fuse
    }

    /**
     * The widget lookups run after super.onCreate, once the implementation layout is in place.
     */
    override fun onCreate() {
        super.onCreate()
        initWidget()
    }

    var listener: View.OnClickListener? = null

    private fun initWidget() {
        // The strings come from the application instance rather than from this popup's context.
        findViewById<TextView>(R.id.tv_title01).text = BaseApplication.instance.getString(R.string.poly_dialog_guide_title01, mTitle.toText())
        findViewById<TextView>(R.id.tv_title02).text = BaseApplication.instance.getString(R.string.poly_dialog_guide_title02, mTitle.toText())

        // The popup does not dismiss itself here, so closing is left to the listener.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            listener?.onClick(it)
        }

    }

    fun setCloseClick(listener: View.OnClickListener) {
        this.listener = listener
    }
}
