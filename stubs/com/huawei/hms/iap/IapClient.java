/*
 * Stand-in for the HMS in-app purchase client (com.huawei.hms.iap.IapClient). Every call answers
 * on the main looper through its Task. The environment is ready; products come from the catalogue
 * stubs/data/huawei-products.json (ids not in it, or of another price type, are left out); nothing
 * is owned, so a consume fails, and the payment screen it starts pays nothing. Only a test's own
 * calls (the static methods below) change that.
 */
package com.huawei.hms.iap;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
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
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class IapClient {
    /**
     * Only two price types are defined in this stub. The HMS PriceType interface also defines
     * IN_APP_SUBSCRIPTION as 2.
     */
    public interface PriceType {
        int IN_APP_CONSUMABLE = 0;
        int IN_APP_NONCONSUMABLE = 1;
    }

    private static final String CATALOGUE = "stubs/data/huawei-products.json";
    private static final String EXTRA_RETURN_CODE = "returnCode";
    private static final String EXTRA_DATA = "inAppPurchaseData";
    private static final String EXTRA_SIGNATURE = "inAppDataSignature";

    /** The failing status of a consume whose token no owned purchase has. */
    private static final int PRODUCT_NOT_OWNED = 60052;

    private static int envFailure;
    private static final List<String[]> owned = new ArrayList<>();

    /** Test's own call: forget failures and owned purchases. */
    public static void reset() {
        envFailure = 0;
        owned.clear();
    }

    /** Test's own call: isEnvReady fails with this code; 60050 (not logged in) offers the login screen. */
    public static void failEnvReady(int code) {
        envFailure = code;
    }

    /** Test's own call: the account owns this purchase data with this signature. */
    public static void addOwnedPurchase(String inAppPurchaseData, String signature) {
        owned.add(new String[]{inAppPurchaseData, signature});
    }

    /** Test's own call: the result the payment screen hands back. */
    public static Intent payResult(int returnCode, String inAppPurchaseData, String signature) {
        return new Intent().putExtra(EXTRA_RETURN_CODE, returnCode)
                .putExtra(EXTRA_DATA, inAppPurchaseData).putExtra(EXTRA_SIGNATURE, signature);
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return answer(new Callable<IsEnvReadyResult>() {
            @Override
            public IsEnvReadyResult call() throws Exception {
                if (envFailure != 0) {
                    Intent login = envFailure == 60050 ? new Intent("com.huawei.hms.account.LOGIN") : null;
                    throw new IapApiException(new Status(envFailure, login));
                }
                return new IsEnvReadyResult();
            }
        });
    }

    public Task<ProductInfoResult> obtainProductInfo(final ProductInfoReq req) {
        return answer(new Callable<ProductInfoResult>() {
            @Override
            public ProductInfoResult call() throws Exception {
                // Unlike HMS, which fetches product details from the store server, this stub reads
                // a local JSON file resolved against the process working directory. Its answer
                // always carries return code 0.
                JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(Paths.get(CATALOGUE)), "UTF-8"));
                List<ProductInfo> products = new ArrayList<>();
                for (int i = 0; i < catalogue.length(); i++) {
                    JSONObject item = catalogue.getJSONObject(i);
                    if (item.getInt("priceType") == req.getPriceType()
                            && req.getProductIds().contains(item.getString("productId"))) {
                        products.add(new ProductInfo(item.getString("productId"), item.getString("price"),
                                item.getInt("priceType")));
                    }
                }
                return new ProductInfoResult(0, null, products);
            }
        });
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(final OwnedPurchasesReq req) {
        return answer(new Callable<OwnedPurchasesResult>() {
            @Override
            public OwnedPurchasesResult call() throws Exception {
                List<String> data = new ArrayList<>();
                List<String> signatures = new ArrayList<>();
                for (String[] purchase : owned) {
                    if (new InAppPurchaseData(purchase[0]).getPurchaseType() == req.getPriceType()) {
                        data.add(purchase[0]);
                        signatures.add(purchase[1]);
                    }
                }
                return new OwnedPurchasesResult(data, signatures);
            }
        });
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(final PurchaseIntentReq req) {
        return answer(new Callable<PurchaseIntentResult>() {
            @Override
            public PurchaseIntentResult call() {
                Intent pay = new Intent("com.huawei.hms.iap.PAY")
                        .putExtra("productId", req.getProductId()).putExtra("priceType", req.getPriceType());
                return new PurchaseIntentResult(new Status(0, pay));
            }
        });
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(final ConsumeOwnedPurchaseReq req) {
        return answer(new Callable<ConsumeOwnedPurchaseResult>() {
            @Override
            public ConsumeOwnedPurchaseResult call() throws Exception {
                for (int i = owned.size() - 1; i >= 0; i--) {
                    if (new InAppPurchaseData(owned.get(i)[0]).getPurchaseToken().equals(req.getPurchaseToken())) {
                        owned.remove(i);
                        return new ConsumeOwnedPurchaseResult();
                    }
                }
                throw new IapApiException(new Status(PRODUCT_NOT_OWNED, null));
            }
        });
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra(EXTRA_RETURN_CODE, -1),
                data.getStringExtra(EXTRA_DATA), data.getStringExtra(EXTRA_SIGNATURE));
    }

    private <T> Task<T> answer(final Callable<T> work) {
        final Task<T> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = work.call();
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                task.setResult(result);
            }
        });
        return task;
    }
}
