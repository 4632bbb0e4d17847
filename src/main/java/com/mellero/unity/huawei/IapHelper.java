/*
 * Wraps the HMS IapClient for the activity. init resets state and calls isBillingSupported, which
 * creates iapClient and asks whether the environment is ready. On success it marks the status
 * CHECKED and posts IAPReady. If sign-in is needed, it queues the check and launches the sign-in
 * screen, and HuaweiActivity calls onLogin when that succeeds. Product and purchase queries post
 * their results through the handler. doPurchase launches a payment screen whose result returns
 * through the activity. consume uses the tokens recorded by onBought and getPurchases. Only
 * NOT_SUPPORT blocks getPurchases, queryProducts and doPurchase; UNKNOWN does not.
 */
package com.mellero.unity.huawei;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Process-wide singleton. init resets all cached ids, tokens and status, and creates iapClient, so
 * it must run before getPurchases, queryProducts, doPurchase or consume.
 */
public class IapHelper {
    private static final String TAG = "HuaweiIAP";

    /**
     * Set by setClient. onBillingSupportChecked skips posting while this is null, and setClient
     * posts IAPReady itself if the check is already done.
     */
    private HuaweiActivity.HuaweiIAPHandler client;
    private IapClient iapClient;
    private SupportStatus supportStatus;
    /**
     * Actions that were waiting for sign-in; onLogin replays them and then clears the list.
     */
    private ArrayList<String> pendingActions;
    private Activity activity;
    /**
     * nonconsumeIds and consumeIds are filled by queryProducts and read by doPurchase to choose a
     * price type. Repeat queries append duplicates, which contains() tolerates.
     */
    private ArrayList<String> nonconsumeIds;
    /**
     * Maps product id to purchase token. It is written by onBought and by type-0 getPurchases, and
     * read by consume.
     */
    private Map<String, String> purchaseDataMap;
    private ArrayList<String> consumeIds;
    private ArrayList<String> subsIds;

    /**
     * UNKNOWN after init; CHECKED after the environment is ready or sign-in succeeds; NOT_SUPPORT
     * only after return code 60054.
     */
    public enum SupportStatus {
        UNKNOWN,
        CHECKED,
        NOT_SUPPORT
    }

    private final String ACTION_CHECK_SUPPORT = "checkSupport";
    private final String ACTION_QUERY_PRODUCTS = "queryProducts";


    static private IapHelper instance;
    /**
     * Created on the first call and reused afterwards; init must still be called to set up its
     * state.
     */
    static public IapHelper getInstance() {
        if (instance == null) {
            instance = new IapHelper();
        }
        return instance;
    }

    public void init(Activity activity) {
        nonconsumeIds = new ArrayList<>();
        purchaseDataMap = new HashMap<>();
        consumeIds = new ArrayList<>();
        subsIds = new ArrayList<>();
        this.activity = activity;
        pendingActions = new ArrayList<>();
        supportStatus = SupportStatus.UNKNOWN;
        // Returns before the check finishes; the outcome arrives later through task listeners.
        isBillingSupported();

    }

    public void onBought(String productId, String purchaseToken) {
        purchaseDataMap.put(productId, purchaseToken);
    }

    /**
     * Called by HuaweiActivity when the sign-in screen returns code 0. A queued support check is
     * replayed through onBillingSupportChecked, which posts IAPReady if a handler is set.
     */
    public void onLogin() {
        supportStatus = SupportStatus.CHECKED;
        for (String action : pendingActions) {
            switch (action) {
                case ACTION_CHECK_SUPPORT:
                    onBillingSupportChecked();
                    break;
                case ACTION_QUERY_PRODUCTS:
                    break;
            }
        }
        // Cleared so that a later sign-in does not replay the same actions again.
        pendingActions.clear();
    }

    public void setClient(HuaweiActivity.HuaweiIAPHandler client) {
        this.client=client;
        if (supportStatus == SupportStatus.CHECKED) {
            client.handleAction("IAPReady");
        }

    }

