/*
 * Pairs a piece of text with an integer status, both set by the constructor and changeable through
 * setters. Neither value is checked, so the text may be null.
 */
package com.quavotia.taxidriver.mvp.order.bean;

public class SpeakBean {
    private int speakStatus;
    private String speakWord;
    public SpeakBean(String speakWord,int speakStatus){
        this.speakWord = speakWord;
        this.speakStatus = speakStatus;
    }
    
    public int getSpeakStatus() {
        return speakStatus;
    }
    
    public void setSpeakStatus(int speakStatus) {
        this.speakStatus = speakStatus;
    }
    
    public String getSpeakWord() {
        return speakWord;
    }
    
    public void setSpeakWord(String speakWord) {
        this.speakWord = speakWord;
    }
}
