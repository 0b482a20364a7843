/*
 * Bridges the Unity game and the vivo union SDK. onCreate initialises the SDK and then registers
 * the account and missed-order handlers. After that, Unity drives login, purchase, order
 * confirmation, missed-order queries, real-name checks and exit through the public U2J_ methods.
 * Results and debug text go back through the static J2U_ helpers and DLog, which all route through
 * JavaCallUnity, so U2J_SetCbObjName must run before any of them can reach a Unity object.
 */
package com.zalsavio.TransformTank2.vivo;

import android.os.Bundle;

import com.zalsavio.TransformTank2.vivo.util.VivoUnionHelper;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    static final String TAG = "TranformTank2";

    public static final String APPID = "YOUR_VIVO_APP_ID";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With passPrivacy false the SDK is not told to skip its privacy prompt, and consent is
        // reported later through U2J_AgreePrivacy.
        Boolean passPrivacy = false; //设置是否免除隐私弹窗
        VivoConfigInfo unionInfo = new VivoConfigInfo();
        unionInfo.setPassPrivacy(passPrivacy);
        // The SDK is initialised here, before the two registration calls below hand it their
        // callbacks.
        VivoUnionSDK.initSdk(this,APPID,false,unionInfo);


        // 注册帐号回调
        registerAccountCallback();
        // 注册补单回调
        registerMissOrderCallback();
    }

    //V:注册帐号回调
    private void registerAccountCallback() {
        // On a successful login the playerId is stored in userID, and Unity gets a JSON string
        // such as {"playerID":"p1","token":"t1"}. A JSONException only prints a stack trace, so
        // Unity then hears nothing. Logout and cancel are only logged.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String playerId, String authToken) {
                // 登录成功时会回调
                userID = playerId;
                try {
                    JSONObject m = new JSONObject();
                    m.put("playerID", playerId);
                    m.put("token",authToken);
                    J2U_OnLogin(m.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVivoAccountLogout(int code) {
                // 登出成功时会回调
                DLog("Vivo玩家登出");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // 登录取消时会回调
                DLog("Vivo登入取消");
            }
        });
    }

    //V:注册补单回调
    private void registerMissOrderCallback() {
        // Each reported missed order is forwarded to Unity one at a time, in list order, through
        // J2U_OnVivoReOrderCheck. A null or empty list is only logged.
        VivoUnionSDK.registerMissOrderEventHandler(this, new MissOrderEventHandler() {
            @Override
            public void process(List<OrderResultInfo> missOrderList){
                //R ， 厂商补单内容处理
                if (missOrderList != null && !missOrderList.isEmpty()) {
                    for (int index = 0; index < missOrderList.size(); index++) {
                        OrderResultInfo orderResultInfo = missOrderList.get(index);
                        J2U_OnVivoReOrderCheck(orderResultInfo.getCpOrderNumber(),orderResultInfo.getTransNo(),orderResultInfo.getProductPrice());
                    }
                } else {
                    DLog("Vivo补单查询，没有需要补单的内容");
                }
            }
        });
    }

    //U: 同意隐私条款
    public void U2J_AgreePrivacy(){
        // Tells the SDK that the player has accepted the privacy terms.
        VivoUnionSDK.onPrivacyAgreed(this);
    }


    //U: 设置回调对象名
    public void U2J_SetCbObjName(String n){
        // Must run before any J2U_ call so JavaCallUnity knows which Unity object receives
        // messages.
        JavaCallUnity.cbObjName = n;
    }

    //U::登入
    public void U2J_Login(){
        VivoUnionSDK.login(this);
    }

    //U::购买
    public void U2J_Purchase(String appId,
                             String cpOrderNumber,
                             String notifyUrl,
                             String productName,
                             String productDesc,
                             String productPrice,
                             String vivoSignature,
                             String uid){
        // Every field arrives from Unity as a string, including the price and the signature, and
        // is passed to the builder unchanged.
        VivoPayInfo payInfo = new VivoPayInfo.Builder()
                .setAppId(appId)
                .setCpOrderNo(cpOrderNumber)
                .setNotifyUrl(notifyUrl)
                .setProductName(productName)
                .setProductDesc(productDesc)
                .setOrderAmount(productPrice)
                .setVivoSignature(vivoSignature)
                .setExtUid(uid)
                .build();
        VivoUnionSDK.payV2(this, payInfo, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int code, final OrderResultInfo orderResultInfo) {
                // Success is judged only by getResultCode() on the order info, with 0 meaning
                // success, and the code argument is not read. Either way, Unity only receives an
                // alert text.
                if (orderResultInfo.getResultCode() != 0) {
                    JavaCallUnity.ShowAlert("Vivo支付失败");
                } else {
                    JavaCallUnity.ShowAlert("Vivo支付成功");
                }
            }
        });
    }


    //U::购买成功
    public void U2J_ConfirmPurchase(String orderNo, boolean purchaseSucc){
        // Passes the order number and the outcome that Unity reports on to VivoUnionHelper.
        VivoUnionHelper.reportOrderComplete(orderNo, purchaseSucc);
    }

    //U::补单查询
    public void U2J_ReOrderCheck(String orderNo){
        // Returns nothing, so Unity gets no direct reply from this call.
        VivoUnionSDK.queryMissOrderResult(orderNo);
    }

    //U::防沉迷
    public void U2J_AntiAddcitionCheck(){
        // Both callbacks have empty bodies, so the real-name status and age are not passed to
        // Unity.
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isReal, int age) {
                // 获取实名年龄成功时回调
            }

            @Override
            public void onGetRealNameInfoFailed() {
                // 获取实名年龄失败时回调
            }

        });
    }

    //U::退出游戏
    public void U2J_ExitGame(){
        // Only a confirmed exit tells Unity to quit, through J2U_ExitGame; a cancel does nothing
        // and play continues.
        VivoUnionSDK.exit(this,new VivoExitCallback(){
            @Override
            public void onExitConfirm()
            {
                // 您已成功退出
                JavaCallUnity.ExitGame();
            }

            @Override
            public void onExitCancel()
            {
                // 继续游戏
            }
        });
    }

    /**
     * Holds the playerId from the latest successful login and stays empty until one occurs.
     */
    static String userID = "";




    //R: 调试信息
    static void DLog(String m){
        // Debug text goes to Unity's J2U_Log handler rather than to the Android log.
        JavaCallUnity.Log(m);
    }

    static void J2U_ShowNeedAgreeAlert(){
        // This helper and the next two send an empty message to the Unity method with the same
        // name.
        JavaCallUnity.Call("J2U_ShowNeedAgreeAlert","");
    }



    //R: 网络连接失败
    static void J2U_ShowNetworkError(){
        JavaCallUnity.Call("J2U_ShowNetworkError","");
    }



    //R: 初始化完成
    static void J2U_FinishInit(){
        JavaCallUnity.Call("J2U_FinishInit","");
    }


    //R: 登入成功回调
    static void J2U_OnLogin(String loginJson){
        JavaCallUnity.Call("J2U_OnLogin",loginJson);
    }


    //R: 购买成功回调
    static void J2U_OnPurchaseCallBack(String orderNo){
        JavaCallUnity.Call("J2U_OnPurchaseCallBack",orderNo);
    }

    /**
     * Logs all three values but sends Unity only tradeNo and vivoTradeNo, for example
     * {"tradeNo":"A1","vivoTradeNo":"V9"}. With org.json, a null value leaves its key out of the
     * JSON.
     */
    static void J2U_OnVivoReOrderCheck(String tradeNo,String vivoTradeNo,String productPrice){
        DLog("vivo 补单信息："+tradeNo+" "+vivoTradeNo+" "+productPrice);
        JSONObject args = new JSONObject();
        try {
            args.put("tradeNo",tradeNo);
            args.put("vivoTradeNo",vivoTradeNo);
            JavaCallUnity.Call("J2U_OnVivoReOrderCheck",args.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
