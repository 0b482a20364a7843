/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the account callback that VivoUnionSDK.login answers through.
 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

    void onVivoAccountLogin(String userName, String playerId, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
