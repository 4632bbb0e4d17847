/*
 * A modal consent dialog that shows the privacy notice text, with its links sent to the in-app
 * detail pages. onCreate builds the view; the confirm and cancel buttons dismiss the dialog and
 * then report through the click listener, which onCreate wires to the ProtocolDialogCallback set
 * by setCallback. Type 2 shows both agree and disagree buttons, while any other type hides
 * disagree, so confirm is the only way out because the back key is ignored. While it is shown, the
 * dialog listens for orientation changes and resizes its width to fit.
 */
package com.mellero.android.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrivacyDialog extends Dialog {

    private static final String TAG = "ProtocolBaseDialog";
    private LayoutInflater inflater;
    private ICloseDlgListener iCloseDlgListener = null;

    protected Context mContext;

    private ProtocolDialogCallback mCallback;
    private int mType;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d("Privacy", "onCreate");
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        inflater = LayoutInflater.from(mContext);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.papoprivacy, null);
        setContentView(view);
        confirmButton = view.findViewById(R.id.privacy_ok);
        if (mType == 2) {
            confirmButton.setText(R.string.privacyinfo_agree);
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    // Dismissing first removes the orientation listener and closes the dialog
                    // before the callback reports the choice.
                    dismiss();
                    if (onclickListener != null) {
                        onclickListener.performConfirm(v);
                    }
                }
            });
        }
        cancelButton = view.findViewById(R.id.privacy_disagree);
        if (mType == 2) {
            cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                    if (onclickListener != null) {
                        onclickListener.performCancel(v);
                    }
                }
            });
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        TextView textView = view.findViewById(R.id.privacy_content);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The layout's text is parsed as HTML after every "XXXX" in it is replaced by the app
        // name, so the links in it become URLSpans.
        textView.setText(Html.fromHtml(textView.getText().toString().replaceAll("XXXX", UiHelper.getAppName(mContext))));
        textView.setMovementMethod(LinkMovementMethod.getInstance());//设置可以点击
        CharSequence text = textView.getText();  //获取文本
        if (text instanceof Spannable) {
            int end = text.length();

            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

            // The copy keeps the text, but clearSpans removes all spans from it, and the loop
            // below adds back one CustomClickUrlSpan over each former URLSpan range, so a tap
            // calls showDetail with that span's URL rather than opening it.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans

            for (URLSpan urlSpan : urls) {
                CustomClickUrlSpan linkSpan = new CustomClickUrlSpan(new CustomClickUrlSpan.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(View view) {
                        showDetail(urlSpan.getURL());
                    }
                });
                style.setSpan(linkSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        } else {
            Log.d("Privacy", "not spannable");
        }

        // This is set after the buttons are wired, which works because their handlers read
        // onclickListener at click time. Confirm always reports canTrack as true.
        setOnclickListener(new BaseDialogClickListener() {
            @Override
            public void performConfirm(View v) {
                if (mCallback != null) {
                    mCallback.okCallback(true);
                }
            }

            @Override
            public void performCancel(View v) {
                if (mCallback != null) {
                    mCallback.cancelCallback();
                }
            }
        });
    }

    /**
     * Any URL containing "privacy" opens the policy page and every other URL opens the agreement.
     * Passing 1 makes PrivacyManager show this dialog again when the detail page closes, and
     * dismissing here uncovers that page.
     */
    private void showDetail(String url) {
        if (url.contains("privacy")) {
            PrivacyManager.getInstance().showPrivacyDetail(1);
        } else {
            PrivacyManager.getInstance().showProtocol(1);
        }
        dismiss();
    }

    public PrivacyDialog(Context context, int type) {
        super(context, R.style.dialog);
        mType = type;
        mContext = context;
    }

    protected BaseDialogClickListener onclickListener;

    protected Button confirmButton;
    protected Button cancelButton;

    /**
     * The close listener is notified only after the base class has cancelled the dialog; with no
     * listener set, nothing is notified.
     */
    public void cancel() {
        super.cancel();
        if (iCloseDlgListener != null) {
            iCloseDlgListener.onCloseDlg();
        }
    }

    public enum ButtonType {
        CONFIRM,
        CANCEL
    }

    /**
     * Runs on each show, also of a reused dialog, which does not run onCreate again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        OrientationDetector.getInstance().addListener(orientationListener);
    }

    /**
     * Paired with onStart, so the orientation listener is registered only while the dialog is
     * shown.
     */
    public void dismiss() {
        super.dismiss();
        OrientationDetector.getInstance().removeListener(orientationListener);
    }

    public interface BaseDialogClickListener {
        void performConfirm(View v);

        void performCancel(View v);
    }


    public void setOnclickListener(BaseDialogClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Each rotation re-runs onContentChanged to recompute the dialog width.
     */
    private OrientationDetector.Listener orientationListener = new OrientationDetector.Listener() {
        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            onContentChanged();
        }
    };

    /**
     * Not calling super keeps the back key from closing the dialog.
     */
    @Override
    public void onBackPressed() {
        // 不做任何额外的处理
    }

    public void onContentChanged() {
        super.onContentChanged();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Width is 90% of the screen width in portrait and 90% of UiHelper's screen height in
            // landscape. For example, a 1080-wide portrait screen gives 0.9 * 1080 = 972 pixels,
            // truncated by the int cast.
            int width = UiHelper.getScreenWidth(mContext);
            attr.width = (int) (0.9 * (UiHelper.isLandscape(mContext) ? UiHelper
                    .getScreenHeight(mContext) : width));
            window.setAttributes(attr);
        }
    }

    public void setICloseDlgListener(ICloseDlgListener listener) {
        this.iCloseDlgListener = listener;
    }

    public void setCallback(ProtocolDialogCallback callback) {
        mCallback = callback;
    }

    public interface ProtocolDialogCallback {
        void okCallback(boolean canTrack);

        void cancelCallback();
    }
}
