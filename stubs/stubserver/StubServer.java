/*
 * Stand-in for the two remote servers the plug-ins talk to: the ads-config server and the pay
 * server. A small HTTP server on 127.0.0.1 (a free port), used by the start and the tests only.
 * GET /config/<file> answers data/<file> (the ads config); POST /pay speaks the pay protocol with
 * products from data/pay-products.json, orders kept in memory and signatures checked. An order
 * becomes paid only through a test's own call to markPaid.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {
    public static final File DATA = new File("stubs/data");

    private final HttpServer server;
    /** order id -> product id, for every order the server was asked for. */
    private final Map<String, String> orders = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> paid = Collections.synchronizedSet(new java.util.HashSet<>());

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config/", this::config);
        server.createContext("/pay", this::pay);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: the order was paid. False when the server never saw that order. */
    public boolean markPaid(String orderId) {
        if (!orders.containsKey(orderId)) return false;
        paid.add(orderId);
        return true;
    }

    private void config(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/config/".length());
        File file = new File(DATA, name);
        if (name.contains("..") || !file.isFile()) {
            answer(exchange, 404, "");
            return;
        }
        answer(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private void pay(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            answer.put("code", 0);
            String sign = request.optString("sign");
            request.remove("sign");
            if (!sign.equals(sign(request))) {
                answer.put("code", 10002);
            } else {
                handle(request, answer);
            }
        } catch (Exception e) {
            answer(exchange, 400, "");
            return;
        }
        answer(exchange, 200, answer.toString());
    }

    private void handle(JSONObject request, JSONObject answer) throws Exception {
        String action = request.getString("a0");
        if (action.equals("1")) {
            JSONArray list = new JSONArray();
            for (JSONObject product : products().values()) {
                list.put(new JSONObject().put("id", product.getString("id"))
                        .put("title", product.getString("title")).put("price", product.getString("price")));
            }
            answer.put("products", list);
        } else if (action.equals("3")) {
            String orderId = request.getString("a2");
            if (paid.contains(orderId) && orders.get(orderId).equals(request.getString("a3"))) {
                answer.put("code", 1).put("id", orders.get(orderId));
            }
        } else {
            String orderId = request.getString("p2");
            JSONObject product = products().get(request.getString("p3"));
            if (product == null) {
                answer.put("code", 10001);
            } else if (paid.contains(orderId)) {
                answer.put("code", 11000);
            } else {
                orders.put(orderId, product.getString("id"));
                if (action.equals("12")) {
                    answer.put("pay_url", url("/qr/" + orderId + "?channel=" + request.getString("p4")));
                    answer.put("fee", product.getString("fee"));
                } else if (action.equals("30")) {
                    answer.put("order_info", "out_trade_no=" + orderId + "&subject=" + product.getString("title")
                            + "&total_amount=" + product.getString("fee"));
                }
            }
        }
    }

    private static Map<String, JSONObject> products() throws Exception {
        JSONArray list = new JSONArray(new String(Files.readAllBytes(new File(DATA, "pay-products.json").toPath()),
                StandardCharsets.UTF_8));
        Map<String, JSONObject> byId = new java.util.LinkedHashMap<>();
        for (int i = 0; i < list.length(); i++) {
            byId.put(list.getJSONObject(i).getString("id"), list.getJSONObject(i));
        }
        return byId;
    }

    /** MD5 hex of the fields in key order, as k=v joined by &. */
    private static String sign(JSONObject fields) throws Exception {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = fields.keys(); it.hasNext(); ) keys.add(it.next());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (text.length() > 0) text.append('&');
            text.append(key).append('=').append(fields.get(key));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
