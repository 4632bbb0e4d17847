package com.mellero.android.ppay;

import java.util.List;

/**
 * Receives Manager's results. They may arrive on a background thread.
 */
public interface IPayClient {
    void onBought(String productId);

    void onProductsListed(List<Product> products, List<String> productIds);
}
