/*
 * Reports orders that the game has delivered to the vivo union SDK, so that a later missed-order
 * query no longer hands them back.
 */
package com.zalsavio.TransformTank2.vivo.util;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;

public class VivoUnionHelper {

    /**
     * orderNo is the vivo trade number that Unity got through J2U_OnVivoReOrderCheck. Only a
     * delivered order (purchaseSucc true) is reported; otherwise it comes back on the next check.
     */
    static public void reportOrderComplete(String orderNo, boolean purchaseSucc){
        if (purchaseSucc) {
            VivoUnionSDK.reportOrderComplete(Collections.singletonList(orderNo));
        }
    }
}
