/*
 * Runs the SDK's client side around one shared instance and the activity that initSdk saves. Each
 * call builds its posted fields with HttpParamsBuild, posts them with RxVolley, and reads the
 * answer through an HttpCallbackDecode subclass that passes the result to the caller's listener or
 * callback. initSdk must come first: it sets the context that every request, LoginControl and
 * SdkApi read, and SdkApi reads its base address only once, on first use. The heartbeat handler
 * and the float icon are shared state, and a successful logout clears both.
 */
package com.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.dialog.OpenMinorsDialog;
import com.game.sdk.dialog.OpenPrivacyDialog;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.KeepResultBean;
import com.game.sdk.domain.PayResultBean;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.pay.IPayListener;
import com.game.sdk.pay.OrderPay;
import com.game.sdk.ui.HuoLoginActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.kymjs.rxvolley.RxVolley;

/**
 * The SDK's entry point: init, login, role reports, pay, logout, the heartbeat and the float view,
 * all against the game activity that initSdk was given.
 */
public class HuosdkManager {
    /** Set by a switch-account flow, which shows its stored logo on the forms. */
    public static boolean isSwitchLogin = false;
    /** The notice of the last login answer. */
    public static String notice;

    /**
     * Set only by initSdk and read by every later call; before initSdk it is null, and showLogin,
     * the requests and showFloatView would then throw.
     */
    private Activity context;
    /**
     * Only one listener of each kind is held; each add call replaces the previous one.
     */
    private OnLoginListener onLoginListener;
    /**
     * logout calls this listener without a null check, so addLogoutListener has to run before
     * logout.
     */
    private OnLogoutListener onLogoutListener;
    /**
     * The handler of the running heartbeat; stopKeep clears every pending tick on it.
     */
    private Handler keepHandler;
    /**
     * The icon inflated last; showFloatView reads it to avoid showing a second icon, and logout
     * reads it to remove the icon.
     */
    private View floatView;

