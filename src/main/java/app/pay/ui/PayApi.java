package app.pay.ui;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The pay server's address and the request signature.
 */
public class PayApi {
    /**
     * A setting: runs and tests point it at their own server.
     */
    public static String serverUrl = "http://localhost/pay";

    /**
     * MD5 hex of the object's fields in key order, as k=v joined by &.
     */
    public static String sign(JSONObject params) throws Exception {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(key).append('=').append(params.get(key));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
