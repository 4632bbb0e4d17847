/*
 * Takes result maps on the thread whose Looper it was built on and turns the result status into
 * the next step: a query on success, an error message otherwise.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mellero.android.ppay.Manager;

import java.util.Map;

public final class AliPayHandler extends Handler {
    public final String orderId;

    public AliPayHandler(String orderId) {
        super();
        this.orderId = orderId;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Only messages whose what is 1 carry a result map; all other messages are ignored.
        if (msg.what != 1) return;
        Map<String, String> resultMaps = (Map<String, String>) msg.obj;
        String resultStatus = null, resultString;
        if(resultMaps != null) {
            for (String key : resultMaps.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = resultMaps.get(key);
                } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                    resultString = resultMaps.get(key);
                }
            }
        }

        // A missing map or missing status key leaves resultStatus null. That falls to the last
        // branch, which appends "null" to the message.
        if (TextUtils.equals(resultStatus, "9000")) {
            Manager.getInstance().doQuery(this.orderId);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            Manager.getInstance().onAliError("您取消了支付");
        } else {
            Manager.getInstance().onAliError("支付失败，请尝试其他方式支付 " + resultStatus);
        }
    }
}
