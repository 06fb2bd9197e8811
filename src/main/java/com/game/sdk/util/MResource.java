package com.game.sdk.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

/**
 * Looks resources up by name at run time, so the SDK works whatever package packs them.
 */
public class MResource {
    /** A logo that a switch-account flow stores on the SD card. */
    public static final String PATH_FILE_ICON_LOGO =
            Environment.getExternalStorageDirectory().getPath() + "/huosdk/icon_logo.png";

    /**
     * @param name "R.type.name", as in "R.layout.cl_privacy_ui"
     * @return the id, or 0 when no such resource is packed
     */
    public static int getIdByName(Context context, String name) {
        String[] parts = name.split("\\.");
        return getIdByName(context, parts[1], parts[2]);
    }

    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Shows the image file at path, when there is one; the view keeps its image otherwise. */
    public static void loadImgFromSDCard(ImageView imageView, String path) {
        if (new File(path).isFile()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
