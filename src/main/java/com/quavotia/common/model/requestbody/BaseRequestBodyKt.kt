/*
 * Builds the metadata block that each BaseRequestBody attaches to its payload. It reads the phone
 * and service card number from UserInfoStore, device and OS details from SystemUtils, and the
 * version code, version name and channel through BaseApplication.instance. A request number and a
 * formatted time are stamped on each call. The JvmName lets Java callers use BaseRequestBodyKt
 * instead of the default BaseRequestBodyKtKt.
 */
@file:JvmName("BaseRequestBodyKt")

package com.quavotia.common.model.requestbody

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.DateUtils
import com.quavotia.common.utils.PackageUtils
import com.quavotia.common.utils.SystemUtils

/**
 * 创建通用的请求体封装
 */
fun createBaseRequestBodyCommon(): CommonRequestBody {
    val postRequestLoginMobileNo = UserInfoStore.phone

    val postDeviceCode = SystemUtils.getDeviceBrand()
    val postDeviceVersion = SystemUtils.getSystemModel()
    val postOsVersion = SystemUtils.getSystemVersion()

    // The request number is the current epoch time in milliseconds, written as a decimal string.
    val postRequestNo = System.currentTimeMillis().toString()
    // Read from the clock separately from postRequestNo, using a 24-hour pattern with seconds.
    val currentDate = DateUtils.getDateFormat(format = "yyyy-MM-dd HH:mm:ss")

    // The version code is turned into a string, while the version name is passed on unchanged.
    val postVersion = PackageUtils.getVersionCode(BaseApplication.instance).toString()
    val versionName = PackageUtils.getVersionName(BaseApplication.instance)
    val currentUserId = UserInfoStore.serviceCardNo
    val channelName = SystemUtils.getChannelName(BaseApplication.instance)

    return CommonRequestBody(
            requestTime = currentDate,
            postRequestNo = postRequestNo,
            loginMobileNo = postRequestLoginMobileNo,
            currentUserId = currentUserId,
            postOsVersion = postOsVersion,
            postVersion = postVersion,
            release_version = versionName,
            chaCode = channelName,
            postDeviceCode = postDeviceCode,
            postDeviceVersion = postDeviceVersion,
            deviceId = "android_studio"


    )
}
