/*
 * Builds the QR-code order dialog from a layout chosen by channel, binds its views and wires its
 * two buttons. MethodConfirmListener fills in product and the text views. QrCodeRunnable,
 * OrderTimeoutRunnable and QueryNotFoundRunnable update the dialog later on the UI thread. Closing
 * only detaches root, while dismiss also sets it to null, and OrderTimeoutRunnable checks both
 * states before touching the refresh button.
 */
package app.pay.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellero.android.ppay.Manager;
import com.mellero.android.ppay.Product;
import com.mellero.android.ppay.R;

import java.lang.ref.WeakReference;

public class OrderDialog {
    public Product product;

    public View root;
    public View errorView;

    public TextView titleText, priceText, salePriceText;
    public Button refreshButton;

    public ImageButton closeButton;
    public ImageView qrImage;
    public ProgressBar progressBar;
    public View queryButtonWrap, queryLoading;

    public WeakReference<Activity> activityRef;

    public OrderDialog(Activity activity, int channelId) {
        this.activityRef = new WeakReference<>(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Channel 1 uses "sp_order_layout"; any other channel uses "sp_order_layout_alipay".
        String layoutName="sp_order_layout" + ((channelId == 1) ? "" : "_alipay");
        // The layout is looked up by name at run time. getIdentifier returns 0 for an unknown
        // name, and inflating 0 throws.
        this.root = inflater.inflate(activity.getResources().
                getIdentifier(layoutName, "layout", activity.getPackageName()), null);

        this.titleText = this.root.findViewById(R.id.product_txt);
        this.priceText = this.root.findViewById(R.id.price_txt);
        this.salePriceText = this.root.findViewById(R.id.sprice_txt);
        this.closeButton = this.root.findViewById(R.id.btnClose);
        this.refreshButton = this.root.findViewById(R.id.btn_refresh);
        this.progressBar = this.root.findViewById(R.id.progressBar);
        this.errorView = this.root.findViewById(R.id.qr_err);

        this.qrImage = this.root.findViewById(R.id.qr);
        this.queryButtonWrap = this.root.findViewById(R.id.query_btn_wrap);
        this.queryLoading = this.root.findViewById(R.id.query_loading);

        // Placeholders shown until MethodConfirmListener sets the product's title and price.
        this.titleText.setText("...");
        this.priceText.setText("...");
        this.salePriceText.setText("");
        // Strike-through styles the original price, which QrCodeRunnable moves here when the
        // server returns a fee.
        this.salePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.refreshButton.setEnabled(false);
        this.qrImage.setVisibility(View.GONE);
        this.queryLoading.setVisibility(View.GONE);

        // Closing detaches root but keeps it non-null, so a later dismiss finds no parent and only
        // clears the field.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
        });

        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the query button for the loading view, and QueryNotFoundRunnable swaps
                // them back. product must be set before this button is clicked.
                queryLoading.setVisibility(View.VISIBLE);
                queryButtonWrap.setVisibility(View.GONE);
                Manager.getInstance().doQuery(product.id);
            }
        });
    }

    /**
     * Removal is posted to the UI thread; a root the close button already detached is only
     * cleared. Clearing root lets OrderTimeoutRunnable treat the dialog as gone.
     */
    public void dismiss() {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (root.getParent() != null) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
                root = null;
            }
        });
    }

    public void showError() {
        // Posted to the UI thread so that network callbacks can call this method directly.
        this.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }
}
