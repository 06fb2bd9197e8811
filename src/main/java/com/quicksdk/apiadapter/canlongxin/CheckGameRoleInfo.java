package com.quicksdk.apiadapter.canlongxin;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Holds the role that the game reported last, and hands its values in the types RoleInfo takes.
 * A level that is not a whole number is read as 0.
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }

    public static String getGameRoleID() {
        return gameRoleInfo.getGameRoleID();
    }

    public static String getGameRoleName() {
        return gameRoleInfo.getGameRoleName();
    }

    public static int getGameRoleLevel() {
        return toInt(gameRoleInfo.getGameRoleLevel());
    }

    public static int getVipLevel() {
        return toInt(gameRoleInfo.getVipLevel());
    }

    public static String getServerID() {
        return gameRoleInfo.getServerID();
    }

    public static String getServerName() {
        return gameRoleInfo.getServerName();
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
