/*
 * Stand-in for the host framework's init notifier, implemented by the game.
 */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
