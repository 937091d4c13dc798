package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's purchase: the products bought.
 */
public class Purchase {
    private final String product;

    Purchase(String product) {
        this.product = product;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }
}
