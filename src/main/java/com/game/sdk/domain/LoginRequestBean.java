package com.game.sdk.domain;

/**
 * Login, or real-name authentication when name and card are set, sent as JSON.
 */
public class LoginRequestBean {
    private String username;
    private String password;
    private String name;
    private String card;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
