/*
 * Holds no state or behaviour; it only has an empty public constructor.
 */
package com.quavotia.taxidriver.mvp.develop;

public class DevelopManager {

    public DevelopManager() {

    }
}
