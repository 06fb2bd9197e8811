/*
 * Data holder carrying one addiction string through a plain getter and setter.
 */
package com.game.sdk.domain;

public class KeepResultBean {
    private String addiction;

    public String getAddiction() {
        return addiction;
    }

    public void setAddiction(String addiction) {
        this.addiction = addiction;
    }
}
