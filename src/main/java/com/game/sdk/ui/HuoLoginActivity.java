package com.game.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

import com.game.sdk.util.MResource;
import com.game.sdk.view.HuoLoginView;
import com.game.sdk.view.ViewStackManager;

/**
 * Holds the login form and the real-name form, one shown at a time.
 */
public class HuoLoginActivity extends Activity {
    /** The account and password of the login that the real-name form completes. */
    public String account;
    public String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getIdByName(this, "R.layout.huo_sdk_activity_huo_login"));
        ViewStackManager viewStackManager = ViewStackManager.getInstance(this);
        viewStackManager.addView(findViewById(MResource.getIdByName(this, "R.id.huo_sdk_loginView")));
        viewStackManager.addView(findViewById(MResource.getIdByName(this, "R.id.huo_sdk_identityView")));
        viewStackManager.showView(viewStackManager.getViewByClass(HuoLoginView.class));
    }

    /** Closes the forms once the login is done. */
    public void callBackFinish() {
        finish();
    }
}
