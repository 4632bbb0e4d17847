package ads.mediation.sdk.core;

/**
 * Posted to the UI thread: docks the banner sponsor's banner at the top (0) or the bottom.
 */
public class BannerPositionTask implements Runnable {

    public final AdHost host;
    public final int position;

    @Override
    public void run() {
        host.bannerSponsor.adapter.setBannerPosition(position);
    }

    public BannerPositionTask(AdHost host, int position) {
        this.host = host;
        this.position = position;
    }
}
