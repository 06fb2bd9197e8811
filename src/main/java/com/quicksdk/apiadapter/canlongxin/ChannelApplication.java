/*
 * Application subclass for the channel that adds nothing to Application.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Application;

public class ChannelApplication extends Application {
}
