/*
 * Stand-in for the host framework's error-report nodes: where in the flow an exception came from.
 */
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
