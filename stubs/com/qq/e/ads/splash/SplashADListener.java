/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): events of a splash ad.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);
    void onADPresent();
    void onADClicked();
    void onADTick(long millisUntilFinished);
    void onADExposure();
    void onADDismissed();
    void onNoAD(AdError adError);
}
