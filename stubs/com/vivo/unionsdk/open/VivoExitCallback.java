/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the callback that VivoUnionSDK.exit answers through.
 */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitConfirm();

    void onExitCancel();
}
