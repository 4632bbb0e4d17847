package com.mellero.android.privacy;

/**
 * Told when the privacy dialog is cancelled.
 */
public interface ICloseDlgListener {
    void onCloseDlg();
}
