package com.quavotia.taxidriver.mvp.order.adapter.modules;

/**
 * One row of the expandable history list: its view type and the data it shows.
 * Types: 0 = month group (ModuleOut), 1 = order (ModuleIn), 2 = closing row (ModuleLast).
 */
public abstract class BaseModule<T> {

    protected int type;
    private final T value;

    public BaseModule(T value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public T getValue() {
        return value;
    }
}
