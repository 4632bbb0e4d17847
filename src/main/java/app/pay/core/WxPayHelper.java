/*
 * Static helpers that combine a WeChat pay request with scans over byte grids. sendWxPay creates
 * and registers the shared IWXAPI on first use and reuses it afterwards. handler is a process-wide
 * slot that MethodConfirmListener fills with a new AliPayHandler for each channel-3 order.
 * countRunPenalty walks a ByteGrid by rows or by columns. isRangeClear and isColumnClear check a
 * clamped index range for any cell equal to 1.
 */
package app.pay.core;

import android.os.Handler;

import com.mellero.android.ppay.Manager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;

public final class WxPayHelper {
    public static IWXAPI wxApi;
    public static Handler handler;

    /**
     * Scores each maximal run of five or more equal cells as 3 plus one for each cell beyond five,
     * so a run of 7 adds 5. With flip true each row is scanned; otherwise each column is scanned.
     */
    public static int countRunPenalty(ByteGrid matrix, boolean flip) {
        int outerLimit = flip ? matrix.height : matrix.width;
        int innerLimit = flip ? matrix.width : matrix.height;

        int penalty = 0;
        byte[][] cells = matrix.cells;
        for (int outer = 0; outer < outerLimit; outer++) {
            int run = 0;
            byte lastValue = -1;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte value = flip ? cells[outer][inner] : cells[inner][outer];
                if (value == lastValue) {
                    run++;
                } else {
                    if (run >= 5) penalty += 3 + (run - 5);
                    run = 1;
                    lastValue = value;
                }
            }
            // Scores the run still open at the end of each line, because the loop only scores a
            // run when the value changes.
            if (run >= 5) penalty += 3 + (run - 5);
        }
        return penalty;
    }

    public static void sendWxPay() {
        if(wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(Manager.getInstance().getActivity(), null);
            wxApi.registerApp("");
        }
        PayReq req = new PayReq();

        req.appId = "";
        req.packageValue = "Sign=WXPay";
        req.partnerId = "";
        req.prepayId = "";
        req.nonceStr = "";
        // Seconds since the epoch: the millisecond count is divided by 1000, so 12345678 ms gives
        // "12345".
        req.timeStamp = String.valueOf(new Date().getTime()/1000);
        req.sign = "";

        wxApi.sendReq(req);
    }

    public static boolean isRangeClear(byte[] array, int min, int max) {
        // Both bounds are clamped, so min=-3 and max=10 on a length-4 array scan indices 0 to 3.
        // An empty range returns true.
        min = Math.max(min, 0);
        max = Math.min(max, array.length);
        for (int i = min; i < max; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isColumnClear(byte[][] array, int columnNum, int min, int max) {
        min = Math.max(min, 0);
        // Only the row bounds are clamped; columnNum must be a valid index in every scanned row.
        max = Math.min(max, array.length);
        for (int i = min; i < max; i++) {
            if (array[i][columnNum] == 1) return false;
        }
        return true;
    }

}
