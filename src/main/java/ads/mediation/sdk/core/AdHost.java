package ads.mediation.sdk.core;

import android.Manifest;

import com.mellero.unity.ads.AdsManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.gdt.AdManager;

/**
 * The parsed ads config: whether ads are on, the sponsors with their targets and show counts, and
 * the sponsor that shows the next banner.
 */
public class AdHost implements AdsManager.PermissionCallback {

    /**
     * What AdsManager asks of a sponsor's ad SDK adapter.
     */
    public interface AdHostCallback {
        boolean init(String config);
        void showSplash();
        void cacheAds();
        boolean isInterstitialReady();
        void showInterstitial();
        boolean isRewardedVideoReady();
        void showRewardedVideo();
        void createBanner(int pos, float ratio);
        void setBannerPosition(int position);
        void setBannerHidden(boolean hidden);
        void destroyBanner();
    }

    /**
     * One ad network. A target is the share of shows it should get, a share the part it has had.
     */
    public static class Sponsor {
        public String name;
        public boolean enabled;
        public AdHostCallback adapter;
        public int bannerShowCount;
        public int interstitialShowCount;
        public int rewardShowCount;
        public double bannerShare;
        public double bannerTarget;
        public double interstitialShare;
        public double interstitialTarget;
        public double rewardShare;
        public double rewardTarget;

        public void updateBannerShare(int total) {
            bannerShare = (double) bannerShowCount / total;
        }

        public void updateInterstitialShare(int total) {
            interstitialShare = (double) interstitialShowCount / total;
        }

        public void updateRewardShare(int total) {
            rewardShare = (double) rewardShowCount / total;
        }
    }

    public boolean enabled;
    public List<Sponsor> sponsors = new ArrayList<>();
    public Sponsor bannerSponsor;
    public int bannerShowCount;
    public int interstitialShowCount;
    public int rewardShowCount;

    /**
     * Throws only when the text is not a JSON object; missing keys read as off or 0. Each enabled
     * sponsor's adapter is initialised here with the sponsor's "config" object.
     */
    public static AdHost parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        AdHost host = new AdHost();
        host.enabled = json.optBoolean("enabled");
        JSONArray list = json.optJSONArray("sponsors");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            Sponsor sponsor = new Sponsor();
            sponsor.name = item.optString("name");
            sponsor.bannerTarget = item.optDouble("banner", 0);
            sponsor.interstitialTarget = item.optDouble("interstitial", 0);
            sponsor.rewardTarget = item.optDouble("reward", 0);
            if (sponsor.name.equals("gdt")) sponsor.adapter = AdManager.getInstance();
            sponsor.enabled = item.optBoolean("enabled") && sponsor.adapter != null
                    && sponsor.adapter.init(String.valueOf(item.optJSONObject("config")));
            host.sponsors.add(sponsor);
        }
        for (Sponsor sponsor : host.sponsors) {
            if (sponsor.enabled && sponsor.bannerTarget > 0) {
                host.bannerSponsor = sponsor;
                break;
            }
        }
        return host;
    }

    /**
     * Asks for the permissions the ad SDK needs; PermissionFragment goes on to the splash when
     * Android answers.
     */
    public void preload() {
        AdsManager.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this);
    }

    /**
     * Picks the next banner sponsor by the interstitial rule: the first enabled sponsor below its
     * target, or at a positive target. When none qualifies the current one stays.
     */
    public void updateStats() {
        for (Sponsor sponsor : sponsors) {
            if (sponsor.enabled && (sponsor.bannerShare < sponsor.bannerTarget
                    || sponsor.bannerTarget > 0.0 && sponsor.bannerShare == sponsor.bannerTarget)) {
                bannerSponsor = sponsor;
                return;
            }
        }
    }
}
