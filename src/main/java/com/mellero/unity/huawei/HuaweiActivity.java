/*
 * Bridges a Unity game to the HMS in-app purchase and app-update services. onCreate initialises
 * the IapHelper singleton, which starts the billing-environment check, and then starts an update
 * check. The Unity side must call initIAP before any purchase result arrives: it builds a
 * HuaweiIAPHandler on the calling thread's looper and registers it with IapHelper, and the other
 * public methods forward to IapHelper. Payment and sign-in screens report back through
 * onActivityResult, which verifies purchase data and posts action messages to the handler. The
 * handler maps each action to an IHuaweiClient callback on its looper thread.
 */
package com.mellero.unity.huawei;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.unity3d.player.UnityPlayerActivity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

public class HuaweiActivity extends UnityPlayerActivity {
    public static final String TAG = "HuaweiActivity";

    /**
     * Null until initIAP runs, yet onActivityResult posts cancel and bought events through it.
     */
    private HuaweiIAPHandler iapHandler;
    private IHuaweiClient client;
    /**
     * Filled by UpdateCallBack when an update is found, and read by checkUpdatePop to show the
     * dialog.
     */
    private ApkUpgradeInfo apkUpgradeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "init IAPHelper");
        // IapHelper.init works asynchronously; if the user must sign in, it launches a screen with
        // request code 2001 whose result comes back to onActivityResult below.
        IapHelper.getInstance().init(this);
        JosApps.getJosAppsClient(this, null).init();

        // 接收updateCallback为升级检查回调。
        UpdateCallBack updateCallBack = new UpdateCallBack(this);
        AppUpdateClient updateClient = JosApps.getAppUpdateClient(this);
        // 调用checkAppUpdate接口。
        updateClient.checkAppUpdate(this, updateCallBack);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "Activity result " + requestCode);
        // 4002 is the request code IapHelper.doPurchase uses for the payment screen; 4001 is
        // handled the same way. Without an Intent there is nothing to parse, so the purchase
        // branch is skipped.
        if ((requestCode == 4002 || requestCode == 4001) && data != null) {
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                case 60000: // 用户取消
                    Log.d(TAG, "user canceled");
                    // 用户取消支付下单，做下单取消处理
                    iapHandler.handleAction("IAPCancel");
                    break;
                // Both codes re-query owned type-0 purchases, so the client gets a PurchaseListed
                // refresh rather than a Bought event.
                case -1:
                case 60051: // 已经持有该商品
                    IapHelper.getInstance().getPurchases(0);
                    break;
                case 0: {
                    String inAppPurchaseDataStr = purchaseResultInfo.getInAppPurchaseData();
                    String inAppPurchaseDataSignature = purchaseResultInfo.getInAppDataSignature();
                    // If the purchase JSON fails to parse, productId stays empty, so the check
                    // below fails and "verify failed" is logged.
                    String productId = "";
                    int type = 0;
                    String token = null;
                    try {
                        InAppPurchaseData data1 = new InAppPurchaseData(inAppPurchaseDataStr);
                        productId = data1.getProductId();
                        type = data1.getPurchaseType();
                        token = data1.getPurchaseToken();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Bought is only reported when the signature of the raw purchase JSON verifies
                    // against the key that initIAP stored.
                    if (!TextUtils.isEmpty(productId) &&
                            CipherUtil.doCheck(inAppPurchaseDataStr, inAppPurchaseDataSignature, Key.getPublicKey())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", productId);
                        // This path always passes true, which reaches the client as the isNew
                        // argument of OnIAPBought.
                        bundle.putBoolean("new", true);
                        // Only purchase type 0 records its token, because IapHelper.consume
                        // returns early for any product without a stored token.
                        if (type == 0) {
                            IapHelper.getInstance().onBought(productId, token);
                        }

                        iapHandler.handleActionWithData("Bought", bundle);

                    } else {
                        Log.d(TAG, "verify failed");
                    }
                    break;
                }
                default: // 其他错误码
                    break;
            }
        }
        // Sign-in result for the check that IapHelper.isBillingSupported started. Missing data
        // yields 1 and a missing extra yields -1, so neither calls onLogin; only 0 marks billing
        // checked and replays the queued support check. 60054 is the code IapHelper treats as not
        // supported, and it is not logged here.
        if (requestCode == 2001) {
            int returnCode = data != null ? data.getIntExtra("returnCode", -1) : 1;
            if (returnCode == 0) {
                IapHelper.getInstance().onLogin();
            } else if (returnCode != 60054) {
                Log.d(TAG, "User cancel login");
            }
        }
        // The result of request 4005 is only logged when it is non-zero; no state changes.
        if (requestCode == 4005) {
            int returnCode = data != null ? data.getIntExtra("returnCode", -1) : 1;
            //returnCode为0是登录成功
            if (returnCode != 0) {
                Log.d(TAG, "Login failed");
            }
        }
    }

    /**
     * Must run on a thread with a Looper, since the handler is bound to Looper.myLooper() and
     * every client callback is delivered on that thread.
     */
    public void initIAP(String key, IHuaweiClient client) {
        iapHandler = new HuaweiIAPHandler(client, Looper.myLooper());
        // Sets the static key that signature checks here and in IapHelper.getPurchases verify
        // against.
        Key.publicKey = key;
        this.client = client;
        Log.d(TAG, "initIAP " + client);
        // If the billing check has already succeeded, setClient posts IAPReady at once, so
        // readiness reaches the client whether initIAP or the check finishes first.
        IapHelper.getInstance().setClient(iapHandler);
    }

    public void getPurchases(int type) {
        IapHelper.getInstance().getPurchases(type);
    }

    public void queryProducts(final ArrayList<String> productIds, final int type) {
        IapHelper.getInstance().queryProducts(productIds, type);

    }
    public void buy(String productId) {
        IapHelper.getInstance().doPurchase(productId);
    }

    public void consume(String productId) {
        IapHelper.getInstance().consume(productId);
    }

    /**
     * Runs on the UI thread. The intent is restricted to the market package, so only that app is
     * asked to open the URL.
     */
    public void gotoMarket(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent appIntent = new Intent(Intent.ACTION_VIEW);
                appIntent.setData(Uri.parse(url));
                appIntent.setPackage("com.huawei.appmarket");
                startActivity(appIntent);
            }
        });
    }

    public void showLog(String text) {
        Log.d(TAG, text);
    }
    /**
     * Each message carries its action name under "action" in the data Bundle and any payload in
     * msg.obj. handleMessage turns the name into a number, then the number into an IHuaweiClient
     * call.
     */
    class HuaweiIAPHandler extends Handler {
        private IHuaweiClient client;

        public HuaweiIAPHandler(IHuaweiClient client, Looper looper) {
            super(looper);
            this.client = client;
        }

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String msgType = data.getString("action");
            // An action name not listed below leaves -1, so no callback fires.
            int action = -1;
            switch (msgType) {
                case "IAPReady":
                    action = 2;
                    break;
                case "IAPCancel":
                    action = 0;
                    break;
                case "Bought":
                    action = 3;
                    break;
                case "ProductsListed":
                    action = 5;
                    break;
                case "PurchaseListed":
                    action = 4;
                    break;
                case "Error":
                    action = 1;
                    break;
            }


            switch (action) {
                case 0:
                    client.OnIAPCancel();
                    break;
                case 1:
                    client.OnIAPFailed(data.getString("error"));
                    break;
                case 2:
                    client.OnIAPReady();
                    break;
                case 3:
                    // msg.obj is the Bundle passed to handleActionWithData, holding "productId"
                    // and "new".
                    Bundle bundle = (Bundle)msg.obj;
                    client.OnIAPBought(bundle.getString("productId"), bundle.getBoolean("new"));
                    break;
                case 4:
                    // Built by IapHelper.getPurchases: "type" is the queried price type and "ids"
                    // holds the product ids that passed verification.
                    Bundle purchaseBundle = (Bundle)msg.obj;
                    ArrayList<String> list = new ArrayList<>();
                    String[] ids = purchaseBundle.getStringArray("ids");
                    for (int i = 0; i < ids.length; i++) {
                        list.add(ids[i]);

                    }
                    client.OnIAPPurchasesListed(purchaseBundle.getInt("type"), list);
                    break;
                case 5:
                    // Payload is the list of ProductDetail that IapHelper.queryProducts builds.
                    client.OnIAPDetailListed((ArrayList<IapHelper.ProductDetail>)msg.obj);
                default:
                    break;
            }
        }

        /**
         * Posts with no obj, so use it only for actions whose case reads nothing from msg.obj,
         * such as IAPReady and IAPCancel.
         */
        public void handleAction(String action) {
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("action", action);
            msg.setData(data);
            sendMessage(msg);

        }
        /**
         * The text goes under "error", which the Error case passes to OnIAPFailed.
         */
        public void handleError(String error) {
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("action", "Error");
            data.putString("error", error);
            msg.setData(data);
            sendMessage(msg);
        }

        /**
         * obj must match what the action's case casts it to: a Bundle for Bought and
         * PurchaseListed, an ArrayList of ProductDetail for ProductsListed.
         */
        public void handleActionWithData(String action, Object obj) {
            Message msg = Message.obtain();
            msg.obj = obj;
            Bundle data = new Bundle();
            data.putString("action", action);
            msg.setData(data);
            sendMessage(msg);
        }
    }

    /**
     * Shows the last upgrade info stored by UpdateCallBack; isForce is passed through to the
     * dialog.
     */
    public void checkUpdatePop(boolean isForce) {
        AppUpdateClient updateClient = JosApps.getAppUpdateClient(this);
        updateClient.showUpdateDialog(this, apkUpgradeInfo, isForce);
    }

   /**
    * Static nested class, so the activity is reached only through the explicit apiActivity field.
    */
   private static class UpdateCallBack implements CheckUpdateCallBack {
        private HuaweiActivity apiActivity;
        private static final int DEFAULT_VALUE = 113322;

        private UpdateCallBack(HuaweiActivity apiActivity) {
            this.apiActivity = apiActivity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // 113322 is only a fallback for an absent extra, so it shows up in the log line
                // below instead of a real status or cause.
                int status = intent.getIntExtra("status", DEFAULT_VALUE);
                int rtnCode = intent.getIntExtra("failcause", DEFAULT_VALUE);
                // 获取错误码描述信息
                String rtnMessage = intent.getStringExtra("failreason");
                // 获取升级信息，升级信息为ApkUpgradeInfo Bean
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                // Only a real ApkUpgradeInfo is stored and triggers a non-forced dialog; in every
                // case the status is logged.
                if (info instanceof ApkUpgradeInfo) {
                    apiActivity.showLog("There is a new update");
                    apiActivity.apkUpgradeInfo = (ApkUpgradeInfo) info;

                    apiActivity.checkUpdatePop(false);
                }
                apiActivity.showLog("onUpdateInfo status: " + status + ", rtnCode: " + rtnCode + ", rtnMessage: " + rtnMessage);
            }
        }

        /**
         * Market install and store error callbacks are left empty, so those outcomes are ignored.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }

    /**
     * Implemented on the Unity side; HuaweiIAPHandler invokes these methods on the looper of the
     * thread that called initIAP.
     */
    interface IHuaweiClient {
        void OnIAPReady();
        void OnIAPPurchasesListed(int type, ArrayList<String> list);
        void OnIAPDetailListed(ArrayList<IapHelper.ProductDetail> list);
        void OnIAPBought(String productId, boolean isNew);
        void OnIAPFailed(String errorMsg);
        void OnIAPCancel();
    }

}
