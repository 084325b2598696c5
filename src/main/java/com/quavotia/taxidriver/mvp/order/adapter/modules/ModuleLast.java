/*
 * Wraps a string as the group's final row, tagged type 2.
 */
package com.quavotia.taxidriver.mvp.order.adapter.modules;

/**
 * 第二层的最后一行
 */
public class ModuleLast extends BaseModule<String>{

    public ModuleLast(String s) {
        super(s);
        this.type = 2;
    }
}
