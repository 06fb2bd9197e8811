/*
 * Holds the decrypted login data that Gson fills by field name. It has no setters, and a key the
 * answer leaves out stays null, or 0 for heart_rate.
 */
package com.game.sdk.domain;

/**
 * The SDK server's answer to a login or an authentication.
 */
public class LoginResultBean {
    private String mem_id;
    private String cp_user_token;
    private String card;
    private String cardname;
    private String addiction;
    /**
     * Seconds, the unit StartKeep expects; 0 when the answer omits it.
     */
    private int heart_rate;
    private String notice;

    public String getMem_id() {
        return mem_id;
    }

    public String getCp_user_token() {
        return cp_user_token;
    }

    public String getCard() {
        return card;
    }

    public String getCardname() {
        return cardname;
    }

    public String getAddiction() {
        return addiction;
    }

    public int getHeart_rate() {
        return heart_rate;
    }

    public String getNotice() {
        return notice;
    }
}
