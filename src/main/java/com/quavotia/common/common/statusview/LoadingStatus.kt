/*
 * Statuses that BaseLoadingView.setStatus maps to the child it shows.
 */
package com.quavotia.common.common.statusview

enum class LoadingStatus{
    LOADING,
    ERROR,
    NETLESS,
    EMPTY,
    COMPLETED
}
