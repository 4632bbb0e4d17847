/*
 * Run on the UI thread by OrderTimeoutRunnable to enable the order dialog's refresh button again
 * after its wait.
 */
package app.pay.ui;

public class EnableRefreshRunnable implements Runnable {
    public final OrderDialog dialog;

    public EnableRefreshRunnable(OrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.refreshButton.setEnabled(true);
    }
}
