package com.mellero.unity.huawei;

/**
 * Holds the Base64 X.509 public key that initIAP is given; purchase data is verified against it.
 */
public class Key {
    public static String publicKey;

    public static String getPublicKey() {
        return publicKey;
    }
}
