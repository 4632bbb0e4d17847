/*
 * Runs the privacy consent flow as a shared singleton, one activity at a time. init reads a stored
 * agreement flag; if it is absent it shows the PrivacyDialog, otherwise it reports consent at
 * once. The dialog's ok and cancel buttons, and a closed detail page that was opened from the
 * dialog, come back here through the implemented callbacks, and the outcome goes to the
 * IPrivacyClosed listener given to init. The dialog, detail and About views are created lazily on
 * the current activity's UI thread and kept for reuse.
 */
package com.mellero.android.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.ref.WeakReference;

public class PrivacyManager implements ICloseDlgListener, PrivacyDialog.ProtocolDialogCallback, PrivacyDetail.IPrivacyDetailCloseCallback {

    private static final String PRIVACY = "privacy";
    private IPrivacyClosed listener;
    private static PrivacyManager instance;
    private boolean canTrack;
    /**
     * KEY names the preferences file and PRIVACY names the boolean stored in it.
     */
    private static final String KEY = "papo_privacy";
    private static final String AGREED = "agreed";
    private WeakReference<Activity> activityWeakReference;
    private PrivacyDialog dialog;
    private int mType;
    private PrivacyDetail privacyDetail;
    /**
     * True when the open detail page was reached from the consent dialog, so closing that page
     * shows the dialog again.
     */
    private boolean showDialogAgain;
    private AboutView aboutView;

    @Override
    public void onCloseDlg() {
        onPrivacyClosed();
    }

    /**
     * For type 2 the choice is saved only here, after the user agrees; for other types init saves
     * it when the dialog is first shown.
     */
    @Override
    public void okCallback(boolean canTrack) {
        this.canTrack = canTrack;
        if (mType == 2) {
            SharedPreferences sp = activityWeakReference.get().getSharedPreferences(KEY, Context.MODE_PRIVATE);
            sp.edit().putBoolean(PRIVACY, canTrack).apply();
        }
        onPrivacyClosed();
    }


    /**
     * Reports the close with canTrack unchanged and saves nothing, so for type 2 the dialog
     * appears again on the next init.
     */
    @Override
    public void cancelCallback() {
        onPrivacyClosed();
    }

    @Override
    public void onClosed() {
        if (showDialogAgain) {
            showPrivacySimple();
        }
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    /**
     * init must run before the show methods and callbacks, since it sets the listener and the
     * activity they use.
     */
    public void init(Activity context, IPrivacyClosed l, int type) {
        mType = type;
        listener = l;
        canTrack = false;
        activityWeakReference = new WeakReference<>(context);
        // A dialog or About page built for an earlier activity is dropped, so the next one is
        // built for this one.
        if (dialog != null && dialog.mContext != context) {
            dialog = null;
        }
        aboutView = null;
        SharedPreferences sp = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        boolean agreed = sp.getBoolean(PRIVACY, false);
        if (!agreed) {
            showPrivacySimple();
            // Types other than 2 record agreement as soon as the dialog is shown, so it appears
            // only on the first init. For example, type 1 on a first start shows the dialog and
            // stores true immediately.
            if (type != 2) {
                sp.edit().putBoolean(PRIVACY, true).apply();
            }
        } else {
            // When the user has already agreed, no dialog is shown and the listener hears canTrack
            // true right away, on the calling thread.
            canTrack = true;
            onPrivacyClosed();
        }
    }

    private void showPrivacySimple() {
        // Dialog work is posted to the UI thread. The dialog is built with the activity current at
        // that time and reused until init brings another activity.
        activityWeakReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    dialog = new PrivacyDialog(activityWeakReference.get(), mType);
                    dialog.setCallback(PrivacyManager.this);
                    dialog.setCanceledOnTouchOutside(false);
                }
                OrientationDetector.getInstance().start(activityWeakReference.get());
                dialog.show();
            }
        });
    }

    private void onPrivacyClosed() {
        Log.d("Privacy", " privacy closed " + canTrack);
        listener.onPrivacyClosed(canTrack);
    }

    public void showPrivacy() {
        showPrivacyDetail();
    }

    public void setActivity(Activity context) {
        activityWeakReference = new WeakReference<Activity>(context);
    }

    /**
     * showDialog 1 reopens the consent dialog when the page closes; any other value does not.
     */
    public void showPrivacyDetail(int showDialog) {
        showDialogAgain = showDialog == 1;
        activityWeakReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (privacyDetail == null) {
                    privacyDetail = new PrivacyDetail();
                }
                privacyDetail.show(activityWeakReference.get(), PrivacyManager.this, PRIVACY);
            }
        });
    }

    public void showPrivacyDetail() {
        showPrivacyDetail(0);
    }

    public void showProtocol() {
        showProtocol(0);
    }

    public void showProtocol(int showDialog) {
        showDialogAgain = showDialog == 1;

        activityWeakReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (privacyDetail == null) {
                    privacyDetail = new PrivacyDetail();
                }
                privacyDetail.show(activityWeakReference.get(), PrivacyManager.this, "protocol");
            }
        });
    }


    public void showAbout() {
        activityWeakReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(aboutView == null){
                    aboutView = new AboutView(activityWeakReference.get());
                }
                aboutView.show();
            }
        });
    }

    public interface IPrivacyClosed {
        void onPrivacyClosed(boolean canTrack);
    }
}
