/*
 * Starts HuosdkManager and wires its callbacks into the rest of the adapter. init starts the SDK
 * with a listener that reports to the QuickSDK init notifier. It then registers login and logout
 * listeners that forward their results to UserAdapter; a successful login also applies the ID-card
 * age data through ExtendAdapter and shows the floating view. exit reports success at once without
 * any SDK call. The other helpers pass outcomes to the init and exit notifiers and do nothing when
 * no notifier is registered; printThrowableInfo is shared by the other adapters for logging stack
 * traces.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 
 * 该类是给SDK框架使用，负责SDK的初始化、退出等操作
 */
public class SdkAdapter implements ISdkAdapter {

    public static String channelReal;
    public static String channelBirth;
    /**
     * Shares the log tag with the other adapters.
     */
    private static String tag =ActivityAdapter.tag;

    /**
     * Assigned only here, so isShowExitDialog always reports false.
     */
    private boolean channelHasExitDialog = false;

    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");

        try {
            // The login and logout listeners are added right after initSdk returns; if any of
            // these three calls throws, the rest are skipped and init is reported as failed.
            HuosdkManager.getInstance().initSdk(activity,
                    new OnInitSdkListener() {

                        @Override
                        public void initSuccess(String code, String msg) {
                            initSuccessed();
                            
                        }

                        @Override
                        public void initError(String code, String msg) {
                            // The message reads "msg == " plus the code, then a tab, then the
                            // message.
                            initFailed("msg == " + code + "\t" + msg);
                            
                        }
                    });

            HuosdkManager.getInstance().addLoginListener(
                    new OnLoginListener() {
                        
                        @Override
                        public void loginSuccess(LogincallBack data) {
                            Log.d(tag, "LogincallBack mem_id "+ data.mem_id);
                            // The member ID is used as both UID and user name, with the user token
                            // as the token.
                            UserAdapter.getInstance().loginSuccessed(activity,
                                    data.mem_id, data.mem_id, data.user_token);
                            
                            //防沉迷
                            String idCard=data.card;
                            // Only a non-empty ID card string changes the age data: the age
                            // derived by ExtendAdapter is stored and the adult-channel flag is set
                            // to true. Otherwise both stay as they were.
                            if(!TextUtils.isEmpty(idCard)){
                                int age=ExtendAdapter.getInstance().getAge(idCard);
                                ExtendAdapter.getInstance().setAdultChannel(true);
                                ExtendAdapter.getInstance().setAgeChannel(age);
                            }
                            
                          //登录后显示悬浮框
                          HuosdkManager.getInstance().showFloatView();
                          
                        }
                        
                        @Override
                        public void loginError(LoginErrorMsg error) {
                            UserAdapter.getInstance().loginFailed(error.msg);
                        }
                    });

            HuosdkManager.getInstance().addLogoutListener(
                    new OnLogoutListener() {

                        @Override
                        public void logoutError(int type, String errorCode,
                                String error) {
                            // Only the error text is forwarded; the type and error code are
                            // dropped.
                            UserAdapter.getInstance().logoutFailed(error);
                        }

                        @Override
                        public void logoutSuccess(int type, String logout,
                                String msg) {
                            // UserAdapter clears the stored user and resets its zone-login flag
                            // before it notifies the game.
                            UserAdapter.getInstance().logoutSuccessed();
                        }
                    });

        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void exit(final Activity activity) {

        Log.d(tag, "exit");
        try {
            // No channel exit flow runs; success is reported directly, so the catch only sees
            // exceptions thrown by the exit notifier.
            exitSuccessed();
          
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }

    }

    @Override
    public boolean isShowExitDialog() {
        return channelHasExitDialog;
    }

    @Override
    public String getSdkSubVersion() {
        return "1";
    }

    @Override
    public String getChannelSdkVersion() {
        return "7.6";
    }

    @Override
    public void checkUpdate(Activity activity) {
        //do nothing
    }
    
    public void initSuccessed() {
        Log.d(tag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void initFailed(Throwable t) {
        Log.e(tag, "init failed");
        printThrowableInfo(t);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // getMessage can be null here, whereas the String variant turns null into "".
            QuickSDK.getInstance().getInitNotifier().onFailed(t.getMessage(), "");
        }
    }

    public void initFailed(String content) {
        Log.e(tag, "init failed:" + content);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void exitFailed(Throwable t) {
        Log.e(tag, "exit failed");
        printThrowableInfo(t);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(t.getMessage(), "");
        }
    }

    public void exitFailed(String content) {
        Log.e(tag, "exit failed :" + content);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    /**
     * Prints the stack trace into a StringWriter so that the whole trace, including causes, is
     * logged as one entry between the begin and end markers.
     */
    public static void printThrowableInfo(Throwable t) {
        Log.e(tag, "====printThrowableInfo begin====");
        StringWriter w = new StringWriter();
        PrintWriter out = new PrintWriter(w);
        t.printStackTrace(out);
        Log.e(tag, w.toString());
        Log.e(tag, "====printThrowableInfo end====");
    }
    
    /**
     * The holder class creates the instance lazily on the first call.
     */
    public static SdkAdapter getInstance(){
        return AdapterHolder.adapter;
    }
    
    private static class AdapterHolder{
        private static SdkAdapter adapter = new SdkAdapter();
    }

}
