/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): a rewarded video. A load answers on the main
 * looper with onADLoad and onVideoCached, or onError while the SDK is not initialised. A shown
 * video opens, plays to the end, rewards and closes.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!GDTADManager.getInstance().isInitialized()) {
                    listener.onError(new AdError(AdError.NOT_INITIALISED, "SDK not initialised"));
                    return;
                }
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(AdError.NOT_LOADED, "no video loaded"));
            return;
        }
        loaded = false;
        listener.onADShow();
        listener.onADExpose();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onReward();
                listener.onADClose();
            }
        });
    }
}
