package com.quavotia.lib_map.interfaces;

/**
 * Location callback of LocationHelperByBDMap: the same contract as {@link CustomLoacionListener}
 * (handleLocation / handleErr) under its correctly spelled name, so a listener of either name
 * fits either helper's callers.
 */
public interface CustomLocationListener extends CustomLoacionListener {
}
