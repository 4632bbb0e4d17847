package app.pay.ui;

import android.os.Message;
import android.util.Log;

import app.pay.core.WxPayHelper;

import com.alipay.sdk.app.PayTask;
import com.mellero.android.ppay.Manager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Handles the Alipay order reply (a0 30) on an OkHttp background thread. Any answer but code 0, or
 * a failed call, goes to Manager.onAliError.
 */
public class AliPayOrderCallback implements Callback {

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
            JSONObject jsonResp = new JSONObject(result);
            if (jsonResp.getInt("code") == 0) {
                onOrdered(jsonResp);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Manager.getInstance().onAliError("出错了！");
    }

    /**
     * Code 0: Alipay's pay call blocks, so it runs on a worker thread; its result map goes to
     * WxPayHelper.handler as message 1.
     */
    protected void onOrdered(JSONObject jsonResp) throws Exception {
        final String orderInfo = jsonResp.getString("order_info");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> payResult = new PayTask(Manager.getInstance().getActivity()).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = payResult;
                WxPayHelper.handler.sendMessage(msg);
            }
        }).start();
    }
}
