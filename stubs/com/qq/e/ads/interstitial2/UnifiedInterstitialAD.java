/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): an interstitial / full-screen ad. A load answers
 * on the main looper: onADReceive (and, for a full-screen load, onVideoCached through the media
 * listener), or onNoAD while the SDK is not initialised. A shown ad opens, then closes.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int videoPlayPolicy;
    private int minVideoDuration;
    private int maxVideoDuration;
    private boolean loaded;
    private boolean showing;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * These video settings are only stored and no load reads them, whereas the SDK applies them to
     * video fills.
     */
    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setVideoPlayPolicy(int policy) {
        videoPlayPolicy = policy;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /** The stand-in's fill is a plain image ad (pattern type 1). */
    public int getAdPatternType() {
        return 1;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(final boolean fullScreen) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (!GDTADManager.getInstance().isInitialized()) {
                    listener.onNoAD(new AdError(AdError.NOT_INITIALISED, "SDK not initialised"));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                if (fullScreen && mediaListener != null) mediaListener.onVideoCached();
            }
        });
    }

    public void show() {
        open();
    }

    public void showFullScreenAD(Activity activity) {
        open();
    }

    private void open() {
        if (!loaded || destroyed) return;
        loaded = false;
        showing = true;
        listener.onADOpened();
        listener.onADExposure();
        // The ad closes itself on the next main-loop turn, whereas in the SDK it stays until the
        // user or close() ends it.
        main.post(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    public void close() {
        if (!showing) return;
        showing = false;
        listener.onADClosed();
    }

    public void destroy() {
        destroyed = true;
    }
}
