/*
 * Keeps the current order id and an extra value in memory and saves both as one preferences string
 * joined by "#_#".
 */
package app.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class OrderIdStore {
    public SharedPreferences prefs;

    public String orderId, extra;

    public OrderIdStore(Activity activity) {
        this.prefs = activity.getSharedPreferences("dsfew23dsfwew", Context.MODE_PRIVATE);
        this.orderId = this.extra = "";
        if (prefs.contains("ppskpayidwithsome")) {
            String val = prefs.getString("ppskpayidwithsome", "");
            // A value without the separator is ignored. split drops trailing empty parts, so
            // "abc#_#" gives orderId "abc" and an empty extra. More than two parts leave both
            // values empty.
            if (!TextUtils.isEmpty(val) && val.contains("#_#")) {
                String[] arr = val.split("#_#");
                if (arr.length == 1) {
                    this.orderId = arr[0];
                } else if (arr.length == 2) {
                    this.orderId = arr[0];
                    this.extra = arr[1];
                }
            }
        }
    }

    public void setOrderId(String orderId) {
        // Empty or null input is ignored. Each setter rewrites both values, and apply saves them
        // asynchronously.
        if (!TextUtils.isEmpty(orderId)) {
            this.orderId = orderId;
            this.prefs.edit().putString("ppskpayidwithsome", orderId + "#_#" + this.extra).apply();
        }
    }

    public void setExtra(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            this.extra = extra;
            this.prefs.edit().putString("ppskpayidwithsome", this.orderId + "#_#" + extra).apply();
        }
    }
}
