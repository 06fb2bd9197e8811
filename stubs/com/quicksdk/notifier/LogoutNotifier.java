/*
 * Stand-in for the host framework's logout notifier, implemented by the game.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
