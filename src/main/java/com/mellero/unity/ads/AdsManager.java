/*
 * Bridges a Unity-hosted Android activity to an ad mediation layer. init stores the activity,
 * client and handler in static fields, bumps a persisted launch counter, loads a cached config
 * from app-private storage, requests a fresh config over HTTP and posts UI setup. Show, cache and
 * banner calls go to sponsor adapters held by the AdHost config; interstitial and rewarded
 * sponsors are picked by comparing each one's share with its target, and shares are then refreshed
 * from global show counts. Ad events return as Bundle messages through AdsHandler, which
 * dispatches them to the IAdsClient. Every other AdsManager method reads unityActivity or
 * adsConfig, so init has to run first.
 */
package com.mellero.unity.ads;

import ads.mediation.sdk.core.AdHost;
import ads.mediation.sdk.core.BannerPositionTask;
import ads.mediation.sdk.core.CacheAdsTask;
import ads.mediation.sdk.core.HideBannerTask;
import ads.mediation.sdk.core.InitUiTask;
import ads.mediation.sdk.core.OrientationListener;
import ads.mediation.sdk.core.OrientationManager;
import ads.mediation.sdk.core.RemoteConfigCallback;
import ads.mediation.sdk.core.RemoveBannerTask;
import app.ads.gdt.PermissionFragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdsManager {

	/**
	 * Each event is packed as a Bundle keyed by "action" and posted to this handler, so IAdsClient
	 * callbacks run on the looper given at construction, whichever thread sent the event.
	 */
	public static class AdsHandler extends Handler
	{
		public IAdsClient client;

		public AdsHandler(IAdsClient c,Looper l)
		{
			super(l);
			client=c;
		}

		/**
		 * The action string must match a case in handleMessage; any other name reaches the default
		 * branch and is dropped.
		 */
		public void sendEvent (String action)
		{
			Log.d("AdsUnity","handler handle action "+action);
			Message msg=Message.obtain();
			Bundle data=new Bundle();
			data.putString("action",action);
			msg.setData(data);
			sendMessage(msg);
		}

		public void sendError(String error)
		{
			Message msg=Message.obtain();
			Bundle data=new Bundle();
			data.putString("action","error");
			data.putString("error",error);
			msg.setData(data);
			sendMessage(msg);
		}

		public void sendAdLoaded(String adType)
		{
			Message msg=Message.obtain();
			Bundle data=new Bundle();
			data.putString("action","AdLoaded");
			data.putString("type",adType);
			msg.setData(data);
			sendMessage(msg);
		}

		/**
		 * Every message must carry an "action" string, because switching on a null String throws
		 * NullPointerException.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data=msg.getData();
			String action=data.getString("action");
			switch(action)
			{
				case "AdLoaded":
					client.OnAdLoaded(data.getString("type"));
					break;
				case "SplashComplete":
					// The loading overlay is removed through the static instance set in init,
					// before the client hears of the splash ending.
					instance.removeLoading();
					client.OnSplashComplete();
					break;
				case "PrivacyClosed":
					client.OnPrivacyClosed();
					break;
				case "InterstitialClosed":
					client.OnInterstitialClosed();
					break;
				case "VideoClosed":
					client.OnRewardedClosed();
					break;
				case "InterstitialShow":
					client.OnInterstitialShow();
					break;
				case "VideoShow":
					client.OnRewardedShow();
					break;
				case "Reward":
					client.OnRewarded();
					break;
				case "error":
					client.OnError(data.getString("error"));
				default:
					break;
			}

		}
	}

	public interface IAdsClient
	{	
		void OnAdLoaded(String platform);
		void OnSplashComplete();
		void OnPrivacyClosed();

		void OnInterstitialClosed();
		void OnRewardedClosed();
		void OnInterstitialShow();
		void OnRewardedShow();
		void OnRewarded();
		void OnError(String error);

	}

	public String platform;

	/**
	 * Both show counters rise before shares are recomputed, so every sponsor's share already
	 * counts this show. Unlike the other banner calls, createBanner runs on the calling thread
	 * instead of being posted to the UI thread.
	 */
	public void showBanner(int position,float wscreen)
	{
		if(adsConfig.enabled && adsConfig.bannerSponsor!=null)
		{
			Log.d("AdsUnity","try to show banner "+adsConfig.bannerSponsor.name);
			adsConfig.bannerSponsor.bannerShowCount++;
			adsConfig.bannerShowCount++;
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				sponsor.updateBannerShare(adsConfig.bannerShowCount);
			}
			adsConfig.updateStats();
			adsConfig.bannerSponsor.adapter.createBanner(position,wscreen);
		}
	}

	public void  removeBanner()
	{
		if(adsConfig.enabled && adsConfig.bannerSponsor!=null)
		{
			unityActivity.runOnUiThread(new RemoveBannerTask(adsConfig));
		}
	}

	public void hideBanner(boolean hide)
	{
		if(adsConfig.enabled && adsConfig.bannerSponsor!=null)
		{
			unityActivity.runOnUiThread(new HideBannerTask(adsConfig,hide));
		}
	}

	public void setBannerPosition (int position)
	{
		if(adsConfig.enabled && adsConfig.bannerSponsor!=null)
		{
			unityActivity.runOnUiThread(new BannerPositionTask(adsConfig,position));
		}
	}

	/**
	 * new Handler() binds to the calling thread's looper, so that thread needs one. After 2000 ms
	 * the work hops to the UI thread and checks enabled only then; the inner runOnUiThread runs
	 * CacheAdsTask at once, since it is already on the UI thread.
	 */
	public void cacheAds ()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				unityActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(adsConfig.enabled)
						{
							unityActivity.runOnUiThread(new CacheAdsTask(adsConfig));
						}
					}
				});
			}
		},2000);
	}

	/**
	 * Returns true at the first enabled sponsor whose adapter is ready; false when the config is
	 * disabled or no sponsor is ready.
	 */
	public boolean isInterstitialReady()
	{
		if(adsConfig.enabled)
		{
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				if(sponsor.enabled && sponsor.adapter.isInterstitialReady())return true;
			}
		}
		return false;
	}
	
	public boolean isRewardVideoReady()
	{
		if(adsConfig.enabled)
		{
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				if(sponsor.enabled && sponsor.adapter.isRewardedVideoReady())return true;
			}
		}
		return false;
	}

	public void showInterstitial() {
		if(adsConfig.enabled)
		{
			// sponsors that have not yet reached their interstitial share
			List<AdHost.Sponsor> candidates=new ArrayList<>();
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				if(sponsor.enabled && sponsor.adapter.isInterstitialReady())
				{
					double share=sponsor.interstitialShare;
					double target=sponsor.interstitialTarget;
					// && binds tighter than ||, so this is share<target || (target>0 &&
					// share==target). Example: share 0.2, target 0.5 qualifies; 0.5 against 0.5
					// qualifies; 0 against 0 does not.
					if(share<target || target>0.0 && share==target)candidates.add(sponsor);
				}
			}
			// With no sponsor under its target, the first enabled and ready sponsor in list order
			// is shown instead; otherwise the first candidate in list order wins.
			if(candidates.size()==0)
			{
				for(AdHost.Sponsor sponsor:adsConfig.sponsors)
				{
					if(sponsor.enabled && sponsor.adapter.isInterstitialReady())
					{
						sponsor.interstitialShowCount++;
						sponsor.adapter.showInterstitial();
						Log.d("AdsSetting","find interstitial sponsor "+sponsor.name);
						break;
					}
				}
			}
			else
			{
				AdHost.Sponsor sponsor=candidates.get(0);
				sponsor.interstitialShowCount++;
				sponsor.adapter.showInterstitial();
				Log.d("AdsSetting","find interstitial sponsor2 "+sponsor.name);
			}
			// The global count rises on every enabled call, even when no sponsor was ready, and
			// each sponsor's share is then recomputed against the new total.
			adsConfig.interstitialShowCount++;
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				sponsor.updateInterstitialShare(adsConfig.interstitialShowCount);
			}
			adsConfig.updateStats();
		}
	}

	/**
	 * Same selection as showInterstitial, on the reward counters, with readiness checked inside
	 * the candidate test.
	 */
	public void showRewardVideo() {
		if(adsConfig.enabled)
		{
			// sponsors that have not yet reached their reward video share
			List<AdHost.Sponsor> candidates=new ArrayList<>();
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				if(sponsor.enabled)
				{
					double share=sponsor.rewardShare;
					double target=sponsor.rewardTarget;
					if((share<target || target>0.0 && share==target) && sponsor.adapter.isRewardedVideoReady())candidates.add(sponsor);
				}
			}
			if(candidates.size()<=0)
			{
				for(AdHost.Sponsor sponsor:adsConfig.sponsors)
				{
					if(sponsor.enabled && sponsor.adapter.isRewardedVideoReady())
					{
						sponsor.rewardShowCount++;
						sponsor.adapter.showRewardedVideo();
						break;
					}
				}
			}
			else
			{
				AdHost.Sponsor sponsor=candidates.get(0);
				sponsor.rewardShowCount++;
				sponsor.adapter.showRewardedVideo();
			}
			adsConfig.rewardShowCount++;
			for(AdHost.Sponsor sponsor:adsConfig.sponsors)
			{
				sponsor.updateRewardShare(adsConfig.rewardShowCount);
			}
			adsConfig.updateStats();
		}
	}

	public void removeLoading()
	{
		Log.d( "AdsUnity", "Splash complete and remove loading" );
		//remove loading
		unityActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The null check and the reset below make every call after the first do nothing.
				if(loadingLayout!=null)
				{
					ViewGroup parent=(ViewGroup)loadingLayout.getParent();
					parent.removeView(loadingLayout);
					loadingLayout=null;
				}
			}
		});
	}

	/**
	 * Does the same as removeBanner: posts a RemoveBannerTask to the UI thread.
	 */
	public void removeAds()
	{
		if(adsConfig.enabled && adsConfig.bannerSponsor!=null)
		{
			unityActivity.runOnUiThread(new RemoveBannerTask(adsConfig));
		}
	}


	
	/**
	 * These statics are shared by all instances and overwritten by each init that gets past the
	 * initialized guard.
	 */
	public static Activity unityActivity;
	public static AdsHandler adsHandler;
	/**
	 * Launch counter persisted under "count"; init raises it by one each time it runs past its
	 * guard.
	 */
	public static int playedCount=0;

	/**
	 * The fragment is added with container id 0, so it gets no view; permission names travel in
	 * its arguments under "PermissionNames" and the callback is stored as its host.
	 */
	public static void requestPermissions(String[] permissions,PermissionCallback callback)
	{
		PermissionFragment fragment = new PermissionFragment();
		fragment.host = callback;
		Bundle arguments=new Bundle();
		arguments.putStringArray("PermissionNames",permissions);
		fragment.setArguments(arguments);
		FragmentTransaction transaction = unityActivity.getFragmentManager().beginTransaction();
		transaction.add(0, fragment);
		transaction.commit();
	}
	public static boolean canTrace;
	public static OrientationCallback orientationCallback;
	public boolean configLoaded;
	
	public FrameLayout loadingLayout;
	public AdHost adsConfig;
	public static AdsManager instance;
	public String adsUrl="https://cn.ads-config.example/ads/?";
	public void init(Activity activity,IAdsClient client,boolean canTrace,String platform,boolean test,int orientation,String url) {
		// TextUtils.isEmpty is true for null too, so null or "" keeps the default adsUrl. The
		// override happens even when init then returns early.
		if(!TextUtils.isEmpty(url))adsUrl=url;
		init(activity,client,canTrace,platform,test,orientation);
	}
	/**
	 * Reports foreground only if a running process named after the package has
	 * IMPORTANCE_FOREGROUND; a null process list or no match counts as background.
	 */
	public boolean isAppBackground() {
		ActivityManager am=(ActivityManager) unityActivity.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appList=am.getRunningAppProcesses();
		if(appList==null)return true;
		for(ActivityManager.RunningAppProcessInfo app:appList)
		{
			if(app.processName.equals(unityActivity.getPackageName()))
			{
				if(app.importance== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
				{
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean testMode;
	public int orientation;
	public boolean initialized=false;
	public void init(Activity activity,IAdsClient client,boolean canTrace,String platform,boolean test,int orientation) {
		if(initialized)return;
		this.platform=platform;
		// canTrace is static, so this sets the shared field, not a per-instance copy.
		this.canTrace=canTrace;

		if(OrientationManager.instance==null)
		{
			OrientationManager.instance=new OrientationManager();
		}
		OrientationManager orientationManager=OrientationManager.instance;
		orientationManager.listener=new OrientationListener(orientationManager,activity);
		if(orientationManager.listener.canDetectOrientation())
		{
			orientationManager.listener.enable();
		}
		
		instance = this;
		initialized=true;
		// Events are delivered on the looper of the thread that calls init.
		adsHandler = new AdsHandler(client, Looper.myLooper());
		unityActivity = activity;
		SharedPreferences sharedPreferences = unityActivity.getSharedPreferences("papo_ads_playcount",Context.MODE_PRIVATE);
		playedCount = sharedPreferences.getInt("count", 0);
		playedCount++;
		// commit writes synchronously before the counter is logged.
		sharedPreferences.edit().putInt("count", playedCount).commit();
		Log.d("AdsUnity","play count "+playedCount);
		this.testMode=test;
		this.orientation=orientation;

		configLoaded=false;
		
		try{
			// available() is taken as the whole file size. On any failure configLoaded stays false
			// and adsConfig keeps its previous value.
			FileInputStream input= unityActivity.openFileInput("adsConfig.txt");
			byte []data=new byte[input.available()];
			input.read(data);
			input.close();
			String config=new String(data,Charset.forName("utf-8"));
			adsConfig=AdHost.parse(config);
			configLoaded=true;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		//config
		String query="";
		if(testMode)
		{
			String orientationName="portrait";
			// An orientation above 2 is labelled landscape, so 3 gives landscape and 1 gives
			// portrait.
			if(orientation>2)orientationName="landscape";
			query+="&test=true&orientation="+orientationName;
		}
		query+="&platform="+platform;
		
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.callTimeout(5, TimeUnit.SECONDS)
				.build();

		String appId=null;
		try {
			PackageInfo packageInfo = unityActivity.getPackageManager()
					.getPackageInfo(unityActivity.getPackageName(), 0);
			appId="&id="+packageInfo.packageName+"."+packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Example: with test on, orientation 1 and platform "p", the URL is adsUrl +
		// "&id=<package>.<version>" + "&sdk=1.0.0&_r<random>" +
		// "&test=true&orientation=portrait&platform=p". The random part makes each request URL
		// differ.
		String url=adsUrl+appId+"&sdk=1.0.0"+"&_r"+Math.random()+query;
		Log.d("AdsUnity", "remote url "+url);
		Request request = new Request.Builder()
				.url( url)
				.build();
		Log.d("AdsUnity", "config url "+request.url().toString());
		Call call = okHttpClient.newCall(request);
		// The request runs asynchronously with a 5-second call timeout; RemoteConfigCallback
		// receives this manager.
		call.enqueue(new RemoteConfigCallback(this));
		activity.runOnUiThread(new InitUiTask(this));
		
		// Only the cached config drives startup here: an enabled config preloads, and a disabled
		// one ends the splash at once through the handler.
		if(configLoaded)
		{
			//preload
			if(adsConfig.enabled)adsConfig.preload();
			else adsHandler.sendEvent("SplashComplete");
		}
	}

	public static void requestScreenOrientation(int orientation,OrientationCallback callback)
	{
		// The delayed runnable reads this static field when it fires, so two requests within 1000
		// ms both call the later callback.
		orientationCallback=callback;
		unityActivity.setRequestedOrientation(orientation);
		// The callback fires on the UI thread 1000 ms later whether or not the orientation
		// actually changed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				unityActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						orientationCallback.onOrientationSet();
					}
				});
			}
		},1000);
	}

	public interface OrientationCallback
	{
		void onOrientationSet();
	}


	/**
	 * Has no methods; it is only handed to PermissionFragment as its host.
	 */
	public interface PermissionCallback{

	}
}
