package ads.mediation.sdk.core;

/**
 * Posted to the UI thread: the banner sponsor destroys its banner.
 */
public class RemoveBannerTask implements Runnable {

    public final AdHost host;

    @Override
    public void run() {
        host.bannerSponsor.adapter.destroyBanner();
    }

    public RemoveBannerTask(AdHost host) {
        this.host = host;
    }
}
