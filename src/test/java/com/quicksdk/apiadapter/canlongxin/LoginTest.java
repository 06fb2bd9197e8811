/*
 * Robolectric tests for the login flow against the local server. A new account logs in through the
 * real-name form, a wrong password reports login failed, and bad real-name input is refused before
 * any request. A minor gets the minors dialog both from the login answer and from the heartbeat.
 * SdkTestSupport's helpers open the login activity, fill the forms and wait for events.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.HuosdkManager;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.ui.HuoLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Login, real-name, the heartbeat and the float view. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SdkTestSupport {
    /**
     * Builds an 18-character ID number from area 110101, the birthday as yyyyMMdd and "123X"; for
     * example 2000-01-02 gives 11010120000102123X, which fits RegExpUtil's ID pattern.
     */
    static String card(LocalDate birthday) {
        return "110101" + birthday.format(DateTimeFormatter.BASIC_ISO_DATE) + "123X";
    }

    /**
     * Counts the float icons among the direct children of the game's content view, so a second
     * icon would show up as 2.
     */
    private int floatIcons() {
        ViewGroup content = game.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            count += content.getChildAt(i).getId() == id("huo_sdk_iv_float") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void newAccountLogsInThroughRealNameForm() throws Exception {
        // loginNew is expected to return "login:uid:token"; parts 1 and 2 must match the adapter's
        // current user.
        String login = loginNew("alice", card(LocalDate.now().minusYears(30)));

        String[] parts = login.split(":");
        assertEquals(3, parts.length);
        assertEquals(parts[1], UserAdapter.getInstance().getUserInfo(game).getUID());
        assertEquals(parts[2], UserAdapter.getInstance().getUserInfo(game).getToken());
        // A successful login stores the account in the local login records.
        assertTrue(UserLoginInfodao.getInstance(game).findUserLoginInfoByName("alice"));
        JSONObject[] info = new JSONObject[1];
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(game, 105, args -> info[0] = (JSONObject) args[0]);
        assertEquals(30, info[0].getInt("age"));
        assertEquals(1, floatIcons());

        // Asking for the float view again and then resuming must not add a second icon.
        HuosdkManager.getInstance().showFloatView();
        ActivityAdapter.getInstance().onResume(game);
        assertEquals(1, floatIcons());
    }

    @Test
    public void wrongPasswordReportsLoginFailed() {
        initAgreed();
        HuoLoginActivity first = openLogin();
        submitLogin(first, "bob", "right");
        // With the right password, the first login stops at the real-name form.
        waitFor(() -> first.findViewById(id("huo_sdk_identityView")).getVisibility() == View.VISIBLE);
        // A second form with the wrong password; the server's message is reported as it is.
        submitLogin(openLogin(), "bob", "wrong");
        assertEquals("loginFailed:密码错误", lastEvent("loginFailed:"));
    }

    @Test
    public void badNameOrCardIsToastedAndNotSentAndBackShowsLogin() throws InterruptedException {
        initAgreed();
        HuoLoginActivity form = openLogin();
        submitLogin(form, "carol", "secret");
        // "carol" is not Chinese characters, so the name is refused before the card is checked.
        submitIdentity(form, "carol", card(LocalDate.now().minusYears(30)));
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        // A valid name with a 5-digit card is refused by the card check.
        submitIdentity(form, "张三", "12345");
        assertEquals("身份证号格式错误,请重新输入", ShadowToast.getTextOfLatestToast());
        // Gives any request time to arrive before checking that none was sent and nothing was
        // stored.
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(events.stream().anyMatch(e -> e.startsWith("login")));
        assertFalse(UserLoginInfodao.getInstance(game).findUserLoginInfoByName("carol"));

        // Going back from the real-name form shows the login form again and hides the real-name
        // form.
        form.findViewById(id("huo_sdk_ll_mRegisterGotoLogin")).performClick();
        assertEquals(View.VISIBLE, form.findViewById(id("huo_sdk_loginView")).getVisibility());
        assertEquals(View.GONE, form.findViewById(id("huo_sdk_identityView")).getVisibility());
    }

    @Test
    public void minorGetsMinorsDialogFromAnswerAndFromHeartbeat() {
        // With a 12-year-old card, the login answer already raises the minors dialog.
        loginNew("dave", card(LocalDate.now().minusYears(12)));
        Dialog fromAnswer = ShadowDialog.getLatestDialog();
        assertTrue(fromAnswer.isShowing());
        assertTrue(fromAnswer.findViewById(id("mirors_text_view")) != null);
        fromAnswer.dismiss();

        // Advancing the main looper 60 seconds lets the heartbeat run and raise a new dialog with
        // the exit button.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> ShadowDialog.getLatestDialog() != fromAnswer);
        Dialog fromHeartbeat = ShadowDialog.getLatestDialog();
        assertNotSame(fromAnswer, fromHeartbeat);
        assertTrue(fromHeartbeat.findViewById(id("minors_but_exist")) != null);
    }
}
