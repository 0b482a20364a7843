/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the handler that VivoUnionSDK.queryMissOrderResult hands missed orders to.
 */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {

    void process(List<OrderResultInfo> missOrderList);
}
