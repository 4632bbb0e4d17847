package app.ads.gdt;

import com.mellero.unity.ads.AdsManager;

/**
 * Posted to the UI thread to show a cached full-screen interstitial.
 */
public class ShowFullScreenTask implements Runnable {

    public final FullScreenAd fullScreenAd;

    @Override
    public void run()
    {
        fullScreenAd.interstitialAd.showFullScreenAD(AdsManager.unityActivity);
    }

    public ShowFullScreenTask(FullScreenAd fullScreenAd) {
        this.fullScreenAd = fullScreenAd;
    }
}
