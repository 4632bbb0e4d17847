/*
 * Shows the privacy policy or the user service agreement as a full-screen overlay on an activity,
 * loading a bundled HTML asset into a WebView. show inflates the layout when none is kept, picks
 * the page and adds the view over the activity's content. The back button calls remove, which
 * detaches the view, forgets it and then tells the callback once.
 */
package com.mellero.android.privacy;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PrivacyDetail {

    private IPrivacyDetailCloseCallback callback;
    private View rootView;
    private TextView title;


    public void show(Activity context, IPrivacyDetailCloseCallback cb, String value) {
        callback = cb;
        // rootView is null on first use and after every remove, so each show after a close
        // inflates a fresh layout.
        if (rootView == null) {
            rootView = context.getLayoutInflater().inflate(R.layout.privacy_detail, null);
            title = rootView.findViewById(R.id.papo_pp_title);
            View back = rootView.findViewById(R.id.btn_back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove();
                }
            });
        }
        WebView webView = rootView.findViewById(R.id.privacy_detail);
        // Only the exact value "privacy" picks the policy page; any other value, null included,
        // shows the agreement.
        if (TextUtils.equals(value, "privacy")) {
            title.setText("隐私政策");
            webView.loadUrl("file:///android_asset/privacy.html");
        } else {
            title.setText("用户服务协议");
            webView.loadUrl("file:///android_asset/protocol.html");
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context.addContentView(rootView, lp);
    }

    private void remove() {
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        viewGroup.removeView(rootView);
        rootView = null;
        if (callback != null) {
            callback.onClosed();
            callback = null;
        }

    }

    public interface IPrivacyDetailCloseCallback {
        void onClosed();
    }
}
