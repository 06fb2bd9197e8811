/*
 * Sets up the host side for the adapter tests. A class-wide SdkServer is bound on a fixed port
 * before the first test. Before each test, the channel name is set, the factory's application init
 * runs, a Robolectric activity is built to act as the game, and QuickSDK gets notifiers that turn
 * every callback into a string in events. HTTP answers reach the adapters on the main looper, so
 * every wait idles that looper in a polling loop until a condition on events or on a view holds.
 * Tests call these steps in flow order: init with the privacy terms agreed, open the login form,
 * submit the account, then submit the real name.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.game.sdk.ui.HuoLoginActivity;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/**
 * Does the host's part for the tests: the server stand-in, onApplicationInit, a game activity, and
 * notifiers that write what they hear into events.
 */
public abstract class SdkTestSupport {
    /**
     * One port serves every test in a class: startServer binds it before the first test and
     * stopServer frees it after the last.
     */
    static final int PORT = 18089;
    static SdkServer server;

    protected Activity game;
    /**
     * Each notifier appends one string in call order. For example, a login with uid 10000 and
     * token t gives "login:10000:t". JUnit builds a new instance for each test method, so each
     * test starts with an empty list.
     */
    protected final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = SdkServer.start(PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpHost() {
        // This is set before onApplicationInit, so the channel name is already in AppConfig
        // whenever that init reads the configuration.
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "canlongxin");
        new AdapterFactory().adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so the adapters receive a
        // resumed activity.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // All five notifiers are registered again on the shared QuickSDK instance for each test.
        // Callbacks therefore land in the current test's events list, not in an earlier test's
        // list.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { events.add("init"); }
                    public void onFailed(String message, String trace) { events.add("initFailed:" + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo u) { events.add("login:" + u.getUID() + ":" + u.getToken()); }
                    public void onCancel() { events.add("loginCancel"); }
                    public void onFailed(String message, String trace) { events.add("loginFailed:" + message); }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { events.add("logout"); }
                    public void onFailed(String message, String trace) { events.add("logoutFailed:" + message); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String id, String cp, String extras) { events.add("pay:" + id + ":" + cp + ":" + extras); }
                    public void onCancel(String cp) { events.add("payCancel:" + cp); }
                    public void onFailed(String cp, String message, String trace) { events.add("payFailed:" + cp + ":" + message); }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { events.add("exit"); }
                    public void onFailed(String message, String trace) { events.add("exitFailed:" + message); }
                });
    }

    /** Runs the main looper until done holds; the HTTP answers arrive on it. */
    void waitFor(BooleanSupplier done) {
        // The deadline is 15 s of wall-clock time because answers come from a real background
        // thread, not from Robolectric's clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle() runs every task already posted to the main looper, then the condition is
            // checked. A result posted just before the deadline therefore still counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop, and the message lists the
                // events that did arrive.
                fail("timed out; events: " + events);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Blocks until an event starts with prefix, then returns the newest one, because reduce keeps
     * the last match. For ["init", "login:1:a", "login:2:b"] with "login:", the result is
     * "login:2:b". A prefix matches any longer event, so "init" is also met by an "initFailed:"
     * entry.
     */
    String lastEvent(String prefix) {
        waitFor(() -> events.stream().anyMatch(e -> e.startsWith(prefix)));
        return events.stream().filter(e -> e.startsWith(prefix)).reduce((a, b) -> b).get();
    }

    /**
     * Finds a view id by its resource name in the application's package at run time; getIdentifier
     * gives 0 when no such name exists.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static void click(Dialog dialog, String button) {
        dialog.findViewById(id(button)).performClick();
    }

    static void type(Activity activity, String field, String text) {
        ((EditText) activity.findViewById(id(field))).setText(text);
    }

    /** SdkAdapter.init with the privacy terms agreed. */
    void initAgreed() {
        SdkAdapter.getInstance().init(game);
        // This takes the newest dialog to be the privacy dialog that init just showed. After agree
        // is clicked, the method blocks until an init event is recorded.
        click(ShadowDialog.getLatestDialog(), "cl_privacy_ui_but_agree");
        lastEvent("init");
    }

    /** UserAdapter.login: the login form that it opens. */
    HuoLoginActivity openLogin() {
        UserAdapter.getInstance().login(game);
        // Robolectric does not launch activities on its own. The intent that login passed to
        // startActivity on game is taken from the game's shadow, and the form is built from it, so
        // this works only if login started that activity.
        return Robolectric.buildActivity(HuoLoginActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    void submitLogin(HuoLoginActivity form, String account, String password) {
        type(form, "huo_sdk_et_loginAccount", account);
        type(form, "huo_sdk_et_loginPwd", password);
        // The click only sends the request and nothing here waits for it. Callers wait through
        // submitIdentity or lastEvent.
        form.findViewById(id("huo_sdk_btn_loginSubmit")).performClick();
    }

    void submitIdentity(HuoLoginActivity form, String name, String card) {
        // The identity form becomes visible only after the login answer is handled on the main
        // looper, so typing waits for that.
        waitFor(() -> form.findViewById(id("huo_sdk_identityView")).getVisibility() == View.VISIBLE);
        type(form, "huo_sdk_et_mName", name);
        type(form, "huo_sdk_et_mIdCard", card);
        form.findViewById(id("huo_sdk_btn_mIdCardSubmit")).performClick();
    }

    /** Init, then a first login of a new account with its real name; returns the login event. */
    String loginNew(String account, String card) {
        // With SdkServer, the first login of an unknown account registers it with the password
        // "secret". A later login of that account must use the same password or it gets code 401.
        // The server reads the birth date from characters 7 to 14 of card.
        initAgreed();
        HuoLoginActivity form = openLogin();
        submitLogin(form, account, "secret");
        submitIdentity(form, "张三", card);
        return lastEvent("login:");
    }
}
