package ads.mediation.sdk.core;

/**
 * Posted to the UI thread: every enabled sponsor caches its interstitials and videos.
 */
public class CacheAdsTask implements Runnable {

    public final AdHost host;

    @Override
    public void run() {
        for (AdHost.Sponsor sponsor : host.sponsors) {
            if (sponsor.enabled) sponsor.adapter.cacheAds();
        }
    }

    public CacheAdsTask(AdHost host) {
        this.host = host;
    }
}