    public void onBillingSupportChecked() {
        Log.d(TAG, "billing supported checked " + client);
        supportStatus = SupportStatus.CHECKED;
        if (client != null) {
            client.handleAction("IAPReady");

        }
    }

    public void getPurchases(final int type) {
        if (supportStatus == SupportStatus.NOT_SUPPORT) {
            return;
        }
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(type);
        // Needs the iapClient that isBillingSupported creates, so init must have run first.
        Task<OwnedPurchasesResult> task = iapClient.obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // Obtain the execution result.
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    ArrayList<String> ids = new ArrayList<>();
                    // The data and signature lists are parallel: the signature at index i belongs
                    // to the purchase at index i.
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        String inAppPurchaseDataSignature = result.getInAppSignature().get(i);
                        String publicKey = Key.getPublicKey();
                        boolean checkSuccess = CipherUtil.doCheck(inAppPurchaseData, inAppPurchaseDataSignature, publicKey);
                        if (checkSuccess) {
                            try {
                                InAppPurchaseData purchaseData = new InAppPurchaseData(inAppPurchaseData);
                                // Only items whose purchase state is 0 are reported and have their
                                // tokens recorded.
                                if (purchaseData.getPurchaseState() == 0) {
                                    ids.add(purchaseData.getProductId());

                                    // Tokens are recorded only for type-0 queries, matching what
                                    // HuaweiActivity does after a purchase, so consume can act on
                                    // those products later.
                                    if (type == 0) {
                                        purchaseDataMap.put(purchaseData.getProductId(), purchaseData.getPurchaseToken());
                                    }

                                }

                            } catch (JSONException error) {

                            }

                        } else {
                            Log.d(TAG, "verified failed ");
                        }

                    }


