package com.norroro.social.network.allinone.models;

/** A premium product the app offers: its Play SKU id and whether it is a subscription. */
public class ProductModel {
    private String id;
    private boolean is_subscription;

    public ProductModel(String id, boolean is_subscription) {
        this.id = id;
        this.is_subscription = is_subscription;
    }

    public String getId() {
        return id;
    }

    public boolean isIs_subscription() {
        return is_subscription;
    }
}
