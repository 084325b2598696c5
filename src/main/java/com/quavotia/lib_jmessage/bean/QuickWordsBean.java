package com.quavotia.lib_jmessage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of ApiService.getQuickWords: the driver's quick-reply phrases. (No caller reads it yet;
 * the field name is an assumption.)
 */
public class QuickWordsBean implements Serializable {

    private List<String> quick_words;

    public List<String> getQuick_words() {
        return quick_words == null ? new ArrayList<>() : quick_words;
    }

    public void setQuick_words(List<String> quick_words) {
        this.quick_words = quick_words;
    }
}
