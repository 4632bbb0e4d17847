/*
 * Shows a full-screen about page over the activity. Its entries open PrivacyManager's privacy
 * detail and protocol pages, and its close icon takes the page down. rootView holds the page and
 * also marks it as showing, so show does nothing while the page is up and builds a new one after
 * it has been closed.
 */
package com.mellero.android.privacy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AboutView {

    private Activity activity;
    private View rootView;

    public AboutView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds the page over the activity's content at full size; the pages its entries open are
     * added over it, and the close entry removes it.
     */
    public void show() {
        // A second call while the page is showing is ignored.
        if (rootView != null) {
            return;
        }
        rootView = activity.getLayoutInflater().inflate(R.layout.about_layout, null);
        rootView.findViewById(R.id.pp_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyManager.getInstance().showPrivacyDetail();
            }
        });
        rootView.findViewById(R.id.pp_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyManager.getInstance().showProtocol();
            }
        });
        rootView.findViewById(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
                // Clearing the field lets the next show build a new page.
                rootView = null;
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(rootView, lp);
    }
}
