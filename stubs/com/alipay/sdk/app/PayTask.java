/*
 * Stand-in for Alipay's app-pay SDK class com.alipay.sdk.app.PayTask (billing). No wallet is asked:
 * payV2 answers unpaid, resultStatus 6001 (cancelled), unless a test's own call to
 * setResultStatus set another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** A test's own call: the status every later payV2 answers. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
