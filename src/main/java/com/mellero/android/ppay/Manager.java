/*
 * Runs the in-app pay flow around one shared instance. init stores the activity, client and app
 * key and asks the pay server for the product list. pay opens the method dialog for a listed
 * product with a new stored order id, and tryRestore and doQuery query a pending order again.
 * Results return through onBought, queryFailed and onAliError, which close the loading overlay and
 * then either tell the client or show a toast. init must run first, because the other methods read
 * the activity, order store and overlay it sets.
 */
package com.mellero.android.ppay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.pay.ui.AddViewRunnable;
import app.pay.ui.CloseClickListener;
import app.pay.ui.LoadingOverlay;
import app.pay.ui.MethodConfirmListener;
import app.pay.ui.OrderDialog;
import app.pay.ui.OrderIdStore;
import app.pay.ui.PayApi;
import app.pay.ui.PayDialogViews;
import app.pay.ui.PayQueryTask;
import app.pay.ui.QueryNotFoundRunnable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pay singleton every pay class calls. Results reach the client on the thread they come from
 * (often an OkHttp background thread); view changes are posted to the UI thread.
 */
public class Manager {
    /**
     * Created lazily by getInstance without any locking.
     */
    static Manager instance;

    /**
     * Held weakly, so getActivity returns null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    public IPayClient client;
    public String appID;
    /**
     * Filled on the OkHttp thread and read by pay. It is keyed by product id, so a repeated id
     * keeps its last entry.
     */
    public final Map<String, Product> products = new HashMap<>();
    public OrderIdStore orderIdStore;
    public LoadingOverlay loadingOverlay;
    public OrderDialog orderDialog;
    public int payMethod;

    public static Manager getInstance() {
        if (instance == null) {
            instance = new Manager();
        }
        return instance;
    }

    public static void log(String msg) {
        Log.d("PPay", msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Keeps the activity weakly, then fetches the product list; the listing goes to the client
     * from the OkHttp thread.
     */
    public void init(Activity activity, String key, IPayClient client, int flag, boolean support19) {
        this.activityRef = new WeakReference<>(activity);
        this.client = client;
        this.appID = key;
        this.orderIdStore = new OrderIdStore(activity);
        this.loadingOverlay = new LoadingOverlay(activity);
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("a0", "1");
            jsonParams.put("p1", key);
            jsonParams.put("ver", "1.0.0.2");

            String sign = PayApi.sign(jsonParams);
            jsonParams.put("sign", sign);

            RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonParams.toString());
            Request request = new Request.Builder().url(PayApi.serverUrl).post(body).build();
            // Each init builds a new client with a 15-second whole-call timeout; a failure is only
            // logged, and the client then never receives a listing.
            new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    log("product list failed " + e.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    log("received products " + result);
                    try {
                        JSONObject jsonResp = new JSONObject(result);
                        // A nonzero code ends the handling quietly, without calling the client.
                        if (jsonResp.getInt("code") != 0) {
                            return;
                        }
                        JSONArray list = jsonResp.getJSONArray("products");
                        List<Product> listed = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        // A missing id, title or price throws and is caught below, so the client
                        // gets no listing at all, although the items before it are already in the
                        // map.
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            Product product = new Product();
                            product.id = item.getString("id");
                            product.title = item.getString("title");
                            product.price = item.getString("price");
                            // The map is filled before the client hears of the listing, so pay
                            // already accepts every listed id.
                            products.put(product.id, product);
                            listed.add(product);
                            ids.add(product.id);
                        }
                        // This callback runs on the OkHttp thread, not the UI thread.
                        Manager.this.client.onProductsListed(listed, ids);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new order for a listed product and shows the method dialog. The order id and the
     * product id are stored, so the pending order outlives the app.
     */
    public void pay(final String id) {
        final Product product = products.get(id);
        // An id that is not listed is ignored, and so is any id before the listing arrives.
        if (product == null) {
            return;
        }
        // A random UUID without dashes (32 hex characters) replaces any earlier pending order, and
        // the product id is stored as its extra.
        orderIdStore.setOrderId(UUID.randomUUID().toString().replace("-", ""));
        orderIdStore.setExtra(id);
        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayDialogViews views = new PayDialogViews();
                views.root = activity.getLayoutInflater().inflate(R.layout.pay_method_layout2, null);
                views.titleText = views.root.findViewById(R.id.sp_pre_product_title);
                views.priceText = views.root.findViewById(R.id.sp_pre_product_price);
                views.methodGroup = views.root.findViewById(R.id.scan_pay_method);
                views.payButton = views.root.findViewById(R.id.scan_pay_next);
                views.productId = id;
                views.titleText.setText(product.title);
                views.priceText.setText(product.price);
                // The confirm and close listeners share the views holder, which is how they get
                // the product id and the dialog's root.
                views.payButton.setOnClickListener(new MethodConfirmListener(views));
                views.root.findViewById(R.id.sp_pre_close).setOnClickListener(new CloseClickListener(views));
                activity.addContentView(views.root, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        });
    }

    /**
     * Queries the pending order again; its product id is the store's extra.
     */
    public void tryRestore() {
        // A null or empty stored order id means there is nothing to restore.
        if (TextUtils.isEmpty(orderIdStore.orderId)) {
            toast("没有可恢复的购买记录");
            return;
        }
        // The overlay shown here is dismissed by onBought, queryFailed or onAliError.
        getActivity().runOnUiThread(new AddViewRunnable(loadingOverlay));
        doQuery(orderIdStore.extra);
    }

    public void doQuery(String productId) {
        // The query is handed to PayQueryTask with the server address, app key, stored order id,
        // product id and current pay method.
        new PayQueryTask(PayApi.serverUrl, appID, orderIdStore.orderId, productId, payMethod);
    }

    public void onBought(String tradeNo, String productId) {
        loadingOverlay.dismiss();
        // The QR dialog is dismissed only if it is still attached, but the reference is cleared
        // either way.
        if (isOrderDialogOpen()) {
            orderDialog.dismiss();
        }
        orderDialog = null;
        // The client is called on whatever thread delivered the result.
        client.onBought(productId);
    }

    public void queryFailed(String tradeNo, int channel) {
        loadingOverlay.dismiss();
        if (isOrderDialogOpen()) {
            // While the QR dialog is open, the not-found state is shown inside it; otherwise a
            // toast tells the player.
            getActivity().runOnUiThread(new QueryNotFoundRunnable(orderDialog));
        } else {
            toast("未查询到支付结果!请稍后再试，或联系客服");
        }
    }

    public void onAliError(String msg) {
        loadingOverlay.dismiss();
        toast(msg);
    }

    /**
     * The QR dialog counts as open while its root is attached; its close button only detaches it.
     */
    private boolean isOrderDialogOpen() {
        // This handles both a missing dialog and a dialog without a root.
        View root = orderDialog == null ? null : orderDialog.root;
        return root != null && root.getParent() != null;
    }

    private void toast(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getActivity is read again when the toast runs on the UI thread.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
