/*
 * Stores usernames with their passwords in a SQLite table, through one helper instance per
 * application context. getInstance builds the helper and replaces it when called with another
 * application's context. The three methods check, insert or delete a row by username.
 */
package com.game.sdk.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The accounts that logged in on this device, with their passwords, in SQLite.
 */
public class UserLoginInfodao extends SQLiteOpenHelper {
    private static final String TABLE = "userlogininfo";
    private static UserLoginInfodao instance;
    private final Context appContext;

    private UserLoginInfodao(Context appContext) {
        super(appContext, "huo_sdk_user.db", null, 1);
        this.appContext = appContext;
    }

    /** One instance for the application that the context belongs to. */
    public static synchronized UserLoginInfodao getInstance(Context context) {
        // Comparing against the application context means activities of the same application share
        // one helper.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UserLoginInfodao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // username is the primary key, so each account has one row at most.
        db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean findUserLoginInfoByName(String username) {
        // The cursor is closed by try-with-resources even when moveToFirst throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT username FROM " + TABLE + " WHERE username = ?", new String[]{username})) {
            // True when at least one row matches; since username is unique, that means exactly
            // one.
            return cursor.moveToFirst();
        }
    }

    public void saveUserLoginInfo(String username, String password) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        // SQLiteDatabase.insert returns -1 on a conflict instead of throwing, so saving a username
        // that already exists keeps its old password; changing it means deleting the row first.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteUserLoginByName(String username) {
        getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
    }
}
