/*
 * Stand-in for Play Billing's ProductDetails (com.android.billingclient.api), written for this
 * project: billing can't be had here, so no product is ever listed and nothing builds one.
 */
package com.android.billingclient.api;

public final class ProductDetails {
    private final String name;
    private final OneTimePurchaseOfferDetails offer;

    private ProductDetails(String name, OneTimePurchaseOfferDetails offer) {
        this.name = name;
        this.offer = offer;
    }

    public String getName() {
        return name;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        private OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
