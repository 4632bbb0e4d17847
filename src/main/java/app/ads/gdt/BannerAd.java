/*
 * Builds a top- or bottom-docked banner on the UI thread. The constructor posts a task that sizes
 * a container from the screen, adds it over the activity content and loads a UnifiedBannerView
 * into it. setHidden records the wanted visibility at once and applies it to the container if the
 * container exists. The construction task ends by reapplying the recorded value, so a hide
 * requested before the views exist still takes effect. Banner SDK callbacks are all ignored.
 */
package app.ads.gdt;

import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAd implements UnifiedBannerADListener {


    // true while the banner is meant to be shown
    public boolean visible = true;
    public RelativeLayout container;
    public UnifiedBannerView bannerView;
    public FrameLayout.LayoutParams layoutParams;

    public void setHidden(boolean hidden) {
        this.visible = !hidden;

        // Before the constructor's UI task has run the container is null, so only the flag is
        // stored.
        if(container == null) return;

        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.setVisibility(hidden ? View.GONE :View.VISIBLE);
            }
        });


    }

    public BannerAd(final String bannerId, final int position, final float ratio) {
        Log.d("GDT","position "+position);
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container = new RelativeLayout(AdsManager.unityActivity);

                Point size = new Point();
                AdsManager.unityActivity.getWindowManager().getDefaultDisplay().getSize(size);
                int viewWidth = Math.round(size.x * ratio);
                // Width is the screen width times ratio, and height is width / 6.4; in portrait
                // (width <= height) the full screen width is used instead. Example: a 1920x1080
                // screen with ratio 0.5 gives 960x150, and a 1080x1920 screen gives 1080x169.
                int viewHeight = Math.round(viewWidth / 6.4f);

                if(size.x <= size.y)
                {
                    viewWidth = size.x;
                    viewHeight = Math.round(viewWidth /6.4f);
                }
                layoutParams = new FrameLayout.LayoutParams(viewWidth,viewHeight);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.gravity|=(position==0)? Gravity.TOP :Gravity.BOTTOM;

                AdsManager.unityActivity.addContentView(container,layoutParams);
                bannerView = new UnifiedBannerView(AdsManager.unityActivity, bannerId, BannerAd.this);

                container.addView(bannerView);
                bannerView.loadAD();
                setHidden(!visible);
            }
        });
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