    /**
     * The Holder idiom creates the instance on the first call, and the JVM's class initialisation
     * makes that creation happen once even across threads.
     */
    public static HuosdkManager getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static final HuosdkManager instance = new HuosdkManager();
    }

    /** The game activity given to initSdk. */
    public Context getContext() {
        return context;
    }

    /** Asks for privacy consent; once agreed, sends the init request and reports to listener. */
    public void initSdk(final Activity activity, final OnInitSdkListener listener) {
        // The context is stored before the dialog, so it is already set when the consent callback
        // builds its fields and first touches SdkApi.
        context = activity;
        new OpenPrivacyDialog(activity, () -> {
            HttpParamsBuild build = new HttpParamsBuild("{}");
            // The callback gets this request's authkey, because the server encrypts its answer
            // with the key sent in the same request.
            RxVolley.post(SdkApi.getInit(), build.getHttpParams(), new HttpCallbackDecode<Object>(activity, build.getAuthkey()) {
                @Override
                public void onDataSuccess(Object data) {
                    listener.initSuccess("200", "初始化成功");
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Calling super keeps the base behaviour of toasting failures, which stays off
                    // here because showTs defaults to false.
                    super.onFailure(errorNo, strMsg);
                    // errorNo is the server's code, or -1 when the answer could not be read.
                    listener.initError(String.valueOf(errorNo), strMsg);
                }
            });
        });
    }

    public void addLoginListener(OnLoginListener listener) {
        onLoginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        onLogoutListener = listener;
    }

    public OnLoginListener getOnLoginListener() {
        return onLoginListener;
    }

    /** Opens the login form over the game activity. */
    public void showLogin(boolean isShowQuickLogin) {
        context.startActivity(new Intent(context, HuoLoginActivity.class));
    }

    public void logout() {
        HttpParamsBuild build = new HttpParamsBuild("{}");
        RxVolley.post(SdkApi.getLogout(), build.getHttpParams(), new HttpCallbackDecode<Object>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
                // The heartbeat stops and the icon comes off its parent before the listener hears
                // of the logout.
                stopKeep();
                // The parent check covers an icon that was never shown or was already removed.
                if (floatView != null && floatView.getParent() != null) {
                    ((ViewGroup) floatView.getParent()).removeView(floatView);
                }
                onLogoutListener.logoutSuccess(1, "200", "注销成功");
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                onLogoutListener.logoutError(1, String.valueOf(errorNo), strMsg);
            }
        });
    }

    public void setRoleInfo(RoleInfo role, final SubmitRoleInfoCallBack callBack) {
        // Gson writes the role under RoleInfo's field names, and those names are the keys that the
        // server receives.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(role));
        RxVolley.post(SdkApi.getRoleInfo(), build.getHttpParams(), new HttpCallbackDecode<Object>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
                callBack.submitSuccess();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                callBack.submitFail(strMsg);
            }
        });
    }

    /** Opens the order at the SDK server, then pays it through the payment channel. */
    public void showPay(final CustomPayParam param, final OnPaymentListener listener) {
        // The price is read before the request, so both the order failure and the channel's
        // answers can report it.
        final float money = param.getProduct_price();
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(param));
        HttpCallbackDecode<PayResultBean> callback = new HttpCallbackDecode<PayResultBean>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(PayResultBean bean) {
                // The channel pay gets the game activity, the price from the param and the
                // server's order bean. Its two outcomes map onto the caller's listener.
                new OrderPay().startPay(context, new IPayListener() {
                    @Override
                    public void paySuccess(String orderId, float amount) {
                        listener.paymentSuccess(new PaymentCallbackInfo(amount, "支付成功"));
                    }

                    @Override
                    public void payFail(String orderId, float amount, int code, String msg) {
                        listener.paymentError(new PaymentErrorMsg(code, amount, msg));
                    }
                }, money, bean);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // This branch means the order never opened; it reports the SDK server's code, or
                // -1 when the answer could not be read.
                listener.paymentError(new PaymentErrorMsg(errorNo, money, strMsg));
            }
        };
        // Only the order request toasts failures and shows a loading dialog with this message.
        // onFinish dismisses the dialog.
        callback.setShowTs(true);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在下单...");
        RxVolley.post(SdkApi.getPay(), build.getHttpParams(), callback);
    }

    /**
     * Asks the server every heart_rate seconds whether the player may go on playing; a minor
     * ("0") gets the minors dialog, which ends the heartbeat and, with its button, the game.
     */
    public void StartKeep(final int heart_rate) {
        // Any earlier loop is stopped first, so calling this twice leaves one heartbeat and not
        // two.
        stopKeep();
        final Handler handler = new Handler(Looper.getMainLooper());
        keepHandler = handler;
        // The first tick comes after one full period. With heart_rate 60 the delay is 60 * 1000L =
        // 60000 ms, and the long multiplication keeps large rates from overflowing int.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParamsBuild build = new HttpParamsBuild("{}");
                RxVolley.post(SdkApi.getKeep(), build.getHttpParams(), new HttpCallbackDecode<KeepResultBean>(context, build.getAuthkey()) {
                    @Override
                    public void onDataSuccess(KeepResultBean data) {
                        // Only the answer "0" acts. A failed request has no override here, so it
                        // only reaches the base onFailure, and the loop goes on.
                        if ("0".equals(data.getAddiction())) {
                            // The next tick was already posted on the line below before this
                            // answer arrived, so removing the callbacks here is what actually ends
                            // the loop.
                            stopKeep();
                            new OpenMinorsDialog(context);
                        }
                    }
                });
                // The next tick is posted right after the request is sent, without waiting for its
                // answer.
                handler.postDelayed(this, heart_rate * 1000L);
            }
        }, heart_rate * 1000L);
    }

    private void stopKeep() {
        if (keepHandler != null) {
            // Passing null removes every callback and message on this handler.
            keepHandler.removeCallbacksAndMessages(null);
        }
    }

    /** Shows the float icon over the game activity, once however often it is called. */
    public void showFloatView() {
        // The early return needs all three conditions. An icon from an earlier activity, or one
        // that logout detached, leads to a fresh inflate.
        if (floatView != null && floatView.getContext() == context && floatView.getParent() != null) {
            return;
        }
        // The layout is resolved by its name at run time. Inflating with no root leaves sizing to
        // the LayoutParams that the next line passes.
        floatView = context.getLayoutInflater().inflate(MResource.getIdByName(context, "R.layout.huo_sdk_float_layout"), null);
        context.addContentView(floatView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
