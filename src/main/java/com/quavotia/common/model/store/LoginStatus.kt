/*
 * Treats the user as logged in whenever UserInfoStore.token is neither null nor empty.
 */
package com.quavotia.common.model.store

import android.text.TextUtils

fun isLogin() = !TextUtils.isEmpty(UserInfoStore.token)
