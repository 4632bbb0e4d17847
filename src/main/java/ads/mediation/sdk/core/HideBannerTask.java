package ads.mediation.sdk.core;

/**
 * Posted to the UI thread: hides or shows the banner sponsor's banner.
 */
public class HideBannerTask implements Runnable {

    public final AdHost host;
    public final boolean hide;

    @Override
    public void run() {
        host.bannerSponsor.adapter.setBannerHidden(hide);
    }

    public HideBannerTask(AdHost host, boolean hide) {
        this.host = host;
        this.hide = hide;
    }
}
