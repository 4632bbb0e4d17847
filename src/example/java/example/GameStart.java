/*
 * The start: plays the Unity game's part under Robolectric, and no more. It starts the loopback
 * stub server, launches the manifest's launcher activity, calls what the game calls at launch
 * and prints every callback the game receives. Run: mvn -q test -Dtest=GameStart
 */
package example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import app.pay.ui.PayApi;

import com.mellero.android.ppay.UnityManager;
import com.mellero.android.privacy.PrivacyManager;
import com.mellero.android.privacy.R;
import com.mellero.unity.ads.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
    /**
     * Callback method names the proxies have recorded. The set is synchronized because callbacks
     * can arrive on OkHttp threads while the test thread polls it. It is a TreeSet, so the printed
     * set is sorted and a repeated callback is kept once.
     */
    private final Set<String> received = Collections.synchronizedSet(new TreeSet<>());

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        // Manager.init reads PayApi.serverUrl when it posts the product-list request, so this
        // static setting has to be set before UnityManager.init runs below.
        PayApi.serverUrl = server.url("/pay");
        System.out.println("stub server at " + server.url("/"));

        // The launcher activity named in the manifest, as Android starts it.
        Activity probe = Robolectric.setupActivity(Activity.class);
        // The plain Activity is set up only to reach the package manager; the launch intent it
        // returns names the manifest's launcher component.
        Intent launch = probe.getPackageManager().getLaunchIntentForPackage(probe.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so the launcher's own startup code has run
        // before the game's calls begin.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("launched " + launcher.getName());

        // The game's calls at launch, in the order it makes them.
        PrivacyManager.getInstance().init(activity, client(PrivacyManager.IPrivacyClosed.class), 2);
        // getLatestDialog gives null when no dialog was shown, and then the tap is skipped.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("player taps agree on the privacy dialog");
            consent.findViewById(R.id.privacy_ok).performClick();
        }
        new AdsManager().init(activity, client(AdsManager.IAdsClient.class), true, "huawei", false, 1,
                server.url("/config/ads-config.json") + "?");
        new UnityManager().init(activity, "demo-app", client(UnityManager.UnityPayClient.class), 0, false);
        // Unity reaches the activity's own client interface by reflection, as here.
        Class<?> iapClient = Class.forName(launcher.getName() + "$IHuaweiClient");
        // A new 2048-bit RSA key pair is made on each run; only the public half is passed on,
        // Base64-encoded without line breaks.
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        String publicKey = Base64.encodeToString(keys.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        // Both methods are reached by reflection because the launcher class is known only at run
        // time, from the manifest.
        launcher.getMethod("initIAP", String.class, iapClient).invoke(activity, publicKey, client(iapClient));
        launcher.getMethod("queryProducts", ArrayList.class, int.class).invoke(activity,
                new ArrayList<>(Arrays.asList("coins_100", "remove_ads", "vip_month")), 0);

        // The wait ends once these four names are all in the set; other callbacks may be recorded
        // as well.
        List<String> wanted = Arrays.asList("OnSplashComplete", "OnProductsListed", "OnIAPReady", "OnIAPDetailListed");
        // This is a 30-second real-time budget. Each pass advances the main looper by 100 ms of
        // Robolectric time and sleeps 10 ms of real time so background threads can deliver their
        // answers.
        long deadline = System.currentTimeMillis() + 30000;
        while (!received.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            // Permission requests are answered on every pass because the ads code asks for them
            // only after its config answer has arrived.
            answerPermissionRequests(activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The server is stopped before the assert, so it is also shut down when a callback is
        // missing.
        server.stop();
        System.out.println("callbacks received: " + received);
        assertTrue("missing callbacks", received.containsAll(wanted));
    }

    /** Android's part: the system grants the permissions an activity asked for. */
    private static void answerPermissionRequests(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // This drains every activity started for a result. Intents that are not permission
        // requests are taken off the queue and left unanswered.
        for (ShadowActivity.IntentForResult request; (request = shadow.getNextStartedActivityForResult()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) continue;
            String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            System.out.println("system grants " + Arrays.toString(names));
            Intent result = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            // receiveResult delivers onActivityResult to the activity for the request with this
            // intent.
            shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        }
    }

    /** A client as Unity's AndroidJavaProxy makes one: every call is printed. */
    private <T> T client(Class<T> type) {
        // Each call makes a new proxy. Every interface method prints its arguments, records the
        // method name and returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods such as toString, equals and hashCode are run on the test instance,
            // so printing or hashing a proxy is not recorded as a callback.
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            System.out.println("callback " + type.getSimpleName() + "." + method.getName()
                    + (args == null ? "()" : describe(Arrays.asList(args)).replaceFirst("^\\[(.*)]$", "($1)")));
            received.add(method.getName());
            return null;
        }));
    }

    /** Lists and the plug-ins' own value objects, field by field. */
    private static String describe(Object value) throws IllegalAccessException {
        // Lists are described item by item, so a List<Product> prints the fields of each product.
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object item : (List<?>) value) parts.add(describe(item));
            return parts.toString();
        }
        // null and java.* values print with String.valueOf; any other type is treated as a value
        // object and printed field by field.
        if (value == null || value.getClass().getName().startsWith("java.")) return String.valueOf(value);
        StringBuilder text = new StringBuilder("{");
        for (Field field : value.getClass().getDeclaredFields()) {
            // Static and synthetic fields are left out, so only instance state is printed.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            // text.length() > 1 means a field has already been appended after "{", so the
            // separator goes before every field but the first. The field values use their own
            // toString and are not described recursively.
            text.append(text.length() > 1 ? ", " : "").append(field.getName()).append('=').append(field.get(value));
        }
        return text.append('}').toString();
    }
}
