/*
 * Holds one selectable option with a name, screening text and tag. Picker views show it by name,
 * and its tag is exposed as the option value. Setters return this so calls can be chained.
 */
package com.quavotia.taxidriver.mvp.appointment.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class RegisterBean implements IPickerViewData, IOptionName {
    private String name;
    private String screening;
    private String tag;

    /**
     * Returns the raw name, which may be null, unlike getName.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String getOptionName() {
        return name;
    }

    /**
     * Returns the raw tag, which can be null, while getTag maps null to an empty string.
     */
    @Override
    public String getOptionValue() {
        return tag;
    }

    public String getScreening() {
        return screening == null ? "" : screening;
    }

    public RegisterBean setScreening(String acronym) {
        this.screening = acronym;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public RegisterBean setName(String name) {
        this.name = name;
        return this;
    }

    public RegisterBean setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
