package app.pay.ui;

import android.util.Log;

import app.pay.core.WxPayHelper;

import com.mellero.android.ppay.Manager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Handles the WeChat app-pay order reply (a0 31) on an OkHttp background thread.
 */
public class AltPayOrderCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("PPay", e.getLocalizedMessage());
        Manager.getInstance().onAliError("出错了！");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Manager.log("received response " + response);
        try {
            if (new JSONObject(result).getInt("code") == 0) {
                WxPayHelper.sendWxPay();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Manager.getInstance().onAliError("出错了！");
    }
}
