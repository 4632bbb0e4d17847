/*
 * Closes the pay-method dialog by removing its root from the parent view, so the root must still
 * be attached when the button is clicked.
 */
package app.pay.ui;

import android.view.View;
import android.view.ViewGroup;

public class CloseClickListener implements View.OnClickListener {
    public final PayDialogViews views;

    public CloseClickListener(PayDialogViews views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) views.root.getParent()).removeView(views.root);
    }
}
