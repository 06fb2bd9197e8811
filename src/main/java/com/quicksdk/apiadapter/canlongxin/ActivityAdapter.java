/*
 * Channel activity adapter. Most lifecycle callbacks only log under tag. onApplicationInit stores
 * the application context and builds tag from the configured channel name. onResume shows the
 * floating view once UserAdapter reports a user. One shared instance is handed out by getInstance.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {
    /**
     * Set only in onApplicationInit; getResId reads it.
     */
    private static Context mContext;
    /**
     * DateUtils and ExtendAdapter copy this value into their own fields when they are created, so
     * an instance created before onApplicationInit keeps the empty tag.
     */
    public static String tag = "";

    /**
     * Only valid after onApplicationInit. Before it mContext is null and this throws
     * NullPointerException.
     */
    public static int getResId(String resname, String type) {
        // Looks the name up in the application's own package and returns 0 when no resource with
        // that name and type exists.
        return mContext.getResources().getIdentifier(resname, type, mContext.getPackageName());
    }


    @Override
    public void onApplicationInit(Context applicationContext) {
        mContext = applicationContext;
        // Until this runs, log calls in this class use the empty tag.
        tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(tag, "onApplicationInit");
    }

    @Override
    public void onCreate(Activity activity) {
        Log.i(tag, "onCreate");
    }

    @Override
    public void onStart(Activity activity) {
        Log.i(tag, "onStart");
    }

    @Override
    public void onResume(Activity activity) {
        Log.i(tag, "onResume");
        // The floating view is shown only when UserAdapter returns user info for this activity;
        // otherwise resume only logs.
        if(UserAdapter.getInstance().getUserInfo(activity)!=null) {
            HuosdkManager.getInstance().showFloatView();
        }
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(tag, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        Log.i(tag, "onStop");
    }

    @Override
    public void onRestart(Activity activity) {
        Log.i(tag, "onRestart");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i(tag, "onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i(tag, "onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(tag, "onActivityResult");
    }

    /**
     * The holder class is initialized on the first call, so the single instance is created lazily,
     * through JVM class initialization.
     */
    public static ActivityAdapter getInstance()
    {
        return ActivityAdapter.AdapterHolder.adapter;
    }

    private static class AdapterHolder
    {
        private static ActivityAdapter adapter = new ActivityAdapter();
    }

    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void startActivity(Intent param) {

    }

    @Override
    public void startActivityForResult(Intent param, int requestCode) {

    }

}
