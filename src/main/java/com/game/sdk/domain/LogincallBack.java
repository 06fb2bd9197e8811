package com.game.sdk.domain;

/**
 * What a login hands to OnLoginListener. card and cardname are empty when no real name is on
 * record.
 */
public class LogincallBack {
    public String mem_id;
    public String cardname;
    public String card;
    public String user_token;

    public LogincallBack(String mem_id, String cardname, String card, String user_token) {
        this.mem_id = mem_id;
        this.cardname = cardname;
        this.card = card;
        this.user_token = user_token;
    }
}
