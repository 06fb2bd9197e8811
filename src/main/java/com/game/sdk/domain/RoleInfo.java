/*
 * Holds the role report that HuosdkManager.setRoleInfo serialises with Gson. Every field name
 * becomes a JSON key, so renaming a field, role_balence included, changes what the server
 * receives. Level, VIP and type are ints, the balance is a float, and the two times are strings.
 */
package com.game.sdk.domain;

/**
 * A role report, sent as JSON to the SDK server.
 */
public class RoleInfo {
    private String role_id;
    private String role_name;
    /**
     * An int here, so a level must be converted to a number before it is set.
     */
    private int role_level;
    private int role_vip;
    /**
     * A float, so a balance with decimals keeps them.
     */
    private float role_balence;
    private String server_id;
    private String server_name;
    private String party_name;
    /**
     * The times are kept as strings and sent as given, with no conversion.
     */
    private String rolelevel_ctime;
    private String rolelevel_mtime;
    private int role_type;

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getRole_level() {
        return role_level;
    }

    public void setRole_level(int role_level) {
        this.role_level = role_level;
    }

    public int getRole_vip() {
        return role_vip;
    }

    public void setRole_vip(int role_vip) {
        this.role_vip = role_vip;
    }

    public float getRole_balence() {
        return role_balence;
    }

    public void setRole_balence(float role_balence) {
        this.role_balence = role_balence;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getRolelevel_ctime() {
        return rolelevel_ctime;
    }

    public void setRolelevel_ctime(String rolelevel_ctime) {
        this.rolelevel_ctime = rolelevel_ctime;
    }

    public String getRolelevel_mtime() {
        return rolelevel_mtime;
    }

    public void setRolelevel_mtime(String rolelevel_mtime) {
        this.rolelevel_mtime = rolelevel_mtime;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }
}
