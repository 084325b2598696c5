/*
 * Intercepts ARouter navigation and sends two record paths to one review-record screen.
 * "/app/DriverOperationRecord" becomes "/app/DriverOperationReviewRecord" with intent_type 2, and
 * "/app/DriverReviewRecord" becomes the same route with intent_type 1; every other path continues
 * unchanged.
 */
package com.quavotia.taxidriver.utils.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.quavotia.common.utils.LogCcUtils

@Interceptor(priority = 1, name = "UseInterceptor")
class UseInterceptor  : IInterceptor {




    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {

        LogCcUtils.i("jsc_0613","名称：${postcard?.path} 线程名称:${Thread.currentThread().name}")

        // Kotlin's null-safe String?.equals makes a null postcard or path compare false, so it
        // falls through to onContinue.
        if (postcard?.path.equals("/app/DriverOperationRecord")) {  //运营报备（推出运营审核记录）

            // The requested route is interrupted before the new navigation starts.
            callback?.onInterrupt(null)
            ARouter.getInstance().build("/app/DriverOperationReviewRecord")
                .withInt("intent_type",2)
                .navigation()

            return
        } else if (postcard?.path.equals("/app/DriverReviewRecord")) { //资料审核（推出行政记录）


            callback?.onInterrupt(null)
            ARouter.getInstance().build("/app/DriverOperationReviewRecord")
                .withInt("intent_type",1)
                .navigation()

            return
        } else {

            callback?.onContinue(postcard)
            return
        }



    }

    override fun init(context: Context?) {

    }
}
