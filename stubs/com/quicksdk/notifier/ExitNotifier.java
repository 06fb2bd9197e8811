/*
 * Stand-in for the host framework's exit notifier, implemented by the game.
 */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
