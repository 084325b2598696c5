/*
 * Declares the callback that receives either a location or an error message.
 */
package com.quavotia.lib_map.interfaces;

import com.quavotia.lib_map.model.CustomLocation;

public interface CustomLoacionListener {

    void handleLocation(CustomLocation location);

    void handleErr(String errInfo);
}
