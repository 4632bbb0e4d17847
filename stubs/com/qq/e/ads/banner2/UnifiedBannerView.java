/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): the banner view. A load answers on the main
 * looper: the ad (a plain grey panel) fills the view and onADReceive fires, or onNoAD while the
 * SDK is not initialised.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (!GDTADManager.getInstance().isInitialized()) {
                    listener.onNoAD(new AdError(AdError.NOT_INITIALISED, "SDK not initialised"));
                    return;
                }
                View ad = new View(getContext());
                ad.setBackgroundColor(Color.LTGRAY);
                addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
