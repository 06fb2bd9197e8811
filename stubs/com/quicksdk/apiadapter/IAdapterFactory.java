/*
 * Stand-in for the host framework's adapter factory type, which a channel plug-in implements.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
    IActivityAdapter adtActivity();

    IPayAdapter adtPay();

    IUserAdapter adtUser();

    ISdkAdapter adtSdk();

    IExtendAdapter adtExtend();
}
