/*
 * Stand-in for the host framework's switch-account notifier: it hears what a login notifier hears.
 */
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