                    // Posted even when empty. For example, 3 items where 1 fails verification
                    // gives an "ids" array of 2. If the result or its data list is null, nothing
                    // is posted.
                    Bundle bundle = new Bundle();
                    String[] strings = ids.toArray(new String[ids.size()]);
                    bundle.putInt("type", type);
                    bundle.putStringArray("ids", strings);
                    client.handleActionWithData("PurchaseListed", bundle);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures are only logged; no Error message reaches the client.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Log.d(TAG, "getPurchases failed " + apiException.getStatusCode());
                }
            }
        });
    }

    public void queryProducts(final ArrayList<String> productIds, final int type) {
        if (supportStatus == SupportStatus.NOT_SUPPORT) {
            return;
        }
        ProductInfoReq req = new ProductInfoReq();
        req.setPriceType(type);
        req.setProductIds(productIds);
        Task<ProductInfoResult> task = iapClient.obtainProductInfo(req);
        task.addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
            @Override
            public void onSuccess(ProductInfoResult result) {
                if (result == null) {
                    return;
                }
                // A non-zero return code logs the message and posts nothing to the client.
                if (result.getReturnCode() != 0) {
                    Log.d(TAG, "Query products info failed " + result.getErrMsg());
                    return;
                }
                // Obtain the result information.
                List<ProductInfo> productList = result.getProductInfoList();
                ArrayList<ProductDetail> details = new ArrayList<>();
                // Sorts ids into the consumable and non-consumable lists that doPurchase reads.
                // Other price types only appear in details.
                for (ProductInfo item: productList) {
                            if (item.getPriceType() == IapClient.PriceType.IN_APP_NONCONSUMABLE) {
                                nonconsumeIds.add(item.getProductId());
                            } else if (item.getPriceType() == IapClient.PriceType.IN_APP_CONSUMABLE) {
                                consumeIds.add(item.getProductId());
                            }

                            details.add(new ProductDetail (item.getProductId(), item.getPrice()));

                }
                client.handleActionWithData("ProductsListed", details);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Shows the failure message to the user before logging the status code.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Log.d(TAG, "queryPurchase failed with error " + apiException.getStatusCode());
                }
            }
        });
    }

    private void isBillingSupported() {
        Log.d(TAG, "check billing");
        // The only place iapClient is created.
        iapClient = Iap.getIapClient(activity);
        Task<IsEnvReadyResult> task = iapClient.isEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                onBillingSupportChecked();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    Status status = ((IapApiException) e).getStatus();
                    int returnCode = status.getStatusCode();
                    Log.d("isBillingSupported", "returnCode: " + returnCode);
                    switch (returnCode) {
                        // Sign-in is needed: the check is queued so that onLogin replays it, and
                        // the sign-in screen opens with request code 2001. If there is no
                        // resolution, the status stays UNKNOWN.
                        case 60050:
                            // 如果没有登录帐号，则引导用户登录帐号。
                            if (status.hasResolution()) {
                                try {
                                    pendingActions.add(ACTION_CHECK_SUPPORT);
                                    status.startResolutionForResult(activity,  2001);
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }
                            break;
                        // From here on getPurchases, queryProducts and doPurchase return at once.
                        // Any other failure code leaves the status UNKNOWN.
                        case 60054:
                            supportStatus = SupportStatus.NOT_SUPPORT;
                            Toast.makeText(activity, "not support in this country", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    private void startResolutionForResult(Status status, int requestCode) {
        if(status == null) {
            Log.e(TAG, "status is null");
            return;
        }
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException exp) {
                Log.e(TAG, exp.getMessage());
            }
        } else {
            Log.e(TAG, "intent is null");
        }
    }

    public void doPurchase(final String productId) {
        if (supportStatus == SupportStatus.NOT_SUPPORT) {
            return;
        }
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        // Uses the lists filled by queryProducts: consumable if listed there, else non-consumable
        // if listed there, else 2. For example, a product never queried gets 2.
        int priceType = consumeIds.contains(productId)?IapClient.PriceType.IN_APP_CONSUMABLE:(
                nonconsumeIds.contains(productId)?IapClient.PriceType.IN_APP_NONCONSUMABLE:2
        );
        req.setPriceType(priceType);
        Task<PurchaseIntentResult> task = iapClient.createPurchaseIntent(req);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                if (result == null) {
                    return;
                }
                Status status = result.getStatus();
                // Opens the payment screen with request code 4002; HuaweiActivity.onActivityResult
                // verifies the result and reports Bought. If there is no resolution, nothing
                // happens.
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, 4002);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed purchase intent is only logged; the client gets no callback.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    Log.d(TAG, "getBuyIntent return Code " + returnCode);
                } else {
                    Log.e(TAG, e.getMessage());
                }

            }
        });
    }

    public void consume(String productId) {
        // Only products whose token was recorded can be consumed; all others return silently with
        // no callback.
        if (!purchaseDataMap.containsKey(productId)) {
            return;
        }
        // Initialize the parameters required by the consumption API.
        ConsumeOwnedPurchaseReq consumeOwnedPurchaseReq = new ConsumeOwnedPurchaseReq();
        // Obtain Purchase Token, which uniquely identifies a payment receipt.
        String token = purchaseDataMap.get(productId);
        // Also stops when the stored token is null or empty.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        consumeOwnedPurchaseReq.setPurchaseToken(token);
        // Initiate a network request.
        Task<ConsumeOwnedPurchaseResult> task = iapClient.consumeOwnedPurchase(consumeOwnedPurchaseReq);
        // Success is only logged and the token stays in purchaseDataMap; neither outcome is
        // reported to the client.
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                // Obtain the execution result.
                Log.d(TAG, "Consume success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Processing logic when an exception occurs
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    // Obtain returnCode.
                    int returnCode = apiException.getStatusCode();
                    Log.d(TAG, "Consume purchase failed. return code " + returnCode);
                } else {
                    Log.d(TAG, "Consume failed with error " + e.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * Carries a product id and the price string from ProductInfo.getPrice. A list of these is the
     * payload of ProductsListed and is passed to OnIAPDetailListed.
     */
    class ProductDetail {
        public String productId;
        public String price;
        public ProductDetail(String productId, String price) {
            this.productId = productId;
            this.price = price;
        }
    }
}
