/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the settings handed to VivoUnionSDK.initSdk.
 */
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
