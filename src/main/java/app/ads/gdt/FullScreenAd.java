/*
 * Wraps one full-screen unified interstitial that keeps reloading itself and reports its state
 * into AdManager's full-screen lists. The constructor and every close call cacheAd, which destroys
 * any previous SDK ad and loads a new one. The ad counts as ready only when its video is cached,
 * not when it is received; onADReceive only attaches the media listener that delivers that event.
 * A failed load or a video error puts the object on the pending list, where
 * AdManager.isInterstitialReady calls cacheAd again.
 */
package app.ads.gdt;

import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class FullScreenAd implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    public String placementId;
    public UnifiedInterstitialAD interstitialAd;

    @Override
    public void onNoAD(AdError adError) {
        AdsManager.adsHandler.sendError("Interstitial "+adError.getErrorMsg());
        AdManager.getInstance().pendingFullScreens.add(this);
    }

    @Override
    public void onADReceive() {
        interstitialAd.setMediaListener(this);
        Log.d("GDT","fullscreen ad received");
    }

    @Override
    public void onVideoCached() {
        Log.d("GDT","fullscreen ad cached");
         AdManager.getInstance().readyFullScreens.add(this);
    }

    @Override
    public void onVideoComplete() {

    }

    public FullScreenAd(String placementId)
    {
        this.placementId = placementId;
        cacheAd();
    }

    /**
     * Final because the constructor calls it. The old SDK ad is closed and destroyed before being
     * replaced, so each object holds one live ad.
     */
    public final void cacheAd()
    {
        if (interstitialAd != null)
        {
            interstitialAd.close();
            interstitialAd.destroy();
        }
        Log.d("GDT","cache fullscreen");

        interstitialAd = new UnifiedInterstitialAD(AdsManager.unityActivity,placementId, this);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        interstitialAd.setVideoOption(videoOption);
        // The values 15 and 45 are passed as the SDK's minimum and maximum video duration.
        interstitialAd.setMinVideoDuration(15);
        interstitialAd.setMaxVideoDuration(45);

        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void onADOpened() {
        AdsManager.adsHandler.sendEvent("InterstitialShow");
    }

    @Override
    public void onADClosed() {
        AdsManager.adsHandler.sendEvent("InterstitialClosed");
        // Reloading on close lets the same object return to the ready list once its new video is
        // cached.
        cacheAd();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoError(AdError adError) {
        // An ad whose video failed to cache is reloaded like a failed load.
        AdManager.getInstance().pendingFullScreens.add(this);
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {
        Log.d("GDT","fullscreen ad video page closed");

    }

    @Override
    public void onADExposure() {

    }
}
