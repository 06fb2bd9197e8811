/*
 * Stand-in for the game SDK's server, its billing and the merchant order gateway, which can't be
 * had here: one small HTTP server on 127.0.0.1. Accounts, tokens, orders and role reports live in
 * memory. Orders stay unpaid unless a test's own call marks one paid.
 */
package sdkserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SdkServer {
    /** The private half of server_publicKey_default in mer.properties. */
    private static final String GATEWAY_PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAMhOD9c3KN6iJdyP5EJlu3y9plJdoEO36ek2/61UKCnVi8qtP4DcVXvnIOfDxIXJ5DrpXHWrBDMhm/GFFRiORAYMRJSmVof7JJxF5Kyc+8UHBGSeV1mw4Vmz7QlfAo7TKHkZr66mTFoCRR3EAJmdDd4blFaM0KTZgQ1QyNjSqK2HAgMBAAECgYBC1vGoQkrMB9WUhRuJIINwu6Q9heqNzlgqr2SgBR4l35F3P1qaeGu6HcU4MXZpopYbJnXo+fk7yrJL5LnGaOq/dsUn4TvpKJIRKAKknps8nEpM8fsdM09fnYc1GHYAaoSwVx+VoSmp37M+XohVJ/LeFV6Ysq2eVnLeNVr760sfWQJBAOO7UG1bOElmoP/6PFUG3u4h4EZcSXtWsVYZzTbXtJIoEw0T7fEPMJIP+zhYDLYdTVkqLT+/luPEn5B3L3BF1FMCQQDhKzNcfReF4HiG8gFK/X0QbyCjydxPqbD7uvkDyKbbsi4qq6QK8oMIRJwLofOqmDspcYwM2unthxaS07N+v9t9AkAlvm/wEAReNgJNKr5BIWhlc3vmbXlIVfACYzhd9JZa+wVdT4ZKQ8g7DScICZ/hty2Qr6rcO/bYPUhs+zQDma89AkBvCx8JPaecHldSNYbttJU4xZUTMTm1D7p4anzjoNCpB/Y8lOkRfQehzDQoiHXia7DBf33R2SQEP9qiDkU2/OcBAkAq/MfeTDvQt91G7nw1Hbpqt88wO1Lk43udgBFpanJg2Cc8EEKTis840qaVFyB/OJVHi2n9bgCsfYa9TmlcN3N3";
    private static final int HEART_RATE = 60;

    private static class Account {
        String username;
        String password;
        String memId;
        String name;
        String card;
    }

    private static class Order {
        String orderId;
        String cpOrderId;
        float price;
        boolean paid;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> roles = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    private SdkServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SdkServer start(int port) throws IOException {
        return new SdkServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** The role reports received so far, oldest first. */
    public List<JsonObject> roles() {
        return roles;
    }

    /** Marks the order opened for this game order id (now or later) as paid. */
    public synchronized void markPaid(String cpOrderId) {
        orderFor(cpOrderId).paid = true;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(body);
        String answer;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/agreement/")) {
                answer = "<html><body><h1>" + path.substring(11) + "</h1></body></html>";
                type = "text/html; charset=utf-8";
            } else if (path.equals("/gateway/query")) {
                answer = query(body.toString("UTF-8"));
            } else {
                answer = sdk(path, form(body.toString("UTF-8")));
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private String sdk(String path, Map<String, String> form) {
        JsonObject data = JsonParser.parseString(form.getOrDefault("data", "{}")).getAsJsonObject();
        String authkey = form.get("authkey");
        Account user = tokens.get(form.get("user_token"));
        switch (path) {
            case "/system/init":
                return ok(authkey, new JsonObject());
            case "/user/login":
            case "/user/authentication": {
                String username = str(data, "username");
                String password = str(data, "password");
                if (username.isEmpty() || password.isEmpty()) {
                    return fail(400, "账号或密码不能为空");
                }
                Account account = accounts.get(username);
                if (account == null) {
                    account = new Account();
                    account.username = username;
                    account.password = password;
                    account.memId = String.valueOf(10000 + accounts.size());
                    accounts.put(username, account);
                } else if (!account.password.equals(password)) {
                    return fail(401, "密码错误");
                }
                if (path.equals("/user/authentication")) {
                    account.name = str(data, "name");
                    account.card = str(data, "card");
                }
                return ok(authkey, loginAnswer(account));
            }
            case "/user/keep":
            case "/user/logout":
            case "/role/submit":
            case "/pay/order":
                if (user == null) {
                    return fail(401, "登录已失效");
                }
                if (path.equals("/user/keep")) {
                    JsonObject keep = new JsonObject();
                    keep.addProperty("addiction", addiction(user));
                    return ok(authkey, keep);
                }
                if (path.equals("/user/logout")) {
                    tokens.values().remove(user);
                    return ok(authkey, new JsonObject());
                }
                if (path.equals("/role/submit")) {
                    data.addProperty("mem_id", user.memId);
                    roles.add(data);
                    return ok(authkey, new JsonObject());
                }
                Order order = orderFor(str(data, "cp_order_id"));
                order.price = data.has("product_price") ? data.get("product_price").getAsFloat() : 0;
                return ok(authkey, orderAnswer(order));
            case "/pay/billing": {
                Order paying = orders.get(str(data, "cp_order_id"));
                if (paying == null || !paying.orderId.equals(str(data, "order_id"))) {
                    return fail(404, "订单不存在");
                }
                return paying.paid ? ok(authkey, orderAnswer(paying)) : fail(402, "订单未支付");
            }
            default:
                return fail(404, "no such api: " + path);
        }
    }

    private JsonObject loginAnswer(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().remove(account);
        tokens.put(token, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("mem_id", account.memId);
        answer.addProperty("cp_user_token", token);
        if (account.card != null) {
            answer.addProperty("card", account.card);
            answer.addProperty("cardname", account.name);
        }
        answer.addProperty("addiction", addiction(account));
        answer.addProperty("heart_rate", HEART_RATE);
        answer.addProperty("notice", "欢迎，" + account.username);
        return answer;
    }

    /** "0" for a minor, "1" for an adult, "" while no ID card is on record. */
    private static String addiction(Account account) {
        if (account.card == null) {
            return "";
        }
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        int age = (today - Integer.parseInt(account.card.substring(6, 14))) / 10000;
        return age < 18 ? "0" : "1";
    }

    private Order orderFor(String cpOrderId) {
        Order order = orders.get(cpOrderId);
        if (order == null) {
            order = new Order();
            order.orderId = "HO" + (100000 + orders.size());
            order.cpOrderId = cpOrderId;
            orders.put(cpOrderId, order);
        }
        return order;
    }

    private JsonObject orderAnswer(Order order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", order.orderId);
        answer.addProperty("cp_order_id", order.cpOrderId);
        answer.addProperty("product_price", order.price);
        answer.addProperty("status", order.paid ? "paid" : "unpaid");
        return answer;
    }

    /** The merchant gateway: params is the RSA-encrypted query, outTradeNo a game or SDK order id. */
    private String query(String body) {
        JsonObject answer = new JsonObject();
        try {
            String params = JsonParser.parseString(body).getAsJsonObject().get("params").getAsString();
            JsonObject request = JsonParser.parseString(rsaDecrypt(params)).getAsJsonObject();
            String outTradeNo = str(request, "outTradeNo");
            answer.addProperty("outTradeNo", outTradeNo);
            answer.addProperty("merId", str(request, "merId"));
            String status = "NOT_FOUND";
            for (Order order : orders.values()) {
                if (order.orderId.equals(outTradeNo) || order.cpOrderId.equals(outTradeNo)) {
                    status = order.paid ? "PAID" : "UNPAID";
                }
            }
            answer.addProperty("status", status);
        } catch (Exception e) {
            answer.addProperty("status", "BAD_REQUEST");
        }
        return answer.toString();
    }

    private static String rsaDecrypt(String data) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(GATEWAY_PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] in = Base64.getDecoder().decode(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 128) {
            out.write(cipher.doFinal(in, i, Math.min(128, in.length - i)));
        }
        return out.toString("UTF-8");
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer.toString();
    }

    /** The answer's data is AES-encrypted with the request's authkey. */
    private static String ok(String authkey, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(authkey.getBytes(StandardCharsets.UTF_8), "AES"));
            answer.addProperty("data", Base64.getEncoder().encodeToString(cipher.doFinal(data.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            return fail(400, "bad authkey");
        }
        return answer.toString();
    }
}
