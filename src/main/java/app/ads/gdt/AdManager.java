/*
 * Singleton bridge from the host's ad calls to the GDT SDK. init parses a JSON config into
 * placement ids and cache counts and starts the SDK; cacheAds then creates the ad objects. Through
 * their own callbacks, those objects file themselves into ready lists on load or pending lists on
 * failure. Readiness checks reload pending ads and report whether one is ready, and show calls
 * take the first ready ad. fullScreenMode, fixed in init, routes interstitial calls to either the
 * interstitial or the full-screen lists.
 */
package app.ads.gdt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.mediation.sdk.core.AdHost;

public class AdManager implements AdHost.AdHostCallback {


    /**
     * Ready lists hold loaded ads in load order, and show takes from the front. Pending lists hold
     * failed ads until the next readiness check reloads them. The ad classes add to these lists
     * themselves.
     */
    public List<InterstitialAd> readyInterstitials = new ArrayList<>();
    public List<InterstitialAd> pendingInterstitials = new ArrayList<>();
    public List<RewardVideoAd> readyVideos = new ArrayList<>();
    public List<RewardVideoAd> pendingVideos = new ArrayList<>();
    public List<FullScreenAd> readyFullScreens = new ArrayList<>();
    public List<FullScreenAd> pendingFullScreens = new ArrayList<>();

    public String appId;
    public String interstitialId;
    public String videoId;
    public String bannerId;
    public String fullscreenId;
    public String splashId;
    /**
     * Set from the config in init, so init must run before cacheAds.
     */
    public int videoCount;
    public int interstitialCount;
    public int fullscreenCount;


    public BannerAd banner;
    public boolean fullScreenMode;

    public static AdManager getInstance()
    {
        if(instance == null) instance = new AdManager();
        return instance;
    }
    public static AdManager instance;

    @Override
    public void cacheAds() {
        // The created objects are not kept here; each one starts loading in its constructor. A
        // blank id or a count of zero creates none of that type.
        if (!TextUtils.isEmpty(interstitialId)) {
            for(int i = 0; i< interstitialCount;i++)
                new InterstitialAd(interstitialId);
        }

        if(!TextUtils.isEmpty(fullscreenId)){
            for(int i = 0; i< fullscreenCount;i++)
                new FullScreenAd(fullscreenId);
        }

        if(!TextUtils.isEmpty(videoId)) {
            for(int i = 0; i< videoCount;i++)
                new RewardVideoAd(videoId);
        }
    }

    @Override
    public void showSplash() {
        Log.d("GDT","init splash");
        if(TextUtils.isEmpty(splashId)) {
            Log.d("GDT","splash id is empty");
            // An empty splash id still sends SplashComplete at once, so the host is not left
            // waiting.
            AdsManager.adsHandler.sendEvent("SplashComplete");
            return;
        }
        Log.d("GDT","load splash");
        new SplashAd(splashId);
    }

    @Override
    public boolean isInterstitialReady() {
        if(fullScreenMode) {
            Log.d("GDT","isFullAdReady");
            // The pending list is copied and cleared before reloading. An ad that fails again then
            // re-adds itself to the fresh list for the next check, not to the one being iterated.
            // The result counts only ads already ready; the reloads finish later.
            ArrayList<FullScreenAd> pendingCopy = new ArrayList<>();
            for(FullScreenAd screen : pendingFullScreens){
                pendingCopy.add(screen);
            }
            pendingFullScreens.clear();

            for(FullScreenAd screen: pendingCopy)
                screen.cacheAd();

            return readyFullScreens.size() > 0;
        }
        else {
            Log.d("GDT", "isInterstitial Ready");
            ArrayList<InterstitialAd> pendingCopy = new ArrayList<>();
            for (InterstitialAd ad : pendingInterstitials) {
                pendingCopy.add(ad);
            }
            pendingInterstitials.clear();

            for (InterstitialAd ad : pendingCopy) {
                ad.configureVideo();
                ad.interstitialAd.loadAD();
            }
            Log.d("GDT", "loaded interstitial count " +readyInterstitials.size());
            return readyInterstitials.size() > 0;
        }
    }

