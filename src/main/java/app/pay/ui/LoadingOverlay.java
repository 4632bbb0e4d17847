/*
 * Builds a full-screen dimming layer with a centered spinner. AddViewRunnable attaches root and
 * dismiss detaches it. The activity is held only weakly, so it must still be alive when dismiss is
 * called.
 */
package app.pay.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public class LoadingOverlay {
    public WeakReference<Activity> activityRef;
    public FrameLayout root;

    public LoadingOverlay(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.root = new FrameLayout(activity);
        this.root.setBackgroundColor(0xff000000);
        // An alpha of 127 out of 255 makes the black background about half transparent.
        this.root.getBackground().setAlpha(127);

        ProgressBar loading = new ProgressBar(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.root.addView(loading, params);
    }

    public void dismiss() {
        this.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Repeated or early dismiss calls find no parent and do nothing.
                if (root.getParent() == null) {
                    return;
                }
                ((ViewGroup) root.getParent()).removeView(root);
            }
        });
    }

}
