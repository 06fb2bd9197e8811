/*
 * Stand-in for the host framework's Extend entry point. callPlugin hands the call to the plug-in
 * that the host registered, if any.
 */
package com.quicksdk;

import android.app.Activity;

public class Extend {
    /** The host's part: what a plug-in call reaches. */
    public interface Plugin {
        void call(Activity activity, int type, Object... args);
    }

    private static final Extend instance = new Extend();
    private Plugin plugin;

    public static Extend getInstance() {
        return instance;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public void callPlugin(Activity activity, int type, Object... args) {
        if (plugin != null) {
            plugin.call(activity, type, args);
        }
    }
}
