/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): a splash ad. fetchAndShowIn answers on the main
 * looper: the ad (a plain grey panel) presents in the container and is then dismissed, or onNoAD
 * fires while the SDK is not initialised.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!GDTADManager.getInstance().isInitialized()) {
                    listener.onNoAD(new AdError(AdError.NOT_INITIALISED, "SDK not initialised"));
                    return;
                }
                View ad = new View(activity);
                ad.setBackgroundColor(Color.LTGRAY);
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                listener.onADExposure();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                });
            }
        });
    }
}
