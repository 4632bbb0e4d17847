/*
 * A clickable text span that sends each click to the listener given at construction instead of
 * opening a link; a null listener makes clicks do nothing.
 */
package com.mellero.android.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class CustomClickUrlSpan extends ClickableSpan {
    private OnLinkClickListener mListener;

    public CustomClickUrlSpan(OnLinkClickListener listener) {
        this.mListener = listener;
    }

    public interface OnLinkClickListener {
        void onLinkClick(View view);
    }


    @Override
    public void onClick(@NonNull View view) {
        if(mListener != null) {
            mListener.onLinkClick(view);
        }
    }
}
