/*
 * Builds the SDK server's endpoint addresses from one base address, read from the application's
 * manifest meta-data when the class is first initialised. Because that read uses HuosdkManager's
 * context, SdkApi must not be touched before initSdk sets it.
 */
package com.game.sdk.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.game.sdk.HuosdkManager;

/**
 * The SDK server's addresses. They all hang off one base address, the manifest's meta-data
 * HUO_SDK_BASE_URL, read with the context that initSdk was given.
 */
public class SdkApi {
    /**
     * Read once, during class initialisation. If it throws there, the JVM marks the class as
     * failed, and every later use of SdkApi fails too.
     */
    private static final String BASE_URL = readBaseUrl();

    /**
     * The paths are appended directly, so the base address must end with a slash.
     */
    public static final String user_agreement_url = BASE_URL + "agreement/user.html";
    public static final String privacy_agreement_url = BASE_URL + "agreement/privacy.html";

    private static String readBaseUrl() {
        Context context = HuosdkManager.getInstance().getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data at all this throws. With the key missing it returns null, and the
            // addresses then begin with the text "null".
            return info.metaData.getString("HUO_SDK_BASE_URL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getInit() {
        return BASE_URL + "system/init";
    }

    public static String getLogin() {
        return BASE_URL + "user/login";
    }

    public static String getAuthentication() {
        return BASE_URL + "user/authentication";
    }

    public static String getKeep() {
        return BASE_URL + "user/keep";
    }

    public static String getLogout() {
        return BASE_URL + "user/logout";
    }

    public static String getRoleInfo() {
        return BASE_URL + "role/submit";
    }

    public static String getPay() {
        return BASE_URL + "pay/order";
    }

    public static String getBilling() {
        return BASE_URL + "pay/billing";
    }
}
