/*
 * Posted to the UI thread to lay the loading overlay's root over the activity's content at full
 * size. The root must not already have a parent.
 */
package app.pay.ui;

import android.widget.FrameLayout;

public class AddViewRunnable implements Runnable {
    public final LoadingOverlay overlay;

    public AddViewRunnable(LoadingOverlay overlay) {
        this.overlay = overlay;
    }


    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        overlay.activityRef.get().addContentView(this.overlay.root, params);
    }
}
