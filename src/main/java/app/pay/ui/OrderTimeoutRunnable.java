/*
 * Runs on its own thread and waits ten seconds. It then enables refresh again only if the dialog
 * was neither dismissed (root is null) nor closed (root is detached).
 */
package app.pay.ui;

import android.view.View;

public class OrderTimeoutRunnable implements Runnable {
    public final OrderDialog dialog;

    public OrderTimeoutRunnable(OrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10000);
        } catch (Exception e) { }
        View root = dialog.root;
        if (root != null && root.getParent() != null) {
            dialog.activityRef.get().runOnUiThread(new EnableRefreshRunnable(dialog));
        }
    }
}
