/*
 * Runs on the UI thread to show a server answer in the order dialog: an optional discounted price
 * and a 400 by 400 QR code of the pay URL, which replaces the progress bar.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeRunnable implements Runnable {
    public final OrderDialog dialog;
    public final String fee, payUrl;

    public QrCodeRunnable(OrderDialog dialog, String fee, String payUrl) {
        this.dialog = dialog;
        this.fee = fee;
        this.payUrl = payUrl;
    }

    @Override
    public void run() {
        // A non-empty fee moves the shown price into the struck-through text and shows the fee in
        // its place.
        if (!"".equals(fee)) {
            dialog.salePriceText.setText(dialog.priceText.getText());
            dialog.priceText.setText(fee);
        }
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(payUrl, BarcodeFormat.QR_CODE, 400, 400, hints);
            // One ARGB pixel per matrix cell in row-major order, so cell (x=3, y=2) lands at index
            // 2*400+3 = 803.
            int[] pixels = new int[400 * 400];
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    if(matrix.get(x,y)){
                        pixels[y * 400 + x] = 0xff000000;
                    }else{
                        pixels[y * 400 + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 400, 0, 0, 400, 400);
        } catch (Exception e){
        }
        // If encoding failed, bitmap is still null, so the image is cleared while the progress bar
        // is still hidden.
        dialog.qrImage.setImageBitmap(bitmap);
        dialog.qrImage.setVisibility(View.VISIBLE);
        dialog.progressBar.setVisibility(View.GONE);
    }
}
