package app.ads.gdt;

import com.mellero.unity.ads.AdsManager;

/**
 * Posted to the UI thread to show the host's current full-screen interstitial.
 */
public class ShowFullScreenTask implements Runnable {

    public final FullScreenAd host;

    @Override
    public void run()
    {
        host.interstitialAd.showFullScreenAD(AdsManager.unityActivity);
    }

    public ShowFullScreenTask(FullScreenAd host) {
        this.host = host;
    }
}
