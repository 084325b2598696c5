/*
 * Gives an item a display name and an optional value that defaults to an empty string.
 */
package com.quavotia.taxidriver.mvp.appointment.bean;

public interface IOptionName {
    String getOptionName();

    default String getOptionValue() {
        return "";
    }
}
