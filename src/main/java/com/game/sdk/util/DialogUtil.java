package com.game.sdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Dialogs that the SDK shows over the game.
 */
public class DialogUtil {
    /** Shows the server's notice after a login; an empty notice shows nothing. */
    public static void showNoticeDialog(Context context, String notice) {
        if (TextUtils.isEmpty(notice)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("公告")
                .setMessage(notice)
                .setPositiveButton("确定", null)
                .show();
    }
}
