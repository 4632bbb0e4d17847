/*
 * Posted to the UI thread when the server answers code 11000; it shows a short toast saying the
 * item was already bought.
 */
package app.pay.ui;

import android.widget.Toast;

import com.mellero.android.ppay.Manager;

public class AlreadyBoughtToast implements Runnable {
    public final Manager manager;

    public AlreadyBoughtToast(Manager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Toast.makeText(this.manager.activityRef.get(), "已经购买过了，不用重复购买", Toast.LENGTH_SHORT).show();
    }
}
