/*
 * Wraps one unified interstitial that loads in its constructor and reloads itself after each
 * close. Unlike FullScreenAd, it is marked ready as soon as the ad is received, and it reports the
 * load to the host. A failed load puts it on AdManager's pending list for the next readiness
 * check. An empty placement id leaves interstitialAd null, and nothing is loaded or listed.
 */
package app.ads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAd implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    public UnifiedInterstitialAD interstitialAd;

    @Override
    public void onADReceive() {
        // This object is set as media listener only for pattern type 2, and its media callbacks
        // are all empty.
        if (interstitialAd.getAdPatternType() == 2) {
            interstitialAd.setMediaListener(this);
        }

        AdManager.getInstance().readyInterstitials.add(this);
        AdsManager.adsHandler.sendAdLoaded("Interstitial");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // Both this class and FullScreenAd prefix errors with Interstitial, so the host cannot
        // tell them apart by message.
        AdsManager.adsHandler.sendError("Interstitial "+adError.getErrorMsg());
        AdManager.getInstance().pendingInterstitials.add(this);
    }

    @Override
    public void onADOpened() {
        AdsManager.adsHandler.sendEvent("InterstitialShow");
    }

    @Override
    public void onADClosed() {
        // Options are set again before every load, matching the constructor and AdManager's retry
        // path.
        configureVideo();
        interstitialAd.loadAD();
        AdsManager.adsHandler.sendEvent("InterstitialClosed");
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

    /**
     * Final because the constructor calls it; interstitialAd must already exist.
     */
    public final void configureVideo()
    {
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)//设置视频在播放时是否静音
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//设置视频是否在有wifi的情况下自动播放
                .build();
        interstitialAd.setVideoOption(option);

        interstitialAd.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);

    }

    public InterstitialAd(String placementId) {
        Log.d("GDT","cache interstitial "+placementId);
        if(TextUtils.isEmpty(placementId)) return;
        interstitialAd = new UnifiedInterstitialAD(AdsManager.unityActivity,placementId,this);
        configureVideo();
        interstitialAd.loadAD();
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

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
    public void onADExposure() {

    }
}
