/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the callback that VivoUnionSDK.payV2 answers through.
 */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
