/*
 * Tests drive MainActivity through its U2J_ methods, as the game's scripts call them, and check
 * what Unity receives. Each test sets up a fresh activity and names OBJ as the callback object.
 * Messages are read back from ShadowLog under the tag "Unity" and matched by their
 * "VivoBridge.method(" prefix. VivoUnionSDK.answersPaid is static and shared, so tests that set it
 * depend on the @After reset.
 */
package com.zalsavio.TransformTank2.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Drives MainActivity as the game does and reads what Unity receives from the Unity stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String OBJ = "VivoBridge";

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // received() matches only messages addressed to OBJ, so this name and OBJ must stay equal.
        activity.U2J_SetCbObjName(OBJ);
    }

    @After
    public void unpaid() {
        // The flag is static and outlives the test, so without this reset a later purchase
        // expecting failure would be paid instead.
        VivoUnionSDK.answersPaid = false;
    }

    /** Messages that Unity received for fnName, as their text, oldest first. */
    private static List<String> received(String fnName) {
        // For fnName "J2U_Log" the prefix is "VivoBridge.J2U_Log(" (19 chars), so
        // "VivoBridge.J2U_Log(abc)" yields "abc". Only the last char is dropped, so parentheses
        // inside the text survive.
        String prefix = OBJ + "." + fnName + "(";
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith(prefix)) {
                texts.add(item.msg.substring(prefix.length(), item.msg.length() - 1));
            }
        }
        return texts;
    }

    private void purchase(String cpOrderNumber) {
        activity.U2J_Purchase("app1", cpOrderNumber, "https://notify.invalid/pay", "Gold",
                "100 gold", "6.00", "sig", "uid1");
    }

    @Test
    public void startsFromTheLauncherUnderUnityThemeSelector() throws Exception {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityInfo info = activity.getPackageManager().getActivityInfo(launch.getComponent(), 0);
        assertEquals(R.style.UnityThemeSelector, info.getThemeResource());
        assertEquals("TransformTank2", activity.getString(R.string.app_name));
        TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
        assertTrue(theme.getBoolean(0, false));
        theme.recycle();
    }

    @Test
    public void loginIsCancelledUntilPrivacyIsAgreed() throws Exception {
        // This login comes before U2J_AgreePrivacy, so it must produce one log message and no
        // J2U_OnLogin.
        activity.U2J_Login();
        assertEquals(List.of("Vivo登入取消"), received("J2U_Log"));
        assertTrue(received("J2U_OnLogin").isEmpty());

        activity.U2J_AgreePrivacy();
        activity.U2J_Login();
        List<String> logins = received("J2U_OnLogin");
        assertEquals(1, logins.size());
        JSONObject login = new JSONObject(logins.get(0));
        // The playerID sent to Unity must equal the static MainActivity.userID.
        assertEquals(MainActivity.userID, login.getString("playerID"));
        assertFalse(login.getString("playerID").isEmpty());
        assertFalse(login.getString("token").isEmpty());
    }

    @Test
    public void purchaseAlertsItsOutcome() {
        purchase("order-unpaid");
        assertEquals(List.of("Vivo支付失败"), received("J2U_Alert"));

        VivoUnionSDK.answersPaid = true;
        purchase("order-paid");
        assertEquals(List.of("Vivo支付失败", "Vivo支付成功"), received("J2U_Alert"));
    }

    @Test
    public void reOrderCheckHandsOnEachPaidOrder() throws Exception {
        // No order has been paid yet, so the check finds nothing to hand on.
        activity.U2J_ReOrderCheck("order-none");
        assertEquals(List.of("Vivo补单查询，没有需要补单的内容"), received("J2U_Log"));

        VivoUnionSDK.answersPaid = true;
        purchase("order-missed");
        // A paid order stays undelivered in VivoUnionSDK until its trade number is reported, so
        // this check returns it.
        activity.U2J_ReOrderCheck("order-missed");
        List<String> orders = received("J2U_OnVivoReOrderCheck");
        assertEquals(1, orders.size());
        JSONObject order = new JSONObject(orders.get(0));
        assertEquals("order-missed", order.getString("tradeNo"));
        assertFalse(order.getString("vivoTradeNo").isEmpty());
    }

    @Test
    public void confirmedPurchaseIsNoLongerMissed() throws Exception {
        VivoUnionSDK.answersPaid = true;
        purchase("order-confirm");
        activity.U2J_ReOrderCheck("order-confirm");
        // vivoTradeNo is the random trade number that payV2 gave the paid order; confirming it is
        // what clears the order.
        String vivoTradeNo = new JSONObject(received("J2U_OnVivoReOrderCheck").get(0)).getString("vivoTradeNo");

        // A false outcome is not reported, so the order is still missed and the next check sends a
        // second J2U_OnVivoReOrderCheck.
        activity.U2J_ConfirmPurchase(vivoTradeNo, false);
        activity.U2J_ReOrderCheck("order-confirm");
        assertEquals(2, received("J2U_OnVivoReOrderCheck").size());

        // A true outcome reports the trade number, so the third check sends nothing new and the
        // count stays 2.
        activity.U2J_ConfirmPurchase(vivoTradeNo, true);
        activity.U2J_ReOrderCheck("order-confirm");
        assertEquals(2, received("J2U_OnVivoReOrderCheck").size());
        // The third J2U_Log message must be the nothing-to-deliver text, from the last check.
        assertEquals(List.of("Vivo补单查询，没有需要补单的内容"), received("J2U_Log").subList(2, 3));
    }

    @Test
    public void confirmedExitTellsUnityToQuit() {
        activity.U2J_ExitGame();
        // VivoUnionSDK.exit confirms at once, and the exit message carries empty text, so
        // received() yields one "".
        assertEquals(List.of(""), received("J2U_ExitGame"));
    }
}
