/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): video events of an interstitial or full-screen ad.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();
    void onVideoLoading();
    void onVideoCached();
    void onVideoReady(long duration);
    void onVideoStart();
    void onVideoPause();
    void onVideoComplete();
    void onVideoError(AdError adError);
    void onVideoPageOpen();
    void onVideoPageClose();
}
