/*
 * Helpers that hide or show the soft keyboard, read the build's channel, and build web page URLs
 * that carry the signed-in driver's service card number. The keyboard methods fetch the
 * InputMethodManager from a Context. All of them except the list overload catch and print any
 * exception rather than throw it. The URL builders read UserInfoStore and AuthInfoStore when
 * called, so they need stored user and auth data.
 */
package com.quavotia.common.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.quavotia.common.ext.starCarNo2
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.UserInfoStore
import com.meituan.android.walle.WalleChannelReader

object CommUtils {

    /**
     * 隐藏虚拟键盘
     * @param activity
     */
    fun hideSoftKeyBoard(activity: Activity) {
        // Does nothing when no view has focus.
        try {
            val v = activity.currentFocus
            if (null != v) {
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    v.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏虚拟键盘
     * @param view
     */
    fun hideSoftKeyBoard(view: View) {
        try {
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏虚拟键盘
     * @param context
     * @param viewList
     */
    fun hideSoftKeyBoard(context: Context, viewList: List<View>) {
        // Unlike the other overloads, this one has no try block, so any exception reaches the
        // caller.
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        viewList.forEach {
            imm.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

    }

    /**
     * 显示输入法管理器
     */
    fun showInputManager(context: Context) {
        try {
            // A non-Activity context makes this cast throw; the catch below handles it, so the
            // keyboard just stays hidden.
            val v: Activity = context as Activity
            if (v.currentFocus == null) {
                return
            }
            if (v.currentFocus?.windowToken == null) {
                return
            }
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            //InputMethodManager.SHOW_FORCED 表示强制显示，键盘可能一直在显示，不消失
            inputMethodManager.toggleSoftInputFromWindow(
                context.currentFocus?.windowToken,
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.SHOW_FORCED
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示输入法管理器
     */
    fun showInputManager(context: Context, view: View) {
        try {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 asks for a normal show request for the given view.
            inputMethodManager.showSoftInput(view, 0);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //拿渠道
    fun getChannelName(context: Context?): String {
        // Walle reads the channel written into the APK and returns the second argument when none
        // is found; a null context throws here because of !!.
        return WalleChannelReader.getChannel(context!!, "示例");
    }

    fun getHomeOfTheDriver(driverUrl: String): String {
        // Gives driverUrl?driverNo=<card>&nickName=<last name>师傅<starred plate>&avatar=<encoded
        // head URL>; only the avatar value is URL-encoded.
        return driverUrl + "?driverNo=" + UserInfoStore.getServiceCardNo() + "&nickName=" + AuthInfoStore.getAuthInfo().driver_info.driver_last_name + "师傅" + AuthInfoStore.getAuthInfo().base_driver_situation.car_number?.starCarNo2() + "&avatar=" + Uri.encode(
            getHeadUrl()
        )
    }

    fun getJukebaoOfTheDriver(driverUrl: String): String {
        // "?" is added directly, so driverUrl must not already hold a query string; the same holds
        // for the two builders below.
        return driverUrl + "?serviceNo=" + UserInfoStore.getServiceCardNo()
    }

    fun getFangyi(fangYiUrl: String): String {
        return fangYiUrl + "?serviceNo=" + UserInfoStore.getServiceCardNo()
    }

    fun getIllegal(illegalUrl: String): String {
        return illegalUrl + "?serviceNo=" + UserInfoStore.getServiceCardNo()
    }

    private fun getHeadUrl(): String? {
        var url: String?
        url = AuthInfoStore.getAuthInfo()?.driver_info?.driver_head_portrait_url
        // Falls back to the default head image when the portrait URL is null or empty; the result
        // may still be null.
        if (url.isNullOrEmpty()) {
            url = AuthInfoStore.getAuthInfo()?.driver_info?.default_head_url
        }
        return url
    }
}
