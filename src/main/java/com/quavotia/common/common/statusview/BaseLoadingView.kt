/*
 * Inflates four status layouts as the first children of a FrameLayout and shows one at a time by
 * child index, with any children declared inside it in XML coming after them. The layouts come
 * from styled attributes with built-in defaults. setStatus makes exactly one index visible, or
 * every child after the fourth for COMPLETED. Taps on the reload buttons in the error and netless
 * layouts reach the listener given to setOnReloadListener.
 */
package com.quavotia.common.common.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.quavotia.common.R

class BaseLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=-1):
    FrameLayout(context, attrs, defStyleAttr),View.OnClickListener{
    /**
     * Layout resource ids for each status, taken from XML attributes or falling back to the
     * library's default layouts.
     */
    private var mLoadingView = 0
    private var mErrorView = 0
    private var mNetlessView = 0
    private var mEmptyView = 0

    /**
     * Stays null until setOnReloadListener is called, so reload taps before that do nothing.
     */
    private var mOnReloadClick: OnReloadClick?=null

   init {
       val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BaseLoadingView,0,0)
       try {

           mLoadingView = typedArray.getResourceId(R.styleable.BaseLoadingView_loadingView, R.layout.view_status_loading)
           mErrorView = typedArray.getResourceId(R.styleable.BaseLoadingView_errorView, R.layout.view_status_error)
           mNetlessView = typedArray.getResourceId(R.styleable.BaseLoadingView_netlessView, R.layout.view_status_netless)
           mEmptyView = typedArray.getResourceId(R.styleable.BaseLoadingView_emptyView, R.layout.view_status_empty)

           // Child order: 0 loading, 1 error, 2 netless, 3 empty
           LayoutInflater.from(getContext()).inflate(mLoadingView, this, true)
           LayoutInflater.from(getContext()).inflate(mErrorView, this, true)
           LayoutInflater.from(getContext()).inflate(mNetlessView, this, true)
           LayoutInflater.from(getContext()).inflate(mEmptyView, this, true)

           // Both buttons use this view as their listener, so any custom error or netless layout
           // must keep these ids.
           findViewById<MaterialButton>(R.id.btnNetlessReload).setOnClickListener(this)
           findViewById<MaterialButton>(R.id.btnErrorReload).setOnClickListener(this)

       }finally {
           // Done in finally so the TypedArray is released even if inflation throws.
           typedArray.recycle()
       }
   }

    /**
     * Runs after XML children are appended behind the four status layouts; with no XML children,
     * only the empty layout at index 3 stays visible until setStatus is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Hide every child except the last one
        val childCount = this.childCount
        if (childCount > 0) {
            for (i in 0 until childCount - 1) {
                getChildAt(i).visibility = View.GONE
            }
        }
    }

    /**
     * Each branch keeps one index visible; for example, ERROR on a view with six children shows
     * index 1 and hides 0, 2, 3, 4 and 5.
     */
    fun setStatus(loadStatus: LoadingStatus){
        when(loadStatus){
            LoadingStatus.LOADING -> {
                val childCount = this.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt?.visibility = if (i == 0) View.VISIBLE else View.GONE
                    }
                }
            }
            LoadingStatus.ERROR -> {
                val childCount = this.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt?.visibility = if (i == 1) View.VISIBLE else View.GONE
                    }
                }
            }
            LoadingStatus.NETLESS -> {
                val childCount = this.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt?.visibility = if (i == 2) View.VISIBLE else View.GONE
                    }
                }
            }
            LoadingStatus.EMPTY -> {
                val childCount = this.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt?.visibility = if (i == 3) View.VISIBLE else View.GONE
                    }
                }
            }
            // Hides all four status layouts and shows every later child, that is, the content
            // declared inside this view.
            LoadingStatus.COMPLETED -> {
                val childCount = this.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt?.visibility = if (i > 3) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    fun setOnReloadListener(onReloadClick: OnReloadClick){
        mOnReloadClick = onReloadClick
    }

    private fun isVisible(view: View, visible: Boolean){
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The clicked view is not checked, so both reload buttons act alike.
     */
    override fun onClick(v: View?) {
       mOnReloadClick?.onReload()
    }

    interface OnReloadClick{
        fun onReload()
    }
}
