/*
 * Stand-in for the HMS in-app purchase data (com.huawei.hms.iap.entity.InAppPurchaseData).
 */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the purchase data JSON: productId, purchaseType, purchaseToken, purchaseState.
 */
public class InAppPurchaseData {
    /**
     * Unlike the HMS class, this stub gives no order ID, price or purchase time.
     */
    private final JSONObject json;

    public InAppPurchaseData(String inAppPurchaseData) throws JSONException {
        if (inAppPurchaseData == null) {
            throw new JSONException("no purchase data");
        }
        json = new JSONObject(inAppPurchaseData);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public int getPurchaseType() {
        return json.optInt("purchaseType");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", -1);
    }
}
