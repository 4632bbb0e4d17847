/*
 * Tests HuaweiActivity under Robolectric against the stub HMS clients. Each IHuaweiClient callback
 * is recorded as a string in seen, and expect compares that log with the sequence a test names.
 * Stub answers are posted to the main looper, so nothing reaches the client until the looper is
 * idled; expect and idle do that before any assertion. Purchase data signed with key passes the
 * check, because key's public half is what init hands to initIAP; data signed with other is
 * expected to be dropped. The @Before step clears static state in IapHelper and the stubs, which
 * would otherwise carry over between tests in the same JVM.
 */
package com.mellero.unity.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.Base64;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuaweiActivityTest {
    /**
     * Created once when the class loads and shared by every test. Only key's public half is given
     * to initIAP, so a signature made with other must fail verification.
     */
    static KeyPair key = pair(), other = pair();
    /**
     * The callback log. Entries look like "ready", "owned0[coins_100]" or "bought coins_100 true",
     * and expect clears it after each comparison.
     */
    final List<String> seen = new ArrayList<>();
    HuaweiActivity act;
    ActivityController<HuaweiActivity> controller;

    final HuaweiActivity.IHuaweiClient client = new HuaweiActivity.IHuaweiClient() {
        public void OnIAPReady() { seen.add("ready"); }
        // The list is formatted by ArrayList.toString, so type 0 with [coins_100] is logged as
        // "owned0[coins_100]", and an empty list as "owned0[]".
        public void OnIAPPurchasesListed(int type, ArrayList<String> list) { seen.add("owned" + type + list); }
        public void OnIAPDetailListed(ArrayList<IapHelper.ProductDetail> list) {
            for (IapHelper.ProductDetail d : list) seen.add(d.productId + "=" + d.price);
        }
        public void OnIAPBought(String productId, boolean isNew) { seen.add("bought " + productId + " " + isNew); }
        public void OnIAPFailed(String errorMsg) { seen.add("failed"); }
        public void OnIAPCancel() { seen.add("cancel"); }
    };

    /**
     * The checked exception is wrapped so that this method can be used in the static field
     * initializer.
     */
    static KeyPair pair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signs the UTF-8 bytes of s with SHA256withRSA and returns unwrapped Base64, the form
     * CipherUtil.doCheck accepts in cipherUtilChecks.
     */
    static String sign(KeyPair k, String s) throws Exception {
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(k.getPrivate());
        sig.update(s.getBytes("UTF-8"));
        return Base64.encodeToString(sig.sign(), Base64.NO_WRAP);
    }

    /**
     * getEncoded returns the X.509 encoding of the RSA public key, sent here as unwrapped Base64.
     */
    static String pub(KeyPair k) {
        return Base64.encodeToString(k.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * For example, data("coins_100", 0) gives the token "t-coins_100", which consume later
     * matches. The type goes into purchaseType, which the stub compares with the requested price
     * type when it lists owned purchases.
     */
    static String data(String id, int type) {
        return "{\"productId\":\"" + id + "\",\"purchaseType\":" + type + ",\"purchaseToken\":\"t-" + id + "\",\"purchaseState\":0}";
    }

    /** A fresh process: the helper singleton is cleared. */
    @Before
    public void reset() throws Exception {
        // IapHelper keeps a static instance. If it were not nulled here, the next test would start
        // with the previous test's client and key.
        Field instance = IapHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        IapClient.reset();
        AppUpdateClient.setUpgradeInfo(null);
    }

    void launch() {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(HuaweiActivity.class).setup();
        act = controller.get();
    }

    void init() {
        act.initIAP(pub(key), client);
        idle();
    }

    /**
     * Runs every task queued on the main looper: the stubs' posted answers, plus whatever the
     * activity posts in reply.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void expect(String... events) {
        // Idling first lets pending answers arrive before the log is compared. A call with no
        // arguments asserts that nothing was reported.
        idle();
        assertEquals(Arrays.asList(events), seen);
        seen.clear();
    }

    IntentForResult buy(String id) {
        act.buy(id);
        idle();
        // Returns the activity the buy started for a result, or null if buy started none.
        return shadowOf(act).getNextStartedActivityForResult();
    }

    void result(IntentForResult req, Intent data) {
        // The result code is always RESULT_OK. The returnCode extra inside data decides how the
        // activity treats it.
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK, data);
    }

    Intent paid(String id, KeyPair k) throws Exception {
        return IapClient.payResult(0, data(id, 0), sign(k, data(id, 0)));
    }

    @Test
    public void launchChecksBillingAndOffersUpdate() {
        launch();
        // With no upgrade info set, the update check gives no dialog. The second launch sets info
        // and expects the dialog to be showing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppUpdateClient.setUpgradeInfo(new ApkUpgradeInfo());
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        init();
        expect("ready");
    }

    @Test
    public void initIAPBeforeTheCheckAndAfterLogin() {
        // Only create() runs here, not the rest of setup(). initIAP is still expected to report
        // ready once the looper is idled.
        act = Robolectric.buildActivity(HuaweiActivity.class).create().get();
        init();
        expect("ready");

        // Code 60050 makes the stub's isEnvReady fail with a login intent attached, which the
        // activity is expected to start with request code 2001.
        IapClient.failEnvReady(60050);
        launch();
        IntentForResult login = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(2001, login.requestCode);
        init();
        // A login result with returnCode 1 reports nothing. Only returnCode 0 leads to ready.
        result(login, new Intent().putExtra("returnCode", 1));
        expect();
        result(login, new Intent().putExtra("returnCode", 0));
        expect("ready");
    }

    @Test
    public void notSupportedCountryStopsQueries() {
        // Code 60054 is expected to show the toast and leave later product queries unanswered,
        // even after initIAP.
        IapClient.failEnvReady(60054);
        launch();
        assertEquals("not support in this country", ShadowToast.getTextOfLatestToast());
        init();
        act.queryProducts(new ArrayList<>(Arrays.asList("coins_100")), 0);
        expect();
    }

    @Test
    public void queryProductsListsCatalogue() {
        launch();
        init();
        seen.clear();
        // The stub keeps only catalogue entries whose id is asked for and whose price type
        // matches. Type 0 is therefore expected to yield only coins_100, and type 1 only
        // remove_ads; nope yields nothing.
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("coins_100", "remove_ads", "vip_month", "nope"));
        act.queryProducts(ids, 0);
        expect("coins_100=¥6.00");
        act.queryProducts(ids, 1);
        expect("remove_ads=¥12.00");
    }

    @Test
    public void queryProductsBeforeInitIAPCrashesInsteadOfFailing() {
        launch();
        act.queryProducts(new ArrayList<>(Arrays.asList("coins_100")), 0);
        assertThrows(NullPointerException.class, HuaweiActivityTest::idle);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyVerifiesTheResult() throws Exception {
        launch();
        init();
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("coins_100", "remove_ads", "vip_month"));
        act.queryProducts(ids, 0);
        act.queryProducts(ids, 1);
        idle();
        // Both queries are answered before the purchases start. Clearing the log leaves only the
        // buy outcome to check.
        seen.clear();
        assertEquals(1, buy("remove_ads").intent.getIntExtra("priceType", -1));
        assertEquals(2, buy("vip_month").intent.getIntExtra("priceType", -1));
        IntentForResult req = buy("coins_100");
        // 4002 is the request code expected for the payment screen, as 2001 is for login.
        assertEquals(4002, req.requestCode);
        assertEquals(0, req.intent.getIntExtra("priceType", -1));
        Configuration turned = new Configuration(act.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = 640;
        turned.screenHeightDp = 360;
        // Robolectric keeps the same instance through configurationChange only when the activity
        // declares that it handles these changes. assertSame checks this, so the pending payment
        // result reaches the instance that started the purchase.
        controller.configurationChange(turned);
        assertSame(act, controller.get());
        result(req, paid("coins_100", key));
        expect("bought coins_100 true");
    }

    @Test
    public void purchaseResultCodes() throws Exception {
        launch();
        init();
        seen.clear();
        IntentForResult req = buy("coins_100");
        // Three results are expected to report nothing: a signature from the wrong key, data that
        // is not JSON, and return code 60001.
        result(req, paid("coins_100", other));
        result(req, IapClient.payResult(0, "not json", sign(key, "not json")));
        result(req, IapClient.payResult(60001, null, null));
        expect();
        // Return code 60000 is expected to give OnIAPCancel.
        result(req, IapClient.payResult(60000, null, null));
        expect("cancel");
        IapClient.addOwnedPurchase(data("coins_100", 0), sign(key, data("coins_100", 0)));
        // Return code 60051 is expected to make the activity list owned type-0 purchases, which
        // holds the coins_100 entry added just above.
        result(req, IapClient.payResult(60051, null, null));
        expect("owned0[coins_100]");
    }

    @Test
    public void getPurchasesListsVerifiedOwnedIds() throws Exception {
        launch();
        init();
        seen.clear();
        IapClient.addOwnedPurchase(data("coins_100", 0), sign(key, data("coins_100", 0)));
        // gems is signed with other, so verification drops it. remove_ads has purchaseType 1, so
        // the stub leaves it out of a type-0 listing.
        IapClient.addOwnedPurchase(data("gems", 0), sign(other, data("gems", 0)));
        IapClient.addOwnedPurchase(data("remove_ads", 1), sign(key, data("remove_ads", 1)));
        act.getPurchases(0);
        expect("owned0[coins_100]");
    }

    @Test
    public void consumeUsesTheBoughtToken() throws Exception {
        launch();
        init();
        seen.clear();
        result(buy("coins_100"), paid("coins_100", key));
        // The owned entry carries token "t-coins_100", the same token as the purchase just bought,
        // so consume finds it and removes it.
        IapClient.addOwnedPurchase(data("coins_100", 0), sign(key, data("coins_100", 0)));
        act.consume("coins_100");
        idle();
        act.getPurchases(0);
        // The consume itself reports no callback. Only the purchase and the now empty listing
        // appear.
        expect("bought coins_100 true", "owned0[]");
        // Nothing with that token is owned any more, so the stub fails with 60052, which is
        // expected in the HuaweiIAP log.
        act.consume("coins_100");
        idle();
        assertTrue(ShadowLog.getLogsForTag("HuaweiIAP").stream()
                .anyMatch(l -> l.msg.equals("Consume purchase failed. return code 60052")));
    }

    @Test
    public void gotoMarketOpensTheMarket() {
        launch();
        act.gotoMarket("market://details?id=x");
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=x", i.getDataString());
        assertEquals("com.huawei.appmarket", i.getPackage());
    }

    @Test
    public void checkUpdatePopForced() {
        AppUpdateClient.setUpgradeInfo(new ApkUpgradeInfo());
        launch();
        // Clears the dialog that launch showed, so the latest dialog comes from checkUpdatePop.
        ShadowAlertDialog.reset();
        act.checkUpdatePop(true);
        // The stub dialog is cancelable exactly when the update is not forced.
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
    }

    @Test
    public void cipherUtilChecks() throws Exception {
        String s = sign(key, "abc");
        // One valid case, then an altered text, a different key, a null signature, a signature
        // that is not valid Base64 ("%%"), and a key string other than pub(key), all expected to
        // be rejected.
        assertTrue(CipherUtil.doCheck("abc", s, pub(key)));
        assertFalse(CipherUtil.doCheck("abd", s, pub(key)));
        assertFalse(CipherUtil.doCheck("abc", s, pub(other)));
        assertFalse(CipherUtil.doCheck("abc", null, pub(key)));
        assertFalse(CipherUtil.doCheck("abc", "%%", pub(key)));
        assertFalse(CipherUtil.doCheck("abc", s, "bm90IGEga2V5"));
    }
}
