/*
 * Run on the UI thread to undo the refresh button's swap by showing the query button again, and to
 * show a long toast saying no payment result was found yet.
 */
package app.pay.ui;

import android.view.View;
import android.widget.Toast;

public class QueryNotFoundRunnable implements Runnable {
    public final OrderDialog dialog;

    public QueryNotFoundRunnable(OrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.queryLoading.setVisibility(View.GONE);
        this.dialog.queryButtonWrap.setVisibility(View.VISIBLE);
        Toast.makeText(this.dialog.activityRef.get(), "未查询到支付结果!请稍后再试，或联系客服", Toast.LENGTH_LONG).show();

    }
}
