package com.mellero.android.ppay;

/**
 * One product of the pay server's list. price is the text shown, as the server sends it.
 */
public class Product {
    public String id, title, price;
}
