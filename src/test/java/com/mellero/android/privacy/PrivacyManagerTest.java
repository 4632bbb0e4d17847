/*
 * Tests the privacy consent dialog, its web pages and the about view through PrivacyManager.
 * launch resets the PrivacyManager and OrientationDetector singletons by reflection and builds a
 * fresh activity while stored preferences stay, so a relaunch acts like a process restart. init
 * shows the dialog with a listener that appends each close result to closed. Helpers read the
 * stored consent flag, find the view added last to the content view, and feed accelerometer events
 * so OrientationDetector sees a rotation.
 */
package com.mellero.android.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {
    private Activity act;
    /**
     * Not cleared by launch, so results from several launches in one test accumulate in order.
     */
    private final List<Boolean> closed = new ArrayList<>();

    /** A fresh process: singletons cleared, a new activity; stored prefs stay. */
    @Before
    public void launch() throws Exception {
        for (Class<?> c : Arrays.asList(PrivacyManager.class, OrientationDetector.class)) {
            // Both fields are private, hence reflection.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        act = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private PrivacyDialog init(int type) {
        PrivacyManager.getInstance().init(act, closed::add, type);
        return (PrivacyDialog) ShadowDialog.getLatestDialog();
    }

    private boolean stored() {
        return act.getSharedPreferences("papo_privacy", Context.MODE_PRIVATE).getBoolean("privacy", false);
    }

    private View top() {
        ViewGroup content = act.findViewById(android.R.id.content);
        // Pages and the about view are added as the content view's last child.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The page on top loads the asset; back removes it. */
    private void pageThenBack(String asset) {
        View page = top();
        WebView web = page.findViewById(R.id.privacy_detail);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.btn_back).performClick();
        // Back removes the page, so a different view is on top.
        assertNotSame(page, top());
    }

    /** The device's accelerometer. */
    private SensorManager sensors() {
        SensorManager sm = (SensorManager) act.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor the OrientationEventListener has nothing to register with.
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return sm;
    }

    /** Turns the display to landscape and lets the sensor report it; 0.9 x 400 dp. */
    private void rotateAndCheckWidth(SensorManager sm, PrivacyDialog d) {
        // The qualifier change switches the configuration to landscape; the sensor event then
        // makes OrientationDetector see that change and notify the dialog.
        RuntimeEnvironment.setQualifiers("w640dp-h400dp-land");
        Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{9.8f, 0, 0}).build());
        // At the default density one dp is one pixel, so 0.9 × 400 = 360.
        assertEquals(360, d.getWindow().getAttributes().width);
    }

    @Test
    public void agreeReportsTrueAndIsRemembered() throws Exception {
        SensorManager sm = sensors();
        PrivacyDialog d = init(2);
        assertTrue(d.isShowing());
        TextView text = d.findViewById(R.id.privacy_content);
        assertTrue(text.getText().toString().startsWith("欢迎使用Papo Skyscraper！"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.privacy_disagree).getVisibility());
        // 0.9 × the default 320 dp portrait width = 288.
        assertEquals(288, d.getWindow().getAttributes().width);
        rotateAndCheckWidth(sm, d);

        Button ok = d.findViewById(R.id.privacy_ok);
        assertEquals("同意", ok.getText().toString());
        ok.performClick();
        assertFalse(d.isShowing());
        assertEquals(Arrays.asList(true), closed);

        launch();
        sm = sensors();
        // Counted before init so that adding listeners would show.
        int listening = shadowOf(sm).getListeners().size();
        assertFalse(init(2).isShowing());
        assertEquals(Arrays.asList(true, true), closed);
        // With consent stored, the dialog is not shown, the listener is told true at once, and no
        // sensor listener is added.
        assertEquals(listening, shadowOf(sm).getListeners().size());
    }

    @Test
    public void type2StoresOnlyOnAgreeOtherTypesAtOnce() throws Exception {
        PrivacyDialog d = init(2);
        // Disagreeing reports false and stores nothing.
        d.findViewById(R.id.privacy_disagree).performClick();
        assertEquals(Arrays.asList(false), closed);
        assertFalse(stored());
        PrivacyManager.getInstance().showAbout();
        act = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // A dialog shown after a new activity is built uses that activity as its base context.
        assertSame(act, ((ContextWrapper) init(2).getContext()).getBaseContext());
        PrivacyManager.getInstance().showAbout();
        // The about view opens on the newest activity.
        assertNotNull(top().findViewById(R.id.close_icon));
        launch();
        // Nothing was stored, so the relaunch shows the dialog again.
        assertTrue(init(2).isShowing());

        launch();
        d = init(1);
        // Type 1 stores consent as soon as the dialog is shown, not on a click.
        assertTrue(stored());
        assertEquals(View.GONE, d.findViewById(R.id.privacy_disagree).getVisibility());
        Button ok = d.findViewById(R.id.privacy_ok);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        assertEquals(Arrays.asList(false, true), closed);
    }

    @Test
    public void linksOpenTheirPageAndBackShowsDialogAgain() {
        SensorManager sm = sensors();
        PrivacyDialog d = init(2);
        TextView text = d.findViewById(R.id.privacy_content);
        // The links come in text order: privacy first, then protocol.
        CustomClickUrlSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), CustomClickUrlSpan.class);
        String[] pages = {"privacy.html", "protocol.html"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            assertFalse(d.isShowing());
            pageThenBack(pages[i]);
            assertTrue(d.isShowing());
        }
        // Following a link and coming back never calls the close listener.
        assertTrue(closed.isEmpty());
        // Rotation still resizes the dialog after the pages have been shown.
        rotateAndCheckWidth(sm, d);
    }

    @Test
    public void showPrivacy() {
        PrivacyManager.getInstance().setActivity(act);
        PrivacyManager.getInstance().showPrivacy();
        pageThenBack("privacy.html");
        // showPrivacy opens the page alone, without showing the dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showProtocol() {
        PrivacyManager.getInstance().setActivity(act);
        PrivacyManager.getInstance().showProtocol();
        pageThenBack("protocol.html");
    }

    @Test
    public void aboutOpensBothPagesAndCloses() {
        PrivacyManager.getInstance().setActivity(act);
        PrivacyManager.getInstance().showAbout();
        View about = top();
        about.findViewById(R.id.pp_privacy).performClick();
        pageThenBack("privacy.html");
        about.findViewById(R.id.pp_protocol).performClick();
        pageThenBack("protocol.html");
        // Both pages closed again, the about view is back on top.
        assertSame(about, top());
        about.findViewById(R.id.close_icon).performClick();
        assertNull(about.getParent());
    }
}
