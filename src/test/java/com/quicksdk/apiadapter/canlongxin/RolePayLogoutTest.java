/*
 * Robolectric tests for role reports, payment and logout, each after a fresh login. Role reports
 * reach the server with a role_type that follows the call order. Pay fails until the server has
 * the order marked paid. After logout, the same account logs in again without the real-name form.
 */
package com.quicksdk.apiadapter.canlongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.sdk.ui.HuoLoginActivity;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Role reports, pay and logout, each after a login. */
@RunWith(RobolectricTestRunner.class)
public class RolePayLogoutTest extends SdkTestSupport {
    /**
     * A role with fixed server, id, name, level 12 and VIP 3; only the balance varies, so a
     * non-number can make pay fail.
     */
    static GameRoleInfo role(String balance) {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("s1");
        role.setServerName("一区");
        role.setGameRoleID("r1");
        role.setGameRoleName("勇者");
        role.setGameRoleLevel("12");
        role.setVipLevel("3");
        role.setGameBalance(balance);
        role.setPartyName("");
        role.setRoleCreateTime("1700000000");
        return role;
    }

    /**
     * An order for one "宝石" at an amount of 6 with extras "extra-1", which the pay success event
     * echoes.
     */
    static OrderInfo order(String cpOrderId) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderId);
        order.setGoodsID("gem");
        order.setGoodsName("宝石");
        order.setGoodsDesc("60 宝石");
        order.setCount(1);
        order.setAmount(6);
        order.setExtrasParams("extra-1");
        return order;
    }

    private void login(String account) {
        // Every login uses a 25-year-old card, so no minors dialog gets in the way.
        loginNew(account, LoginTest.card(LocalDate.now().minusYears(25)));
    }

    @Test
    public void roleReportsAreEnterThenOnlineAndCreate() {
        login("erin");
        // The first report of a role that is not new is type 1, a repeat is type 3, and a report
        // with the create flag is type 2.
        UserAdapter.getInstance().setGameRoleInfo(game, role("100"), false);
        // Reports arrive asynchronously, so each count is awaited before the next call, which
        // keeps the server's list in call order.
        waitFor(() -> server.roles().size() == 1);
        UserAdapter.getInstance().setGameRoleInfo(game, role("100"), false);
        waitFor(() -> server.roles().size() == 2);
        UserAdapter.getInstance().setGameRoleInfo(game, role("100"), true);
        waitFor(() -> server.roles().size() == 3);

        assertEquals(1, server.roles().get(0).get("role_type").getAsInt());
        assertEquals(3, server.roles().get(1).get("role_type").getAsInt());
        assertEquals(2, server.roles().get(2).get("role_type").getAsInt());
        assertEquals(12, server.roles().get(0).get("role_level").getAsInt());
        assertEquals("r1", server.roles().get(0).get("role_id").getAsString());
    }

    @Test
    public void payFailsWhileUnpaidAndSucceedsOncePaid() {
        login("frank");
        PayAdapter.getInstance().pay(game, "Q-1", "", order("cp-1"), role("100"));
        // The server has not marked Q-1 paid, so the pay fails with its message.
        assertTrue(lastEvent("payFailed:").startsWith("payFailed:cp-1:订单未支付"));

        server.markPaid("Q-1"); // the host's order id is the SDK order's cp_order_id
        PayAdapter.getInstance().pay(game, "Q-1", "", order("cp-1"), role("100"));
        // The success event carries the host order id, the cp order id and the extras.
        assertEquals("pay:Q-1:cp-1:extra-1", lastEvent("pay:"));
    }

    @Test
    public void payWithoutOrderOrWithBadBalanceFails() {
        // A null order fails at once with its message, even with no login.
        PayAdapter.getInstance().pay(game, "Q-2", "", null, role("100"));
        assertTrue(lastEvent("payFailed:").endsWith(":没有订单信息"));
        events.clear();

        PayAdapter.getInstance().pay(game, "Q-3", "", order("cp-3"), role("lots"));
        assertTrue(lastEvent("payFailed:").startsWith("payFailed:cp-3:For input string"));
    }

    @Test
    public void logoutClearsUserAndNextLoginNeedsNoRealName() {
        login("grace");
        UserAdapter.getInstance().logout(game);
        // Expects a logout event, after which the current user must be cleared.
        lastEvent("logout");
        assertNull(UserAdapter.getInstance().getUserInfo(game));

        HuoLoginActivity form = openLogin();
        // grace already has a card on record, so the login completes and the form closes without
        // showing the real-name form.
        submitLogin(form, "grace", "secret");
        waitFor(() -> events.stream().filter(e -> e.startsWith("login:")).count() == 2);
        assertTrue(form.isFinishing());
        assertTrue(UserAdapter.getInstance().getUserInfo(game) != null);
    }
}
