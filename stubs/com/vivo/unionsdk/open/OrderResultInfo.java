/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the outcome of one order, as payV2 and queryMissOrderResult report it.
 */
package com.vivo.unionsdk.open;

public class OrderResultInfo {

    private final String cpOrderNumber;
    private final String transNo;
    private final String productPrice;
    private final int resultCode;

    OrderResultInfo(String cpOrderNumber, String transNo, String productPrice, int resultCode) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
        this.productPrice = productPrice;
        this.resultCode = resultCode;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getResultCode() {
        return resultCode;
    }
}
