/*
 * Holds the pay-method dialog's views and the product id that its click listeners read.
 */
package app.pay.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public class PayDialogViews {
    public View root, payButton;

    public TextView titleText, priceText, discountText, originalPriceText;

    public RadioGroup methodGroup;

    public String productId;
}
