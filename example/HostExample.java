/*
 * The host's part, as a game on the host framework would play it, under Robolectric with the
 * server stand-in: init, login (with the real-name form), a role report, pay, function 105, logout
 * and exit. Each notifier prints what it hears. Run: mvn -q -Pexample test
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.game.sdk.ui.HuoLoginActivity;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.canlongxin.ActivityAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/**
 * Robolectric keeps the main looper paused, so answers that background threads post to it reach
 * the notifiers only when await idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Every line a notifier printed, in order, and it is never cleared, so awaitHeard scans the
     * whole history.
     */
    private final List<String> heard = new ArrayList<>();

    private void hear(String line) {
        System.out.println(line);
        heard.add(line);
    }

    /** The host's main thread: runs until the awaited answer has come. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The budget is 1500 rounds of a 10 ms sleep plus idling, about 15 s; when it runs out
        // await just returns without failing, and the play goes on.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            // Runs whatever other threads have posted to the main looper, then the sleep gives the
            // request threads time to move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Waits for any heard line that starts with prefix; since earlier lines stay in heard, a
     * prefix that matched an earlier line would return at once.
     */
    private void awaitHeard(String prefix) throws InterruptedException {
        await(() -> heard.stream().anyMatch(l -> l.startsWith(prefix)));
    }

    /**
     * Looks the id up by name in the application's package, as MResource does; a name that is not
     * packed gives 0, and findViewById(0) gives null, so type would then throw.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Sets the text directly, with no key events, and the view must be an EditText or the cast
     * throws.
     */
    private static void type(Activity form, String field, String text) {
        ((EditText) form.findViewById(id(field))).setText(text);
    }

    @Test
    public void play() throws Exception {
        SdkServer server = SdkServer.start(18089);
        // The factory is loaded by class name through its no-argument constructor, as the host
        // framework would load a channel plug-in.
        IAdapterFactory factory = (IAdapterFactory) Class.forName("com.quicksdk.apiadapter.canlongxin.AdapterFactory").getDeclaredConstructor().newInstance();
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "canlongxin");
        factory.adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
        // A plain, set-up Activity stands in for the game's activity; the adapters start the SDK's
        // login form from it.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The notifiers are registered before init, so each result that reaches QuickSDK's
        // notifiers is printed and recorded through hear.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { hear("init success"); }
                    public void onFailed(String message, String trace) { hear("init failed: " + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo u) { hear("login success: uid " + u.getUID() + ", token " + u.getToken()); }
                    public void onCancel() { hear("login canceled"); }
                    public void onFailed(String message, String trace) { hear("login failed: " + message); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String id, String cp, String extras) { hear("pay success: " + id + " " + cp); }
                    public void onCancel(String cp) { hear("pay canceled: " + cp); }
                    public void onFailed(String cp, String message, String trace) { hear("pay failed: " + cp + " " + message); }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { hear("logout success"); }
                    public void onFailed(String message, String trace) { hear("logout failed: " + message); }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { hear("exit success"); }
                    public void onFailed(String message, String trace) { hear("exit failed: " + message); }
                });

        factory.adtSdk().init(game);
        // Init shows a privacy dialog, which must be agreed to before init goes on; if no dialog
        // was shown, getLatestDialog gives null and this line throws.
        ShadowDialog.getLatestDialog().findViewById(id("cl_privacy_ui_but_agree")).performClick();
        // The prefix "init" matches both the success line and the failed line.
        awaitHeard("init");

        factory.adtUser().login(game);
        // Robolectric does not launch a started activity, so the intent that login started is
        // taken from the game and built here, which shows the login form.
        HuoLoginActivity form = Robolectric.buildActivity(HuoLoginActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        type(form, "huo_sdk_et_loginAccount", "player1");
        type(form, "huo_sdk_et_loginPwd", "secret");
        form.findViewById(id("huo_sdk_btn_loginSubmit")).performClick();
        // After the login is submitted, the answer has to bring up the real-name form in place of
        // the login form before it can be filled.
        await(() -> form.findViewById(id("huo_sdk_identityView")).isShown());
        type(form, "huo_sdk_et_mName", "张三");
        // The number fits RegExpUtil's card pattern: 110101 area, 1990 year, 01 month, 01 day, 123
        // sequence and a final 4 for the digit-or-X place.
        type(form, "huo_sdk_et_mIdCard", "110101199001011234");
        form.findViewById(id("huo_sdk_btn_mIdCardSubmit")).performClick();
        awaitHeard("login");

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("一区");
        role.setGameRoleID("r1");
        role.setGameRoleName("勇者");
        // CheckGameRoleInfo reads "10" and "1" as the level 10 and the VIP level 1; a value that
        // is not a whole number would be read as 0.
        role.setGameRoleLevel("10");
        role.setVipLevel("1");
        role.setGameBalance("100");
        role.setPartyName("");
        role.setRoleCreateTime("1700000000");
        factory.adtUser().setGameRoleInfo(game, role, true);
        // No notifier hears a role report, so the answer is awaited in the log that the adapter
        // writes under ActivityAdapter.tag, as a line starting with "提交".
        await(() -> ShadowLog.getLogsForTag(ActivityAdapter.tag).stream().anyMatch(l -> l.msg.startsWith("提交")));
        ShadowLog.getLogsForTag(ActivityAdapter.tag).stream().filter(l -> l.msg.startsWith("提交"))
                .forEach(l -> hear("role answer: " + l.msg));

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1");
        order.setGoodsID("gem");
        order.setGoodsName("宝石");
        order.setGoodsDesc("60 宝石");
        order.setCount(1);
        order.setAmount(6);
        order.setExtrasParams("");
        // Pays order Q-1 with an empty channel order number, for one item of amount 6.
        factory.adtPay().pay(game, "Q-1", "", order, role);
        awaitHeard("pay");

        // No await follows, so an answer that comes later is heard only if the idling in a later
        // await delivers it.
        factory.adtExtend().callFunctionWithParamsCallBack(game, 105, args -> hear("function 105: " + args[0]));

        factory.adtUser().logout(game);
        awaitHeard("logout");
        // Exit is not awaited; the server stops right after it.
        factory.adtSdk().exit(game);
        server.stop();
    }
}
