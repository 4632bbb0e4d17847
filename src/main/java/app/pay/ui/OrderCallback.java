/*
 * Receives the server's answer to a QR-code order on an OkHttp thread and updates the order dialog
 * held by Manager. Code 0 with a pay_url posts the QR code and starts the refresh timer. Codes
 * 10001, 10002 and 11000 show a toast and close the dialog. A network failure, any other code, an
 * empty or missing url and unparsable JSON all show the dialog's error view. A body without a code
 * key changes nothing.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.android.ppay.Manager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class OrderCallback implements Callback {
    public final Manager manager;

    public OrderCallback(Manager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("PPay", e.getLocalizedMessage());
        this.manager.orderDialog.showError();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the body once; the result is parsed below.
        String result = response.body().string();
        Manager.log("received response " + response);
        try {
            JSONObject jsonResp = new JSONObject(result);
            if (jsonResp.has("code")) {
                int respCode = jsonResp.getInt("code");
                String errorMsg;
                if (respCode == 0) {
                    String payUrl = jsonResp.getString("pay_url");
                    // A missing fee becomes an empty string, which QrCodeRunnable treats as no
                    // discounted price.
                    String fee = jsonResp.has("fee") ? jsonResp.getString("fee") : "";
                    if (!TextUtils.isEmpty(payUrl)) {
                        OrderDialog dialog = manager.orderDialog;
                        dialog.activityRef.get().runOnUiThread(new QrCodeRunnable(dialog, fee, payUrl));
                        // The timer thread sleeps away from the UI thread and then enables refresh
                        // only if the dialog is still shown.
                        new Thread(new OrderTimeoutRunnable(dialog)).start();
                        return;
                    }
                    errorMsg = " pay url is empty";
                } else {
                    // These codes and 11000 show a toast, close the dialog and clear
                    // manager.orderDialog.
                    if (respCode == 10001 || respCode == 10002) {
                        manager.activityRef.get().runOnUiThread(new CannotBuyToast(manager));
                        manager.orderDialog.dismiss();
                        manager.orderDialog = null;
                        return;
                    }
                    if (respCode == 11000) {
                        manager.activityRef.get().runOnUiThread(new AlreadyBoughtToast(manager));
                        manager.orderDialog.dismiss();
                        manager.orderDialog = null;
                        return;
                    }
                    errorMsg = "Order Error " + respCode;
                }
                Manager.log(errorMsg);
                manager.orderDialog.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            manager.orderDialog.showError();
        }
    }
}
