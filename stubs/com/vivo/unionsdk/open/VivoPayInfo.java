/*
 * Stand-in for the vivo union SDK's sign-in and billing service (not part of this project):
 * the payment request handed to VivoUnionSDK.payV2.
 */
package com.vivo.unionsdk.open;

public class VivoPayInfo {

    final String cpOrderNo;
    final String orderAmount;

    private VivoPayInfo(Builder builder) {
        cpOrderNo = builder.cpOrderNo;
        orderAmount = builder.orderAmount;
    }

    public static class Builder {

        private String cpOrderNo;
        private String orderAmount;

        // The store would check the app id, notify URL, product texts, signature and user id on
        // its server; the stand-in takes them and keeps only what it answers with.
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setCpOrderNo(String cpOrderNo) {
            this.cpOrderNo = cpOrderNo;
            return this;
        }

        public Builder setNotifyUrl(String notifyUrl) {
            return this;
        }

        public Builder setProductName(String productName) {
            return this;
        }

        public Builder setProductDesc(String productDesc) {
            return this;
        }

        public Builder setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
            return this;
        }

        public Builder setVivoSignature(String vivoSignature) {
            return this;
        }

        public Builder setExtUid(String extUid) {
            return this;
        }

        public VivoPayInfo build() {
            return new VivoPayInfo(this);
        }
    }
}
