/*
 * Checks WxPayHelper's QR grid helpers on a 7 × 2 ByteGrid whose first row is all set and whose
 * second row alternates.
 */
package com.mellero.android.ppay;

import static org.junit.Assert.*;

import app.pay.core.ByteGrid;
import app.pay.core.WxPayHelper;

import org.junit.Test;

public class QrMatrixTest {
    @Test
    public void matrixHelpers() {
        ByteGrid g = new ByteGrid(7, 2);
        for (int x = 0; x < 7; x++) {
            g.set(x, 0, 1);
            g.setBool(x, 1, x % 2 == 0);
        }
        // Only the first row's run of 7 scores, 3 + (7 − 5) = 5 by the QR run rule; the
        // alternating row and the 2-cell columns score nothing.
        assertEquals(5, WxPayHelper.countRunPenalty(g, true));
        assertEquals(0, WxPayHelper.countRunPenalty(g, false));
        assertTrue(WxPayHelper.isRangeClear(new byte[] {0, 1, 0}, 2, 9));
        assertFalse(WxPayHelper.isRangeClear(new byte[] {0, 1, 0}, -1, 2));
        assertFalse(WxPayHelper.isColumnClear(g.cells, 0, 0, 5));
        assertTrue(WxPayHelper.isColumnClear(g.cells, 1, 1, 5));
    }
}
