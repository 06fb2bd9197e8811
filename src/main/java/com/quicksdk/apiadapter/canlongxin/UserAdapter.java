/*
 * Handles login, logout and role reporting on top of HuosdkManager and keeps the logged-in user.
 * login and logout only start the SDK flows. Their results come back through the listeners
 * registered in SdkAdapter.init, which call loginSuccessed, loginFailed, logoutSuccessed or
 * logoutFailed here. A successful login builds the UserInfo and hands it to Connect with the login
 * notifier, and getUserInfo returns it until logout clears it. setGameRoleInfo copies the role
 * into a RoleInfo and picks its report type from isCreate and the isEnterGame flag, which
 * logoutSuccessed resets.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

/**
 * 
 * 该类是给登录/注销使用
 */
public class UserAdapter implements IUserAdapter {

    /**
     * Null before the first login and after a logout; replaced on each login or account switch.
     */
    private UserInfo userInfo = null;
    private String tag =ActivityAdapter.tag;
    
    /**
     * Starts true and is cleared by the first non-create role report. A logout sets it back, so
     * the first report after the next login is again a zone login.
     */
    private boolean isEnterGame=true;
    
    @Override
    public void login(final Activity activity) {
        Log.d(tag, "login");

        try {
            // Only opens the login screen; the result arrives later through the login listener in
            // SdkAdapter, not from this call.
            HuosdkManager.getInstance().showLogin(true);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            // Only starts the logout; the outcome arrives through the logout listener in
            // SdkAdapter.
            HuosdkManager.getInstance().logout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    @Override
    public void setGameRoleInfo(final Activity activity,
            GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(tag, "setGameRoleInfo");
        
        // Stored first so that the getters below read the ID, level, name, VIP and server values
        // from CheckGameRoleInfo.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        
        RoleInfo role = new RoleInfo();
        role.setRolelevel_ctime(gameRoleInfo.getRoleCreateTime());
        role.setRolelevel_mtime("");
        role.setParty_name(gameRoleInfo.getPartyName());
        // There is no try here, so a non-numeric or null balance string makes Float.valueOf throw
        // out of this method before anything is submitted.
        role.setRole_balence(Float.valueOf(gameRoleInfo.getGameBalance()));
        role.setRole_id(CheckGameRoleInfo.getGameRoleID());
        role.setRole_level(CheckGameRoleInfo.getGameRoleLevel());
        role.setRole_name(CheckGameRoleInfo.getGameRoleName());
        role.setRole_vip(CheckGameRoleInfo.getVipLevel());
        role.setServer_id(CheckGameRoleInfo.getServerID());
        role.setServer_name(CheckGameRoleInfo.getServerName());
        //1、选区登录  2、新建角色   3、角色上线 4、角色退出  5、角色升级
        if(isCreate){
            role.setRole_type(2);
        }else{
            if(isEnterGame){
                role.setRole_type(1);
                isEnterGame=false;
            }else{
                role.setRole_type(3);
            }
        }
        logRoleInfo(role);
        // Submission results are only logged; neither outcome reaches the game or changes the
        // flag.
        HuosdkManager.getInstance().setRoleInfo(role, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                Log.d(tag, "提交成功");
            }
            @Override
            public void submitFail(String error) {
                Log.d(tag, "提交失败");
            }
        });
    }
    /**
     * Debug-only dump of every field set above.
     */
    private void logRoleInfo(RoleInfo role) {
        Log.d(tag, "roleid == "+role.getRole_id());
        Log.d(tag, "getRole_name == "+role.getRole_name());
        Log.d(tag, "getRolelevel_ctime == "+role.getRolelevel_ctime());
        Log.d(tag, "getServer_id == "+role.getServer_id());
        Log.d(tag, "getServer_name == "+role.getServer_name());
        Log.d(tag, "getRole_level == "+role.getRole_level());
        Log.d(tag, "getRole_vip == "+role.getRole_vip());
        Log.d(tag, "getRole_balence == "+role.getRole_balence());
        Log.d(tag, "getRole_type == "+role.getRole_type());
        Log.d(tag, "getParty_name == "+role.getParty_name());
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public void loginSuccessed(Activity activity, String uid, String userName,
            String token) {
        Log.d(tag, "login successed");

        // The new UserInfo replaces the old one. The login notifier is handed to Connect rather
        // than called here, so this method reports nothing to the game itself.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance()
                .login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    public void loginFailed(Throwable t) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // getMessage can be null here, whereas the String variant turns null into "".
            QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
        }
    }

    public void loginFailed(String content) {
        Log.e(tag, "login failed content："+content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void switchAccountSuccessed(Activity activity, String uid, String userName,
            String token) {
        Log.d(tag, "switchAccount successed");

        // Works the same as loginSuccessed, except that Connect gets the switch-account notifier.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance()
                .login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    public void switchAccountFailed(String content) {
        Log.e(tag, "switchAccount failed content："+content);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void switchAccountCanceled() {
        Log.d(tag, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        // After this, getUserInfo returns null until the next login.
        userInfo = null;
        isEnterGame = true;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void logoutFailed(Throwable t) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
        }
    }

    public void logoutFailed(String content) {
        Log.e(tag, "logout failed content："+content);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }
    
    /**
     * The holder class creates the single instance on the first call.
     */
    public static UserAdapter getInstance(){
        return AdapterHolder.adapter;
    }
    
    private static class AdapterHolder{
        private static UserAdapter adapter = new UserAdapter();
    }
}
