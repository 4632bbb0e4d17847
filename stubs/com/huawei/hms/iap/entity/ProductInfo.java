/*
 * Stand-in for the HMS in-app purchase product (com.huawei.hms.iap.entity.ProductInfo).
 */
package com.huawei.hms.iap.entity;

/**
 * Unlike the HMS class, this stub has no product name, description, currency or micro price.
 */
public class ProductInfo {
    private final String productId;
    private final String price;
    private final int priceType;

    public ProductInfo(String productId, String price, int priceType) {
        this.productId = productId;
        this.price = price;
        this.priceType = priceType;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }
}