    @Override
    public void showInterstitial() {
        if(fullScreenMode) {
            Log.d("GDT", "show full ad");
            if (readyFullScreens.size() > 0) {
                // Removing the ad before showing keeps it from being handed out twice. With no
                // ready ad, nothing is shown and no event is sent.
                FullScreenAd target = readyFullScreens.get(0);
                readyFullScreens.remove(0);
                AdsManager.unityActivity.runOnUiThread(new ShowFullScreenTask(target));
            }
        }else{
            Log.d("GDT", "show Interstitial "+readyInterstitials.size());

            if (readyInterstitials.size() > 0) {
                InterstitialAd target = readyInterstitials.get(0);
                readyInterstitials.remove(0);
                AdsManager.unityActivity.runOnUiThread(new ShowInterstitialTask(target));
            }
        }
    }

    @Override
    public void showRewardedVideo() {
        if(readyVideos.size() > 0)
        {
            // The video leaves the ready list here and rejoins it after RewardVideoAd reloads it
            // on close.
            RewardVideoAd target = readyVideos.get(0);
            readyVideos.remove(0);
            target.rewardVideoAd.showAD();
        }
    }

    @Override
    public boolean isRewardedVideoReady() {
        ArrayList<RewardVideoAd> pendingCopy = new ArrayList<>();
        for(RewardVideoAd ad :pendingVideos){
            pendingCopy.add(ad);
        }
        pendingVideos.clear();

        for(RewardVideoAd ad : pendingCopy)
        {
            ad.rewardVideoAd.loadAD();
        }

        pendingCopy.clear();

        return readyVideos.size() > 0;
    }

    @Override
    public boolean init(String config) {
        try
        {
            // Each key read with getString or getInt is required. A missing key throws, the trace
            // is printed and false is returned, while fields set earlier keep their values.
            JSONObject conf = new JSONObject(config);
            appId = conf.getString("appId");
            interstitialId = conf.getString("unifiedInterstitial");
            videoId = conf.getString("videoId");
            bannerId = conf.getString("unifiedBannerId");
            videoCount = 1;
            interstitialCount = 1;

            splashId = conf.getString("splashId");

            interstitialCount = conf.getInt("cachedInterstitials");

            // The full-screen keys are optional; without them the id is empty and the count 0,
            // which keeps fullScreenMode false.
            if(conf.has("fullscreen")) {
                fullscreenId = conf.getString("fullscreen");
                fullscreenCount = conf.getInt("cachedFullscreens");
            }else {
                fullscreenId ="";
                fullscreenCount = 0;
            }

            fullScreenMode = false;

            // Example: unifiedInterstitial empty or cachedInterstitials 0, with fullscreen set and
            // cachedFullscreens 2, switches to full-screen ads. When both kinds are configured,
            // interstitials are used.
            if((TextUtils.isEmpty(interstitialId) || interstitialCount==0)
                && !TextUtils.isEmpty(fullscreenId) && fullscreenCount>0)
                fullScreenMode = true;

            videoCount = conf.getInt("cachedVideos");

            // An empty appId skips SDK setup, yet init still returns true.
            if (!TextUtils.isEmpty(appId)) {
                GDTADManager.getInstance().initWith(AdsManager.unityActivity, appId);
            }
            return true;

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public void createBanner(int pos, float ratio) {
        // The old banner is queued for removal first; the new one builds its views later on the UI
        // thread.
        destroyBanner();
        banner = new BannerAd(bannerId,pos,ratio);
    }

    /**
     * 0 docks the banner at the top, any other value at the bottom; the container takes the
     * params at once.
     */
    @Override
    public void setBannerPosition(int position) {
        if(banner != null) {
            banner.layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            banner.layoutParams.gravity |= (position == 0) ? Gravity.TOP : Gravity.BOTTOM;
            banner.container.setLayoutParams(banner.layoutParams);
        }
    }

    @Override
    public void setBannerHidden(boolean hidden) {
        if(banner == null) return;

        banner.setHidden(hidden);
    }

    @Override
    public void destroyBanner() {
        // Removal is queued on the UI thread behind the banner's own setup, even when that has not
        // run yet. The field is cleared at once, so later banner calls do nothing.
        if(banner != null) {
            new Handler(Looper.getMainLooper()).post(new RemoveBannerTask(banner));
            banner = null;
        }
    }
}
