/*
 * Polls the server for the result of one payment. The constructor builds a signed request body
 * once and sends the first query at once. A failed call, an empty body, a missing code or any code
 * other than 1 schedules another query after 5, then 10, then 20 seconds, each wait on a new
 * thread. Code 1 reports the bought product to Manager.onBought and stops. If the third retry also
 * fails, Manager.queryFailed is called, so at most four queries are sent.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.mellero.android.ppay.Manager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class PayQueryTask {
    public int[] delays = new int[] { 5, 10, 20 };
    /**
     * Read once at construction; delays is already set because it is declared first, and replacing
     * delays later does not change this value.
     */
    public final int maxRetries = delays.length;
    public int attempts;
    public String url, body, tradeNo;
    public int channel;

    public PayQueryTask(String url, String appId, String tradeNo, String extra, int channel) {
        this.tradeNo = tradeNo;
        this.url = url;
        this.channel = channel;
        this.body = "";
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("a0", "3");
            jsonParams.put("a1", appId);
            jsonParams.put("a2", tradeNo);
            jsonParams.put("a3", extra);
            jsonParams.put("a4", String.valueOf(channel));
            jsonParams.put("ver", "1.0.0.2");

            String sign = PayApi.sign(jsonParams);
            jsonParams.put("sign", sign);

            this.body = jsonParams.toString();
        } catch (Exception e) { }

        this.attempts = 0;

        // If building the JSON failed, body stays empty and no query is ever sent.
        if (TextUtils.isEmpty(this.body)) {
            return;
        }
        this.query();
    }

    public final void query() {
        Manager.log("PayQueryTask", "开始查询支付结果");
        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), this.body);
        Request request = new Request.Builder()
                .url(this.url).post(body).build();
        new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                scheduleRetry();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread. A parse error falls through to a retry, like any other
                // non-success answer.
                String result = response.body().string();
                Manager.log("PayQueryTask", "parse result " + result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonResp = new JSONObject(result);
                        if (jsonResp.has("code")) {
                            int respCode = jsonResp.getInt("code");
                            if (respCode == 1) {
                                String prodId = jsonResp.getString("id");
                                Manager.getInstance().onBought(tradeNo, prodId);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                scheduleRetry();
            }
        });
    }

    public final void scheduleRetry() {
        this.attempts++;
        // Trace: attempts 1, 2 and 3 wait 5, 10 and 20 seconds; attempt 4 exceeds maxRetries of 3
        // and gives up.
        if (this.attempts > this.maxRetries) {
            Manager.log("PayQueryTask", "已达到最大查询次数");
            Manager.getInstance().queryFailed(tradeNo, channel);
        } else {
            Manager.log("PayQueryTask", "" + delays[this.attempts - 1] + "秒后再次查询");
            // Computed as an int and then widened to long, for example 20 * 1000 = 20000.
            long ms = delays[this.attempts - 1] * 1000;
            Runnable retryRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(ms);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    query();
                }
            };
            new Thread(retryRunnable).start();
        }
    }
}
