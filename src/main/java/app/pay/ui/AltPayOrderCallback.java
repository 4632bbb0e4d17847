package app.pay.ui;

import app.pay.core.WxPayHelper;

import org.json.JSONObject;

/**
 * Handles the WeChat app-pay order reply (a0 31): code 0 goes to WeChat, anything else to
 * Manager.onAliError as for Alipay.
 */
public class AltPayOrderCallback extends AliPayOrderCallback {

    @Override
    protected void onOrdered(JSONObject jsonResp) {
        WxPayHelper.sendWxPay();
    }
}
