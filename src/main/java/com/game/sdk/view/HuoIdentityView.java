/*
 * Real-name verification screen shown inside the login activity. It reads a name and an ID card
 * number, checks both locally, and posts them with the account and password the hosting activity
 * already holds to the authentication endpoint. A successful response goes to loginSuccess, which
 * stores the token and the account, notifies the game's login listener, closes the login activity
 * and starts the heartbeat. The back-to-login row swaps this view for HuoLoginView through the
 * shared ViewStackManager. The view must be created with a HuoLoginActivity as its context,
 * because setupUI casts the context to that type.
 */
package com.game.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.sdk.HuosdkManager;
import com.game.sdk.db.LoginControl;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.dialog.OpenMinorsDialog;
import com.game.sdk.domain.LoginRequestBean;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.log.T;
import com.game.sdk.ui.HuoLoginActivity;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.game.sdk.util.RegExpUtil;
import com.kymjs.rxvolley.RxVolley;

public class HuoIdentityView extends FrameLayout implements View.OnClickListener {

    EditText huo_sdk_et_mName;// 姓名
    EditText huo_sdk_et_mIdCard;// 身份证号
    private Button huo_sdk_btn_mIdCardSubmit;// 提交认证


    private LinearLayout huo_sdk_ll_mRegisterGotoLogin;// 返回登录
    private ImageView huo_sdk_iv_logo;

    /**
     * The hosting activity, cast from the context; it supplies the account and password and is
     * finished after a successful verification.
     */
    private HuoLoginActivity loginActivity;
    private ViewStackManager viewStackManager;

    Handler handler = new Handler();

    public HuoIdentityView(Context context) {
        super(context);
        setupUI();
    }

    public HuoIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public HuoIdentityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    private void setupUI() {
        // Every constructor reaches this cast, so a context that is not a HuoLoginActivity throws
        // ClassCastException here.
        loginActivity = (HuoLoginActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(loginActivity);
        // The layout and every view id are resolved from their names through MResource at run
        // time.
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_include_identity_register"), this);
        huo_sdk_et_mName = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_et_mName"));
        huo_sdk_et_mIdCard = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_et_mIdCard"));
        huo_sdk_btn_mIdCardSubmit = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_btn_mIdCardSubmit"));
        huo_sdk_ll_mRegisterGotoLogin = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_ll_mRegisterGotoLogin"));
        huo_sdk_iv_logo = findViewById(MResource.getIdByName(getContext(), "R.id.huo_sdk_iv_logo"));

        huo_sdk_et_mName.setOnClickListener(this);
        huo_sdk_et_mIdCard.setOnClickListener(this);
        huo_sdk_btn_mIdCardSubmit.setOnClickListener(this);
        huo_sdk_ll_mRegisterGotoLogin.setOnClickListener(this);

        // With switch login on, the logo is replaced by an image read from the SD card.
        if (HuosdkManager.isSwitchLogin) {
            MResource.loadImgFromSDCard(huo_sdk_iv_logo, MResource.PATH_FILE_ICON_LOGO);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared rather than view references; clicks on the two text fields match
        // neither branch.
        if (v.getId() == huo_sdk_ll_mRegisterGotoLogin.getId()) {
            viewStackManager.showView(viewStackManager.getViewByClass(HuoLoginView.class));
        } else if (v.getId() == huo_sdk_btn_mIdCardSubmit.getId()) {
            submitIdentity();
        }
    }


    /**
     * 提交身份认证
     */
    private void submitIdentity() {

        // Both inputs are trimmed before validation, so surrounding spaces never reach the server.
        final String name = huo_sdk_et_mName.getText().toString().trim();
        final String cardid = huo_sdk_et_mIdCard.getText().toString().trim();

        // Account and password come from the hosting activity's fields, not from this screen, and
        // are sent again together with the name and card number.
        final String account = loginActivity.account;
        final String password = loginActivity.password;

        // The name is checked before the card number, so only the first failing check shows a
        // toast, and nothing is sent.
        if (!RegExpUtil.isMatchName(name)) {
            T.s(loginActivity, "请输入正确的姓名");
            return;
        }
        if (!RegExpUtil.isIdCardNumber(cardid)) {
            T.s(loginActivity, "身份证号格式错误,请重新输入");
            return;
        }

        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(account);
        bean.setPassword(password);
        bean.setName(name);
        bean.setCard(cardid);
        // The bean is serialized to JSON, and the callback is built with the authkey of this same
        // HttpParamsBuild instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<LoginResultBean> callback = new HttpCallbackDecode<LoginResultBean>(loginActivity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(final LoginResultBean data) {
                // The account and password passed on are the values captured before the request
                // was sent.
                loginSuccess(data, account, password);
            }
        };
        // Toasts are enabled and the loading dialog cannot be cancelled, so the user waits for the
        // response.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("认证中...");
        RxVolley.post(SdkApi.getAuthentication(), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Finishes a login whose real name is on record: saves the token and the account, tells the
     * login listener, and starts the heartbeat.
     */
    void loginSuccess(final LoginResultBean data, final String account, final String password) {
        // A null result does nothing: no token is saved and the activity stays open.
        if (data != null) {
            T.s(loginActivity, "登陆成功：" + data.getCp_user_token());
            LoginControl.saveUserToken(data.getCp_user_token());
            // The notice is kept in a static field of HuosdkManager and is also shown in a dialog
            // below.
            HuosdkManager.notice = data.getNotice();
            OnLoginListener onLoginListener = HuosdkManager.getInstance().getOnLoginListener();
            // Both the listener call and the notice dialog happen only when a login listener is
            // registered.
            if (onLoginListener != null) {

                onLoginListener.loginSuccess(new LogincallBack(data.getMem_id(), data.getCardname(), data.getCard(), data.getCp_user_token()));
                DialogUtil.showNoticeDialog(HuosdkManager.getInstance().getContext(), HuosdkManager.notice);
            }
            // The login activity is finished whether or not a listener exists.
            loginActivity.callBackFinish();

            // An existing entry for the account is deleted before saving, so it is replaced with
            // the current password.
            if (!UserLoginInfodao.getInstance(loginActivity).findUserLoginInfoByName(account)) {
                UserLoginInfodao.getInstance(loginActivity).saveUserLoginInfo(account, password);
            } else {
                UserLoginInfodao.getInstance(loginActivity).deleteUserLoginByName(account);
                UserLoginInfodao.getInstance(loginActivity).saveUserLoginInfo(account, password);
            }
            // Only a value of exactly "0" opens the minors dialog, on the SDK's context cast to
            // Activity; any other value, including empty, skips it.
            if (!data.getAddiction().isEmpty() && data.getAddiction().equals("0")) {
                new OpenMinorsDialog((Activity) HuosdkManager.getInstance().getContext());
            }
            // The heartbeat starts last, using the rate from the server response.
            HuosdkManager.getInstance().StartKeep(data.getHeart_rate());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the first child, the inflated layout root, gets its left margin re-read from the
        // dimension resource for the new configuration, and the right margin is set to the same
        // value.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.leftMargin = (int) getResources().getDimension(MResource.getIdByName(loginActivity, "R.dimen.huo_sdk_activity_horizontal_margin"));
            lp.rightMargin = lp.leftMargin;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
