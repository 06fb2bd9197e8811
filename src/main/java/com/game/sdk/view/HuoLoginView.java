/*
 * Login form shown inside HuoLoginActivity. On submit it posts the trimmed account and password as
 * JSON to the SDK login endpoint behind a loading dialog. An answer with no card on record stores
 * the credentials on the activity and switches the view stack to the real-name form. An answer
 * with a card passes the login straight to that form. A failed request goes to the game's login
 * listener when one is set. Its context must be a HuoLoginActivity that has added both forms to
 * ViewStackManager.
 */
package com.game.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LoginRequestBean;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.ui.HuoLoginActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.kymjs.rxvolley.RxVolley;

/**
 * Login form of the login activity's view stack. An account with its real name on record is
 * logged in; any other goes on to the real-name form.
 */
public class HuoLoginView extends FrameLayout implements View.OnClickListener {

    EditText huo_sdk_et_loginAccount;// 账号
    EditText huo_sdk_et_loginPwd;// 密码
    private Button huo_sdk_btn_loginSubmit;// 登录

    private HuoLoginActivity loginActivity;
    private ViewStackManager viewStackManager;

    public HuoLoginView(Context context) {
        super(context);
        setupUI();
    }

    public HuoLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        // The cast fails in any other activity; getInstance returns the manager that this activity
        // filled, so the forms it added can be found.
        loginActivity = (HuoLoginActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(loginActivity);
        // Inflates the form's children into this FrameLayout; the id lookups below depend on it
        // running first.
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_include_login"), this);
        huo_sdk_et_loginAccount = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_et_loginAccount"));
        huo_sdk_et_loginPwd = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_et_loginPwd"));
        huo_sdk_btn_loginSubmit = findViewById(MResource.getIdByName(loginActivity, "R.id.huo_sdk_btn_loginSubmit"));
        huo_sdk_btn_loginSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only clicks whose view has the submit button's id start a login.
        if (v.getId() == huo_sdk_btn_loginSubmit.getId()) {
            submitLogin();
        }
    }

    private void submitLogin() {
        // There is no local check here: empty fields are sent as they are.
        final String account = huo_sdk_et_loginAccount.getText().toString().trim();
        final String password = huo_sdk_et_loginPwd.getText().toString().trim();

        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(account);
        bean.setPassword(password);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        // The answer is decoded with the auth key of the same params build that made the request.
        HttpCallbackDecode<LoginResultBean> callback = new HttpCallbackDecode<LoginResultBean>(loginActivity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                // Looked up before the branch because both paths use it; it is null if the
                // activity never added the real-name form.
                HuoIdentityView identityView = (HuoIdentityView) viewStackManager.getViewByClass(HuoIdentityView.class);
                // An empty card means no real name on record, so the credentials are kept on the
                // activity for the real-name form to finish this login.
                if (TextUtils.isEmpty(data.getCard())) {
                    loginActivity.account = account;
                    loginActivity.password = password;
                    viewStackManager.showView(identityView);
                } else {
                    // The real name is on record, so the identity form completes the login without
                    // being shown.
                    identityView.loginSuccess(data, account, password);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The listener is optional; when none is set, the game is not told of the failure.
                OnLoginListener onLoginListener = HuosdkManager.getInstance().getOnLoginListener();
                if (onLoginListener != null) {
                    onLoginListener.loginError(new LoginErrorMsg(errorNo, strMsg));
                }
            }
        };
        // Toasts on failure are on, and the loading dialog shows this message and cannot be
        // cancelled while the request runs.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("登录中...");
        RxVolley.post(SdkApi.getLogin(), httpParamsBuild.getHttpParams(), callback);
    }
}
