/*
 * Wraps one reward video that loads in its constructor and joins AdManager's ready list on load.
 * On error it goes to the pending list for isRewardedVideoReady to retry, and after closing it
 * reloads itself.
 */
package app.ads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAd implements RewardVideoADListener {

    public RewardVideoAD rewardVideoAd;

    @Override
    public void onADLoad() {
        AdManager.getInstance().readyVideos.add(this);
        AdsManager.adsHandler.sendAdLoaded("RewardedVideo");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
        AdsManager.adsHandler.sendEvent("VideoShow");
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        AdsManager.adsHandler.sendEvent("Reward");
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {
        AdsManager.adsHandler.sendEvent("VideoClosed");
        // The same object reloads, so it returns to the ready list through onADLoad.
        rewardVideoAd.loadAD();
    }

    @Override
    public void onError(AdError adError) {
        AdsManager.adsHandler.sendError("Video "+adError.getErrorMsg());
    AdManager.getInstance().pendingVideos.add(this);
    }

    public RewardVideoAd(String videoId) {
        Log.d("GDT","cache video");

        // An empty id leaves rewardVideoAd null; no callback follows, so the object never joins
        // either list.
        if(TextUtils.isEmpty(videoId)) return;
        rewardVideoAd = new RewardVideoAD(AdsManager.unityActivity, videoId, this);
        rewardVideoAd.loadAD();
    }
}
