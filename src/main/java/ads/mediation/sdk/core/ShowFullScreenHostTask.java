package ads.mediation.sdk.core;

import com.mellero.unity.ads.AdsManager;

/**
 * Posted to the UI thread once the permissions are answered: the first enabled sponsor shows the
 * splash, which ends in "SplashComplete"; with none, the splash is complete at once.
 */
public class ShowFullScreenHostTask implements Runnable {

    public final AdHost host;

    @Override
    public void run() {
        for (AdHost.Sponsor sponsor : host.sponsors) {
            if (sponsor.enabled) {
                sponsor.adapter.showSplash();
                return;
            }
        }
        AdsManager.adsHandler.sendEvent("SplashComplete");
    }

    public ShowFullScreenHostTask(AdHost host) {
        this.host = host;
    }
}
