/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the callback that VivoUnionSDK.getRealNameInfo answers through.
 */
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {

    void onGetRealNameInfoSucc(boolean isReal, int age);

    void onGetRealNameInfoFailed();
}
