/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * no real store runs here. It keeps the handlers it is given and answers through them at once.
 * Payments answer unpaid, unless a test sets answersPaid; a paid order stays a missed order until
 * reportOrderComplete names its vivo trade number. No real-name service runs, and the exit prompt
 * is taken as confirmed.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {

    /** Off by default; only tests set it, to have payV2 answer paid. */
    public static boolean answersPaid = false;

    static final int CODE_UNPAID = -1;

    private static String appId;
    private static VivoConfigInfo configInfo;
    private static boolean privacyAgreed;
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderEventHandler;
    private static final List<OrderResultInfo> undeliveredOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.configInfo = configInfo;
        privacyAgreed = false;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void onPrivacyAgreed(Activity activity) {
        privacyAgreed = true;
    }

    public static void login(Activity activity) {
        if (!configInfo.passPrivacy && !privacyAgreed) {
            accountCallback.onVivoAccountLoginCancel();
            return;
        }
        String playerId = UUID.randomUUID().toString();
        accountCallback.onVivoAccountLogin("guest-" + playerId.substring(0, 8), playerId,
                UUID.randomUUID().toString());
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        if (!answersPaid) {
            callback.onVivoPayResult(CODE_UNPAID,
                    new OrderResultInfo(payInfo.cpOrderNo, null, payInfo.orderAmount, CODE_UNPAID));
            return;
        }
        OrderResultInfo paid = new OrderResultInfo(payInfo.cpOrderNo, UUID.randomUUID().toString(),
                payInfo.orderAmount, 0);
        undeliveredOrders.add(paid);
        callback.onVivoPayResult(0, paid);
    }

    public static void queryMissOrderResult(String cpOrderNumber) {
        List<OrderResultInfo> missed = new ArrayList<>();
        for (OrderResultInfo order : undeliveredOrders) {
            if (order.getCpOrderNumber().equals(cpOrderNumber)) {
                missed.add(order);
            }
        }
        missOrderEventHandler.process(missed);
    }

    public static void reportOrderComplete(List<String> transNoList) {
        undeliveredOrders.removeIf(order -> transNoList.contains(order.getTransNo()));
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
