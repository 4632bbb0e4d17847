/*
 * Lays a full-screen black FrameLayout over the Unity activity's content and stores it in the
 * manager's loadingLayout, where AdsManager.removeLoading can find it later. It reads the static
 * AdsManager.unityActivity, which must be set before the task runs.
 */
package ads.mediation.sdk.core;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mellero.unity.ads.AdsManager;

/**
 * Covers the activity's content while the ads start; AdsManager.removeLoading takes the cover
 * away on "SplashComplete".
 */
public class InitUiTask implements Runnable {

    public final AdsManager manager;

    @Override
    public void run() {
        manager.loadingLayout = new FrameLayout(AdsManager.unityActivity);
        manager.loadingLayout.setBackgroundColor(Color.BLACK);
        AdsManager.unityActivity.addContentView(manager.loadingLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public InitUiTask(AdsManager manager) {
        this.manager = manager;
    }
}
