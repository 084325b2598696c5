/*
 * Carries a server error code, message and optional serialized payload as an unchecked exception.
 */
package com.quavotia.common.model.net

class ApiException(var code: String, override var message: String, var data: String? = null) : RuntimeException()
