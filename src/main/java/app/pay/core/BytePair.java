/*
 * Holds two byte arrays together by reference; neither array is copied.
 */
package app.pay.core;

public final class BytePair {
    public final byte[] first, second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
