/*
 * Stand-in for the host framework's exception collector: it logs the report.
 */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable t, ExNode node) {
        Log.e("ExCollector", node.name(), t);
    }
}
