package app.ads.gdt;

/**
 * Posted to the UI thread to show a received interstitial.
 */
public class ShowInterstitialTask implements Runnable {

    public final InterstitialAd interstitialAd;

    @Override
    public void run()
    {
        interstitialAd.interstitialAd.show();
    }

    public ShowInterstitialTask(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
