/*
 * Robolectric tests for exit, extend function 105, working out an age from an ID card or a
 * birthday, and the pay and user helpers that forward to the host notifiers. They run on
 * SdkTestSupport's game activity and compare the strings that notifier calls leave in events, in
 * order.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.quicksdk.utility.AppConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Exit, function 105, ages and the notifier helpers. */
@RunWith(RobolectricTestRunner.class)
public class ExtendAndHelpersTest extends SdkTestSupport {
    @Test
    public void exitReportsSuccess() {
        // Exit completes at once and leaves exactly one exit event.
        SdkAdapter.getInstance().exit(game);
        assertEquals("[exit]", events.toString());
    }

    @Test
    public void function105ReportsRealNameAndAgeToCallbackAndPlugin() throws Exception {
        List<Object[]> plugin = new ArrayList<>();
        // The plugin records its type and first argument on each call, so the test can count the
        // calls and inspect the UserInfo it was given.
        Extend.getInstance().setPlugin((activity, type, args) -> plugin.add(new Object[]{type, args[0]}));
        JSONObject[] json = new JSONObject[1];
        // Logged out, function 105 answers an empty uid and the plugin is not called.
        UserAdapter.getInstance().logoutSuccessed();
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(game, 105, args -> json[0] = (JSONObject) args[0]);
        assertEquals("", json[0].getString("uid"));
        assertTrue(plugin.isEmpty());

        // Logged in as u1 on an adult channel with age 20. The callback gets uid u1, age 20, and
        // realName and resumeGame both true. The plugin gets type 10086 with a UserInfo whose real
        // name is "1" and age "18".
        UserAdapter.getInstance().loginSuccessed(game, "u1", "u1", "tok");
        ExtendAdapter.getInstance().setAdultChannel(true);
        ExtendAdapter.getInstance().setAgeChannel(20);
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(game, 105, args -> json[0] = (JSONObject) args[0]);
        assertEquals("u1", json[0].getString("uid"));
        assertEquals(20, json[0].getInt("age"));
        assertTrue(json[0].getBoolean("realName"));
        assertTrue(json[0].getBoolean("resumeGame"));
        assertEquals(10086, plugin.get(0)[0]);
        UserInfo user = (UserInfo) plugin.get(0)[1];
        assertEquals("1", user.getRealName());
        assertEquals("18", user.getAge());

        // At age 15, callFunction returns an empty string, and it and callFunctionWithParams each
        // call the plugin once, for 3 calls in all. The UserInfo object from the first call now
        // reads age "0".
        ExtendAdapter.getInstance().setAgeChannel(15);
        assertEquals("", ExtendAdapter.getInstance().callFunction(game, 105));
        ExtendAdapter.getInstance().callFunctionWithParams(game, 105);
        assertEquals(3, plugin.size());
        assertEquals("0", user.getAge());
        // Of the two ids tried, only 105 is supported.
        assertTrue(ExtendAdapter.getInstance().isFunctionSupported(105));
        assertFalse(ExtendAdapter.getInstance().isFunctionSupported(106));
    }

    @Test
    public void agesCountWholeYearsFromTheIdCard() {
        LocalDate today = LocalDate.now();
        // A birthday exactly 20 years ago counts 20, and one a day later counts 19, so the age is
        // whole years completed, the same in both helpers.
        String birthdayToday = LoginTest.card(today.minusYears(20));
        String birthdayTomorrow = LoginTest.card(today.plusDays(1).minusYears(20));
        assertEquals(20, ExtendAdapter.getInstance().getAge(birthdayToday));
        assertEquals(19, ExtendAdapter.getInstance().getAge(birthdayTomorrow));
        assertEquals(20, DateUtils.getInstance().getAgeByIdNumber(birthdayToday));
        assertEquals(19, DateUtils.getInstance().getAgeByIdNumber(birthdayTomorrow));

        // getAgeByBirthday answers -1 for an empty, a future or a slash-formatted date;
        // string2Date(null) gives null.
        assertEquals(-1, DateUtils.getInstance().getAgeByBirthday(""));
        assertEquals(-1, DateUtils.getInstance().getAgeByBirthday(today.plusDays(1).toString()));
        assertEquals(-1, DateUtils.getInstance().getAgeByBirthday("2000/01/01"));
        assertNull(DateUtils.getInstance().string2Date(null));
    }

    @Test
    public void notifierHelpersReachTheHostNotifiers() {
        // The channel type and product code become the last two path parts of the pay callback
        // URL: 77 and p9 give "/callback/77/p9".
        AppConfig.getInstance().setConfigValue("quicksdk_channel_type", "77");
        AppConfig.getInstance().setConfigValue("quicksdk_product_code", "p9");
        OrderInfo order = RolePayLogoutTest.order("cp-7");
        // A non-numeric balance fails the pay with the parse message, yet the adapter still keeps
        // the order for the getters below.
        PayAdapter.getInstance().pay(game, "", "", order, RolePayLogoutTest.role("not a number"));
        assertEquals("宝石", PayAdapter.getInstance().getGoodsDes());
        // The adapter keeps this same OrderInfo, so changing the count changes the description: a
        // count of 1 gives "宝石" and a count of 3 gives "3宝石".
        order.setCount(3);
        assertEquals("3宝石", PayAdapter.getInstance().getGoodsDes());
        assertEquals("cp-7", PayAdapter.getInstance().getOrderId());
        assertTrue(PayAdapter.getInstance().getCallbackURL().endsWith("/callback/77/p9"));
        // payCanceled reports the cancel for the kept order, cp-7.
        PayAdapter.getInstance().payCanceled();

        // This notifier records each switch outcome, so the expected event list also checks their
        // order.
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            public void onSuccess(UserInfo u) { events.add("switch:" + u.getUID()); }
            public void onCancel() { events.add("switchCancel"); }
            public void onFailed(String message, String trace) { events.add("switchFailed:" + message); }
        });
        UserAdapter.getInstance().loginCanceled();
        UserAdapter.getInstance().switchAccountSuccessed(game, "u2", "u2", "t2");
        // A null failure message appears as an empty string after "switchFailed:".
        UserAdapter.getInstance().switchAccountFailed(null);
        UserAdapter.getInstance().switchAccountCanceled();

        assertEquals("[payFailed:cp-7:For input string: \"not a number\", payCancel:cp-7, loginCancel, switch:u2, switchFailed:, switchCancel]",
                events.toString());
        // A successful switch also replaces the current user.
        assertEquals("u2", UserAdapter.getInstance().getUserInfo(game).getUID());
    }
}
