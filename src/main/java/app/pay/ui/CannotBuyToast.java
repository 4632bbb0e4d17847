/*
 * Posted to the UI thread when the server answers 10001 or 10002; it shows a short toast saying
 * buying is not possible right now.
 */
package app.pay.ui;

import android.widget.Toast;

import com.mellero.android.ppay.Manager;

public class CannotBuyToast implements Runnable {
    public final Manager manager;

    public CannotBuyToast(Manager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Toast.makeText(this.manager.activityRef.get(), "当前无法购买", Toast.LENGTH_SHORT).show();
    }
}
