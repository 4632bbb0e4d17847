/*
 * Handles the confirm button of the pay-method dialog. It maps the checked radio button to a
 * channel number, stores that number in Manager.payMethod and starts the matching order. Channels
 * below 3 open an OrderDialog and post a signed order request, and OrderCallback turns the answer
 * into a QR code. Channel 3 shows the loading overlay, installs an AliPayHandler and posts a
 * signed request handled by AliPayOrderCallback. Every request is built the same way: the fields,
 * then a signature over them, then a JSON text body sent asynchronously. The method dialog is then
 * removed.
 */
package app.pay.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.pay.core.WxPayHelper;

import com.mellero.android.ppay.Manager;
import com.mellero.android.ppay.Product;
import com.mellero.android.ppay.R;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MethodConfirmListener implements View.OnClickListener {
    public final PayDialogViews views;

    public MethodConfirmListener(PayDialogViews views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        int radioId = this.views.methodGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, which maps to channel 0, so
        // channel 0 also takes the QR-code branch.
        int channelId = (radioId == R.id.scanpay_method1 ? 1 : (radioId == R.id.scanpay_method2 ? 2 : (radioId == R.id.scanpay_method3 ? 3 : 0)));
        Manager.log("choose method " + channelId);

        Manager core = Manager.getInstance();
        String id = this.views.productId;

        core.payMethod = channelId;
        if (channelId < 3) {
            // Scan-to-pay order with a QR code
            OrderDialog dialog = new OrderDialog(core.activityRef.get(), channelId);
            // Stored on Manager so that OrderCallback, running on a network thread, can reach this
            // dialog.
            core.orderDialog = dialog;
            // The product id must exist in products, because the product's title and price are
            // read from this result below.
            Product product = core.products.get(id);
            dialog.errorView.setVisibility(View.GONE);
            dialog.product = product;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            // Lays the dialog over the activity content and raises it above other added views,
            // such as the method dialog.
            dialog.activityRef.get().addContentView(dialog.root, params);
            dialog.root.bringToFront();
            dialog.queryLoading.setVisibility(View.GONE);
            dialog.queryButtonWrap.setVisibility(View.VISIBLE);
            dialog.titleText.setText(product.title);
            dialog.priceText.setText(product.price);
            dialog.progressBar.setVisibility(View.VISIBLE);
            dialog.qrImage.setVisibility(View.GONE);
            // Refresh stays disabled until OrderTimeoutRunnable enables it about ten seconds after
            // a QR code arrives.
            dialog.refreshButton.setEnabled(false);

            try {
                JSONObject jsonParams = new JSONObject();
                jsonParams.put("a0", "12");
                jsonParams.put("p1", core.appID);
                jsonParams.put("p2", core.orderIdStore.orderId);
                jsonParams.put("p3", id);
                jsonParams.put("ver", "1.0.0.2");
                jsonParams.put("p4", String.valueOf(channelId));

                // The signature is computed before the sign field is added, so it covers only the
                // fields above.
                String sign = PayApi.sign(jsonParams);
                jsonParams.put("sign", sign);

                String jsonStr = jsonParams.toString();
                RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonStr);
                Request request = new Request.Builder().url(PayApi.serverUrl).post(body).build();
                // The call runs on an OkHttp thread with a 30-second limit. OrderCallback posts
                // every view change back to the UI thread.
                new OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build().newCall(request).enqueue(new OrderCallback(core));
            } catch (Exception e) {
                // A request that cannot be built is only logged, and the dialog keeps showing its
                // progress bar.
                e.printStackTrace();
            }
        } else if (channelId == 3 || channelId == 4) {
            LoadingOverlay overlay = core.loadingOverlay;
            // The overlay is attached on the UI thread while the request below is prepared.
            overlay.activityRef.get().runOnUiThread(new AddViewRunnable(overlay));
            // payMethod was just set to channelId, so this tests the same channel.
            if (core.payMethod == 3) {
                // A new handler per order, so its answer is queried with this order's product id.
                WxPayHelper.handler = new AliPayHandler(id);
                try {
                    JSONObject jsonParams = new JSONObject();
                    // Same request shape as the QR order, but with a different a0 value and no
                    // channel field.
                    jsonParams.put("a0", "30");
                    jsonParams.put("p1", Manager.getInstance().appID);
                    jsonParams.put("p2", Manager.getInstance().orderIdStore.orderId);
                    jsonParams.put("p3", id);
                    jsonParams.put("ver", "1.0.0.2");

                    String sign = PayApi.sign(jsonParams);
                    jsonParams.put("sign", sign);

                    String jsonStr = jsonParams.toString();
                    RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonStr);
                    Request request = new Request.Builder().url(PayApi.serverUrl).post(body).build();
                    // Uses a 20-second limit instead of 30; AliPayOrderCallback receives the
                    // answer.
                    new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build().newCall(request).enqueue(new AliPayOrderCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A build error reports a generic error message through onAliError.
                    Manager.getInstance().onAliError("出错了！");
                }
            } else {
                try {
                    JSONObject jsonParams = new JSONObject();
                    jsonParams.put("a0", "31");
                    jsonParams.put("p1", Manager.getInstance().appID);
                    jsonParams.put("p2", Manager.getInstance().orderIdStore.orderId);
                    jsonParams.put("p3", id);
                    jsonParams.put("ver", "1.0.0.2");

                    String sign = PayApi.sign(jsonParams);
                    jsonParams.put("sign", sign);

                    String jsonStr = jsonParams.toString();
                    RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonStr);
                    Request request = new Request.Builder().url(PayApi.serverUrl).post(body).build();
                    new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build().newCall(request).enqueue(new AltPayOrderCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                    Manager.getInstance().onAliError("出错了！");
                }
            }
        }
        ((ViewGroup) views.root.getParent()).removeView(views.root);
    }
}
