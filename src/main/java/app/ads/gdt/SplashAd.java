/*
 * Shows a splash ad in a full-window container laid over the activity and sends SplashComplete
 * once it ends. The constructor stores the id and calls showSplash. On the UI thread, showSplash
 * adds the container and waits for layout before creating the SDK ad. Both dismissal and load
 * failure go through dismissSplash, which removes the container.
 */
package app.ads.gdt;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashAd implements SplashADListener {

    public FrameLayout splashContainer;
    public String splashId;
    public SplashAD splashAd;

    public final void dismissSplash()
    {
        Log.d("GDT","splash complete");
        // The null check makes this run once: the first call removes the container and sends
        // SplashComplete, and later calls do nothing.
        if(splashContainer != null)
        {
            ((ViewGroup)splashContainer.getParent()).removeView(splashContainer);
            splashContainer = null;
            AdsManager.adsHandler.sendEvent("SplashComplete");
        }
    }

    @Override
    public void onADLoaded(long l) {

    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADDismissed() {
        Log.d("GDT","Splash dismissed");
        dismissSplash();
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failed load ends the splash the same way a dismissal does.
        Log.d("GDT","SplashError "+adError.getErrorMsg());
        dismissSplash();
    }

    public final void showSplash()
    {
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void run() {
                splashContainer = new FrameLayout(AdsManager.unityActivity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                AdsManager.unityActivity.addContentView(splashContainer, layoutParams);
                splashContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onGlobalLayout() {
                        // Runs on each layout pass; below 400 dp nothing is fetched and no
                        // SplashComplete is sent.
                        int containerHeight = splashContainer.getHeight();
                        float density = AdsManager.unityActivity.getApplicationContext().getResources().getDisplayMetrics().density;
                        // Pixels are converted to dp rounded to the nearest whole number: 1920 px
                        // at density 3.0 gives 640.5, truncated to 640, which passes the
                        // threshold.
                        int heightDp = (int) (containerHeight / density + 0.5f);
                        Log.d("GDT","after layout height="+heightDp+"dp orientation "+ AdsManager.unityActivity.getResources().getConfiguration().orientation);

                        // wait until the container is laid out tall enough before showing the splash
                        if(heightDp > 400)
                        {
                            // The listener is removed before fetching, so later layouts cannot
                            // create a second SplashAD.
                            splashContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            splashAd = new SplashAD(AdsManager.unityActivity, splashId, SplashAd.this);
                            splashAd.fetchAndShowIn(splashContainer);
                        }
                    }
                });
            }
        });
    }

    public SplashAd(String splashId)
    {
        this.splashId = splashId;
        showSplash();
    }
}
