package app.ads.gdt;

import android.view.ViewGroup;

/**
 * Posted to the UI thread to take the banner's container off the screen and destroy its view.
 */
public class RemoveBannerTask implements Runnable {

    public final BannerAd banner;

    @Override
    public void run()
    {
        ((ViewGroup) banner.container.getParent()).removeView(banner.container);
        banner.bannerView.destroy();
    }

    public RemoveBannerTask(BannerAd banner) {
        this.banner = banner;
    }
}
