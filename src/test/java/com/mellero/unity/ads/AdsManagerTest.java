/*
 * Tests AdsManager start-up (config fetch and save, permission request, splash), banners,
 * interstitials, rewarded video, static permission and orientation helpers, and AdManager's init
 * rules. setUp clears the AdManager and GDTADManager singletons and starts a StubServer that
 * serves config files. launchAt builds an activity and inits AdsManager with a dynamic proxy
 * client that appends each callback's name plus its first argument to events. waitFor moves the
 * main looper's clock in 100 ms steps so delayed posts fire, and grant answers the permission
 * request as the system would.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.mediation.sdk.core.AdHost;
import app.ads.gdt.AdManager;
import app.ads.gdt.PermissionFragment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Keys are unquoted and strings single-quoted; the object is left open so callers append
     * fields and close it.
     */
    static final String GDT = "{appId:'1',unifiedInterstitial:'2',cachedInterstitials:1,videoId:'3',cachedVideos:1,"
            + "unifiedBannerId:'4',splashId:'5'";
    /**
     * The interstitial id is blanked and a fullscreen unit with one cached ad is added.
     */
    static final String FULL = GDT.replace("'2'", "''") + ",fullscreen:'6',cachedFullscreens:1}";
    /**
     * Written by the proxy and read by the waiting test thread.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    StubServer server;
    Activity activity;
    AdsManager ads;

    @Before
    public void setUp() throws Exception {
        AdManager.instance = null;
        GDTADManager.instance = null;
        server = new StubServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Checks before idling, so a condition already true returns at once; 8 s limit.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** A launch as the game makes it: a new activity and AdsManager. */
    void launch(String config) {
        // The URL ends in "?" like every URL passed to launchAt.
        launchAt(server.url("/config/" + config) + "?");
    }

    /** The same launch with the ads-config URL given whole. */
    void launchAt(String url) {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ads = new AdsManager();
        ads.init(activity, (AdsManager.IAdsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AdsManager.IAdsClient.class}, (p, m, a) -> {
                    // Callbacks with arguments are recorded as name plus first argument, e.g.
                    // "OnErrorInterstitial SDK not initialised".
                    events.add(m.getName() + (a == null ? "" : a[0]));
                    return null;
                }), true, "huawei", false, 1, url);
    }

    void splashDone(String config) throws InterruptedException {
        launch(config);
        waitFor(() -> events.contains("OnSplashComplete"));
        // One child left means the splash view has been removed.
        waitFor(() -> content().getChildCount() == 1);
    }

    ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** Android's part: the user grants what PermissionFragment asked for. */
    String[] grant() throws InterruptedException {
        waitFor(() -> !activity.getFragmentManager().getFragments().isEmpty());
        PermissionFragment f = (PermissionFragment) activity.getFragmentManager().getFragments().get(0);
        // The names PermissionFragment asked for, read from the started permission intent.
        String[] names = shadowOf(activity).getNextStartedActivityForResult().intent
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // An int array of zeros means every permission granted, as PERMISSION_GRANTED is 0.
        f.onRequestPermissionsResult(15887, names, new int[names.length]);
        return names;
    }

    void adsReady() throws InterruptedException {
        launch("ads-config.json");
        grant();
        waitFor(() -> events.contains("OnSplashComplete") && content().getChildCount() == 1);
    }

    int count() {
        // The play count rises by one per launch whose splash completes: 1 after the first, 2
        // after the second.
        return activity.getSharedPreferences("papo_ads_playcount", Context.MODE_PRIVATE).getInt("count", 0);
    }

    @Test
    public void startUpFetchesSavesThenUsesSavedConfig() throws Exception {
        launch("ads-config.json");
        waitFor(() -> !activity.getFragmentManager().getFragments().isEmpty());
        // Two children while the splash view sits over the game view.
        assertEquals(2, content().getChildCount());
        // The fetched config is saved before permissions are answered.
        assertTrue(activity.getFileStreamPath("adsConfig.txt").exists());
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, grant());
        waitFor(() -> events.contains("OnSplashComplete"));
        waitFor(() -> content().getChildCount() == 1);
        assertEquals(1, count());

        // The second launch must run from the saved file since the server is stopped.
        server.stop();
        events.clear();
        launch("ads-config.json");
        assertEquals(2, content().getChildCount());
        grant();
        waitFor(() -> events.contains("OnSplashComplete") && content().getChildCount() == 1);
        assertEquals(2, count());
    }

    @Test
    public void unreachableOrDisabledConfigEndsSplash() throws Exception {
        // Server down and no saved file: the splash still ends and nothing is saved.
        server.stop();
        splashDone("ads-config.json");
        assertFalse(activity.getFileStreamPath("adsConfig.txt").exists());
        ads.showBanner(0, 0.5f);
        ads.cacheAds();
        // Three seconds are enough for any load to show up; none does, and no banner is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ads.isInterstitialReady() || ads.isRewardVideoReady());
        assertEquals(1, content().getChildCount());
        server = new StubServer();
        events.clear();
        // An empty saved file is present while the server serves a config that disables ads.
        RuntimeEnvironment.getApplication().openFileOutput("adsConfig.txt", 0).close();
        splashDone("ads-config-disabled.json");
        // With ads disabled, no permission fragment is added.
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void stalledConfigAnswerEndsSplash() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    // Headers promise 100 bytes but only one is sent, and the connection is held
                    // for 7 s, inside waitFor's 8 s limit.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{".getBytes());
                    client.getOutputStream().flush();
                    Thread.sleep(7000);
                } catch (Exception ignored) {
                }
            }).start();
            launchAt("http://127.0.0.1:" + socket.getLocalPort() + "/?");
            waitFor(() -> events.contains("OnSplashComplete") && content().getChildCount() == 1);
        }
    }

    @Test
    public void banner() throws Exception {
        adsReady();
        ads.showBanner(0, 0.5f);
        waitFor(() -> content().getChildCount() == 2);
        // The banner is the content view's second child; the ad view goes inside its first child.
        ViewGroup banner = (ViewGroup) content().getChildAt(1);
        waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() == 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ads.hideBanner(true);
        waitFor(() -> banner.getVisibility() == View.GONE);
        ads.hideBanner(false);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // Lets layout run before reading positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, banner.getTop());
        ads.setBannerPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 1 moves the banner to the bottom, so its bottom edge meets the content's
        // height.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(content().getHeight(), banner.getBottom());
        ads.showBanner(1, 0.5f);
        // A second showBanner replaces the banner view rather than adding another.
        waitFor(() -> content().getChildCount() == 2 && content().getChildAt(1) != banner);
        ads.removeBanner();
        waitFor(() -> content().getChildCount() == 1);
        // Two showBanner calls from another thread end with one banner view, not two.
        Thread game = new Thread(() -> {
            ads.showBanner(0, 0.5f);
            ads.showBanner(0, 0.5f);
        });
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void interstitial() throws Exception {
        adsReady();
        ads.cacheAds();
        waitFor(() -> events.contains("OnAdLoadedInterstitial"));
        assertTrue(ads.isInterstitialReady());
        events.clear();
        ads.showInterstitial();
        // Showing uses up the cached ad at once; the third event is the automatic reload.
        assertFalse(ads.isInterstitialReady());
        waitFor(() -> events.size() == 3);
        assertEquals(List.of("OnInterstitialShow", "OnInterstitialClosed", "OnAdLoadedInterstitial"), events);

        // Re-init into fullscreen mode, where interstitials use the fullscreen unit.
        assertTrue(AdManager.getInstance().init(FULL));
        ads.cacheAds();
        waitFor(ads::isInterstitialReady);
        events.clear();
        ads.showInterstitial();
        waitFor(() -> events.size() == 2);
        assertEquals(List.of("OnInterstitialShow", "OnInterstitialClosed"), events);
        // The ad becomes ready again after the close, without another cacheAds call.
        waitFor(ads::isInterstitialReady);
    }

    @Test
    public void rewardedVideo() throws Exception {
        adsReady();
        ads.cacheAds();
        waitFor(() -> events.contains("OnAdLoadedRewardedVideo"));
        assertTrue(ads.isRewardVideoReady());
        events.clear();
        ads.showRewardVideo();
        waitFor(() -> events.size() == 4);
        // The reward is reported before the close, and a new video is then loaded.
        assertEquals(List.of("OnRewardedShow", "OnRewarded", "OnRewardedClosed", "OnAdLoadedRewardedVideo"), events);
    }

    @Test
    public void requestPermissions() throws Exception {
        splashDone("ads-config-disabled.json");
        events.clear();
        AdsManager.requestPermissions(new String[]{"android.permission.CAMERA"}, AdHost.parse("{enabled:true}"));
        // Only the asked permission is requested.
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, grant());
        // After the grant, the splash-complete callback fires and the fragment is removed.
        waitFor(() -> events.contains("OnSplashComplete") && activity.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void orientationAndBackground() throws Exception {
        splashDone("ads-config-disabled.json");
        boolean[] set = {false};
        AdsManager.requestScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, () -> set[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The callback runs after 1 s: not yet at 900 ms, done at 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(set[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(set[0]);

        assertFalse(ads.isAppBackground());
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(activity.getPackageName(), 1, null);
        // A cached-importance entry for this package makes the app count as in the background.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(app));
        assertTrue(ads.isAppBackground());
    }

    @Test
    public void interstitialShareRule() throws Exception {
        List<String> shown = new ArrayList<>();
        AdHost host = AdHost.parse("{enabled:true,sponsors:[{name:'a',interstitial:0.5},{name:'b',interstitial:0.25}]}");
        for (AdHost.Sponsor s : host.sponsors) {
            s.enabled = true;
            // Each sponsor adapter answers true to every call and records its name when an
            // interstitial is shown.
            s.adapter = (AdHost.AdHostCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{AdHost.AdHostCallback.class}, (p, m, a) -> {
                        if (m.getName().equals("showInterstitial")) shown.add(s.name);
                        return true;
                    });
        }
        ads = new AdsManager();
        // Set directly, without init, so only the share rule picks the sponsor.
        ads.adsConfig = host;
        for (int i = 0; i < 5; i++) ads.showInterstitial();
        // below target, below target, at target, none qualifies (first ready), at target
        assertEquals(List.of("a", "b", "a", "a", "b"), shown);
    }

    @Test
    public void adManagerInitRules() {
        AdManager m = AdManager.getInstance();
        // Init fails without ad unit ids.
        assertFalse(m.init("{appId:'1'}"));
        assertTrue(m.init(GDT + "}"));
        assertFalse(m.fullScreenMode);
        assertTrue(m.init(FULL));
        assertTrue(m.fullScreenMode);
        // A fullscreen unit with cached ads turns fullscreen mode on even with interstitial
        // caching at zero.
        assertTrue(m.init(GDT.replace("Interstitials:1", "Interstitials:0") + ",fullscreen:'6',cachedFullscreens:1}"));
        assertTrue(m.fullScreenMode);
        // With no cached fullscreens, mode stays off even though the interstitial id is blank.
        assertTrue(m.init(FULL.replace("Fullscreens:1", "Fullscreens:0")));
        assertFalse(m.fullScreenMode);
    }

    @Test
    public void failedLoadsRetriedFromPending() throws Exception {
        splashDone("ads-config-disabled.json");
        AdManager m = AdManager.getInstance();
        // A blank appId leaves the SDK uninitialised, so both loads fail with the error shown.
        assertTrue(m.init(GDT.replace("'1'", "''") + "}"));
        m.cacheAds();
        waitFor(() -> events.contains("OnErrorInterstitial SDK not initialised") && events.contains("OnErrorVideo SDK not initialised"));
        assertFalse(m.isInterstitialReady() || m.isRewardedVideoReady());
        GDTADManager.getInstance().initWith(activity, "1");
        // Once the SDK is initialised, the failed loads are retried from pending without another
        // cacheAds call.
        waitFor(() -> m.isInterstitialReady() && m.isRewardedVideoReady());
    }
}
