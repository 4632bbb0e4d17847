/*
 * Takes the ads-config HTTP answer on an OkHttp thread, checks it and saves it, then moves to the
 * UI thread to start the ads with it. A failed call or a bad body gives an empty AdHost and a
 * "SplashComplete" event. A good body is written to adsConfig.txt, then parsed and, if enabled,
 * preloaded. The shared manager.configLoaded flag makes both UI-thread paths do nothing once a
 * config has been loaded.
 */
package ads.mediation.sdk.core;

import android.content.Context;

import com.mellero.unity.ads.AdsManager;

import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the ads-config request. A good answer (a JSON object) is saved for the next launch;
 * it is used now only when no saved config was loaded.
 */
public class RemoteConfigCallback implements Callback {

    public final AdsManager manager;

    public RemoteConfigCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With a saved config the game is already under way. Without one, ads stay off.
                if (manager.configLoaded) return;
                manager.adsConfig = new AdHost();
                AdsManager.adsHandler.sendEvent("SplashComplete");
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body;
        try {
            body = response.body().string();
            if (!response.isSuccessful()) throw new IOException("config answer " + response.code());
            // The body is parsed here only to check that it is a JSON object; a non-object throws,
            // goes down the failure path and is not saved.
            new JSONObject(body);
            // MODE_PRIVATE replaces any earlier saved config with this answer.
            FileOutputStream output = AdsManager.unityActivity.openFileOutput("adsConfig.txt", Context.MODE_PRIVATE);
            output.write(body.getBytes(Charset.forName("utf-8")));
            output.close();
        } catch (Exception e) {
            // A bad status, an unreadable body or a failed write all take the same path as a
            // failed call.
            onFailure(call, new IOException(e));
            return;
        }
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (manager.configLoaded) return;
                try {
                    manager.adsConfig = AdHost.parse(body);
                } catch (Exception e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                // The flag is set only after a successful parse, so a parse failure still falls
                // back to an empty config.
                manager.configLoaded = true;
                if (manager.adsConfig.enabled) manager.adsConfig.preload();
                else AdsManager.adsHandler.sendEvent("SplashComplete");
            }
        });
    }
}
