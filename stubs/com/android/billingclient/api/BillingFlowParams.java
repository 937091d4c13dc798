package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's purchase parameters: the product to buy.
 */
public class BillingFlowParams {
    final String sku;

    private BillingFlowParams(String sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String sku;

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        /**
         * A missing sku still builds here, while the library's builder throws.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }
}
