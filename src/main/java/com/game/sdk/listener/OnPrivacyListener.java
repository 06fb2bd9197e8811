/*
 * Callback OpenPrivacyDialog calls on agree taps, before dismissing the dialog.
 */
package com.game.sdk.listener;

/**
 * 描述 : 用户隐私协议点击同意
 */
public interface OnPrivacyListener {
   void Click();
}
