/*
 * Drives the payment flow end to end through UnityManager against a StubServer whose URL replaces
 * PayApi.serverUrl. setUp clears the Manager and WxPayHelper statics, sets the PayTask result
 * status and starts a fresh server, then launch builds an activity and inits UnityManager,
 * blocking until the product list arrives. Helpers pump the main looper (waitFor), confirm a
 * method in the scan-pay dialog (order) and have the server mark the stored pending order paid
 * (markPaid), after which tests check views, toasts, bought ids and the loading overlay. markPaid
 * needs an order to exist first, so it always follows order or pay.
 */
package com.mellero.android.ppay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.pay.core.WxPayHelper;
import app.pay.ui.AliPayHandler;
import app.pay.ui.AltPayOrderCallback;
import app.pay.ui.OrderIdStore;
import app.pay.ui.PayApi;
import app.pay.ui.PayQueryTask;

import com.alipay.sdk.app.PayTask;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    StubServer server;
    Activity activity;
    UnityManager unity;
    /**
     * listed starts null and is reset by each launch; bought is created once per test instance, so
     * it keeps growing across relaunches within one test.
     */
    List<String> listed, bought = new ArrayList<>();
    /**
     * Records the thread the listing callback ran on, checked against the main looper's thread.
     */
    Thread listedOn;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton makes getInstance build a new Manager, so products and the order
        // store from an earlier test do not leak in.
        Manager.instance = null;
        WxPayHelper.handler = null;
        WxPayHelper.wxApi = null;
        // Status "6001" makes the first app-pay order end in the cancellation toast;
        // alipayAppCancelThenTwoPaid later switches to "9000" for paid orders.
        PayTask.setResultStatus("6001");
        server = new StubServer();
        // Every order and query call then goes to this test's stub server.
        PayApi.serverUrl = server.url("/pay");
        launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void launch() throws Exception {
        // Reset so the wait below ends on this launch's listing, not a previous one.
        listed = null;
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        unity = new UnityManager();
        unity.init(activity, "key", new UnityManager.UnityPayClient() {
            public void OnProductsListed(List<Product> products, List<String> ids) {
                listed = ids;
                listedOn = Thread.currentThread();
            }

            public void OnBought(String id) {
                bought.add(id);
            }
        }, 0, false);
        waitFor(() -> listed != null);
    }

    /**
     * Gives up after 15 s; each pass idles the main looper so posted callbacks run, then sleeps 20
     * ms so other threads progress. The do-while idles at least once even when the condition
     * already holds.
     */
    static void waitFor(BooleanSupplier c) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!c.getAsBoolean());
    }

    View v(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /** Opens the method dialog for id (unless null) and confirms method. */
    void order(String id, int method) {
        // A null id means the method dialog is already open from an earlier pay call.
        if (id != null) unity.pay(id);
        ((RadioGroup) v(R.id.scan_pay_method)).check(method);
        v(R.id.scan_pay_next).performClick();
        // Once confirmed, the dialog is gone, so its next button is no longer in the view tree.
        assertNull(v(R.id.scan_pay_next));
    }

    /** The server's test call, once the server has seen the pending order (the looper is not idled). */
    String markPaid() throws Exception {
        // The pending order id written when pay opened the dialog.
        String id = Manager.getInstance().orderIdStore.orderId;
        // server.markPaid is false until the server has received this order, so it polls at most
        // 500 × 20 ms, about 10 s.
        for (int i = 0; !server.markPaid(id); i++) {
            assertTrue(i < 500);
            Thread.sleep(20);
        }
        return id;
    }

    void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    boolean overlayShown() {
        // The overlay counts as shown while its root view is attached to a parent.
        return Manager.getInstance().loadingOverlay.root.getParent() != null;
    }

    @Test
    public void initListsProductsOnMainThread() {
        // Ids arrive in the order the server lists them.
        assertEquals(List.of("remove_ads", "coins_100"), listed);
        assertSame(Looper.getMainLooper().getThread(), listedOn);
    }

    @Test
    public void qrPayShowsCodeAndPaidRefreshBuys() throws Exception {
        unity.pay("nothing");
        // An id with no product opens no dialog.
        assertNull(v(R.id.scan_pay_method));
        unity.pay("remove_ads");
        assertEquals("去广告", text(R.id.sp_pre_product_title));
        assertEquals("12.00", text(R.id.sp_pre_product_price));
        order(null, R.id.scanpay_method1);
        waitFor(() -> v(R.id.qr).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v(R.id.progressBar).getVisibility());
        // The QR method shows 6.00 as the price and the list price 12.00 struck through beside it.
        assertEquals("6.00", text(R.id.price_txt));
        assertEquals("12.00", text(R.id.sprice_txt));
        assertTrue((((TextView) v(R.id.sprice_txt)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        markPaid();
        v(R.id.btn_refresh).performClick();
        // The loading spinner shows as soon as refresh is clicked, before the query answers.
        assertEquals(View.VISIBLE, v(R.id.query_loading).getVisibility());
        waitFor(() -> bought.equals(List.of("remove_ads")));
        // After the paid query reports the purchase, the QR view is removed.
        assertNull(v(R.id.qr));
    }

    @Test
    public void alipayAppCancelThenTwoPaid() throws Exception {
        // Method 3 goes through PayTask; the overlay stays up while that order is in progress.
        order("coins_100", R.id.scanpay_method3);
        assertTrue(overlayShown());
        waitToast("您取消了支付");
        waitFor(() -> !overlayShown());
        // With "9000" each later order completes once the server has it marked paid; the two
        // purchases land in bought in order and the overlay hides after each.
        PayTask.setResultStatus("9000");
        order("coins_100", R.id.scanpay_method3);
        markPaid();
        waitFor(() -> bought.equals(List.of("coins_100")) && !overlayShown());
        order("remove_ads", R.id.scanpay_method3);
        markPaid();
        waitFor(() -> bought.equals(List.of("coins_100", "remove_ads")) && !overlayShown());
    }

    @Test
    public void queryRetriesThreeTimesThenNotFound() throws Exception {
        order("remove_ads", R.id.scanpay_method1);
        waitFor(() -> v(R.id.qr).getVisibility() == View.VISIBLE);
        v(R.id.query_loading).setVisibility(View.VISIBLE);
        v(R.id.query_btn_wrap).setVisibility(View.GONE);
        // Order id "unpaid" is never marked paid, so every query misses.
        PayQueryTask task = new PayQueryTask(PayApi.serverUrl, "key", "unpaid", "remove_ads", 1);
        // Zero delays make the retries run at once; four attempts are the first query plus three
        // retries.
        task.delays = new int[] {0, 0, 0};
        waitToast("未查询到支付结果!请稍后再试，或联系客服");
        assertEquals(4, task.attempts);
        // After giving up, the query button returns and the spinner hides, undoing the state set
        // above.
        assertEquals(View.VISIBLE, v(R.id.query_btn_wrap).getVisibility());
        assertEquals(View.GONE, v(R.id.query_loading).getVisibility());
    }

    @Test
    public void restoreQueriesKeptOrder() throws Exception {
        unity.restore();
        // With no stored order, restore only shows the nothing-to-restore toast.
        assertEquals("没有可恢复的购买记录", ShadowToast.getTextOfLatestToast());
        order("coins_100", R.id.scanpay_method2);
        markPaid();
        // Closing without refresh leaves the paid order stored, so the next restore finds it.
        v(R.id.btnClose).performClick();
        unity.restore();
        assertTrue(overlayShown());
        waitFor(() -> bought.equals(List.of("coins_100")) && !overlayShown());
    }

    @Test
    public void pendingOrderSurvivesRelaunch() throws Exception {
        unity.pay("coins_100");
        String id = Manager.getInstance().orderIdStore.orderId;
        // pay stores a pending order id as soon as the dialog opens, before any method is chosen.
        assertFalse(id.isEmpty());
        launch();
        OrderIdStore store = Manager.getInstance().orderIdStore;
        assertEquals(id, store.orderId);
        // The product id is kept as the order's extra.
        assertEquals("coins_100", store.extra);
    }

    @Test
    public void wechatAppPayOrderSendsToWechat() throws Exception {
        // Fields are sent as named; sign is computed over the other fields and added last.
        JSONObject req = new JSONObject().put("a0", "31").put("p1", "key").put("p2", "o7")
                .put("p3", "remove_ads").put("ver", "1.0.0.2");
        req.put("sign", PayApi.sign(req));
        new OkHttpClient().newCall(new Request.Builder().url(PayApi.serverUrl)
                .post(RequestBody.create(null, req.toString())).build()).enqueue(new AltPayOrderCallback());
        // The callback sets WxPayHelper.wxApi when the order answer arrives; no toast means no
        // error path ran.
        waitFor(() -> WxPayHelper.wxApi != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderCallbackCodes() throws Exception {
        Product gone = new Product();
        // This product exists only in the local list, so the server cannot sell it.
        gone.id = gone.title = gone.price = "gone";
        Manager.getInstance().products.put("gone", gone);
        order("gone", R.id.scanpay_method1);
        v(R.id.btnClose).performClick();
        waitToast("当前无法购买");
        waitFor(() -> v(R.id.qr) == null);

        order("remove_ads", R.id.scanpay_method2);
        String paid = markPaid();
        v(R.id.btnClose).performClick();
        unity.pay("remove_ads");
        // Reusing an id the server already has as paid gives the already-bought toast.
        Manager.getInstance().orderIdStore.orderId = paid;
        order(null, R.id.scanpay_method1);
        waitToast("已经购买过了，不用重复购买");
        waitFor(() -> v(R.id.qr) == null);

        // With the server down the order request fails and the QR error view appears instead of a
        // code.
        server.stop();
        order("remove_ads", R.id.scanpay_method1);
        waitFor(() -> v(R.id.qr_err).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aliPayHandlerOtherStatusFails() throws Exception {
        Message msg = Message.obtain();
        msg.what = 1;
        // A status other than "9000" or "6001" takes the failure path, whose toast ends with the
        // status.
        msg.obj = Collections.singletonMap("resultStatus", "4000");
        new AliPayHandler("remove_ads").handleMessage(msg);
        waitToast("支付失败，请尝试其他方式支付 4000");
    }

    @Test
    public void orderIdStoreParsing() {
        // Each case: stored text, expected orderId, expected extra. The text splits on "#_#";
        // without it both fields are empty, and a trailing separator gives an empty extra.
        String[][] cases = {{"a#_#b", "a", "b"}, {"a#_#", "a", ""}, {"ab", "", ""}};
        for (String[] c : cases) {
            // commit writes at once, so the OrderIdStore built next reads this value.
            activity.getSharedPreferences("dsfew23dsfwew", 0).edit().putString("ppskpayidwithsome", c[0]).commit();
            OrderIdStore store = new OrderIdStore(activity);
            assertEquals(c[1], store.orderId);
            assertEquals(c[2], store.extra);
        }
    }
}
