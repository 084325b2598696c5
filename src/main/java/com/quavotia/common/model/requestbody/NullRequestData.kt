/*
 * Empty non-data class: its instances hold no fields and compare by identity.
 */
package com.quavotia.common.model.requestbody

class NullRequestData {
}
