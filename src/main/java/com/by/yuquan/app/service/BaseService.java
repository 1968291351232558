/*
 * Runs the app services' server calls. post reads TOKEN from shared preferences on the caller's
 * thread, then, on a shared pool, form-encodes the params and POSTs them with the token as a
 * header. The reply is parsed with Gson and converted by toJava into plain collections. Any
 * exception along the way, including an HTTP error status, unparsable JSON or a top-level value
 * that is not an object, is replaced by a code "-1" map. The listener therefore gets exactly one
 * call per post, success when code is "0" and fail otherwise, always on a pool thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the server with the stored TOKEN, off the main thread. The JSON answer
 * {code, msg, data} becomes a HashMap (objects HashMap, arrays ArrayList, values String); code 0
 * goes to success, any other code or a network error to fail.
 */
public class BaseService {
    /**
     * The cached pool reuses idle threads and starts a new one for each concurrent request. Daemon
     * threads do not keep the process's JVM alive on their own.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "service");
        thread.setDaemon(true);
        return thread;
    });

    protected final Context context;

    protected BaseService(Context context) {
        // Keeps the application context when there is one, so a service captured by a pending
        // request does not hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected static HashMap<String, String> params(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        // Reads arguments as key/value pairs and drops a trailing unpaired key:
        // params("a","1","b") gives {a=1}. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    protected void post(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // Read once, before the request moves off the caller's thread; every post sends whatever
        // token is stored at call time.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        EXECUTOR.execute(() -> {
            HashMap result = null;
            try {
                // A null key in params, a connection failure or a cast failure all end in the
                // empty catch, which leaves result null.
                result = (HashMap) toJava(new JsonParser().parse(request(url, params, token)));
            } catch (Exception e) {
            }
            // Also reached when the reply body is JSON null, because toJava returns null for it.
            if (result == null) {
                result = new HashMap();
                result.put("code", "-1");
                result.put("msg", "网络异常，请稍后重试");
            }
            // Compared as text. toJava turns the number 0 into "0", so numeric and string codes
            // both match; a missing code becomes "null" and goes to fail.
            if ("0".equals(String.valueOf(result.get("code")))) {
                listener.success(result);
            } else {
                listener.fail(result);
            }
        });
    }

    private static String request(String url, Map<String, String> params, String token) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Puts '&' before every pair except the first, e.g. {a=1, b=2} becomes "a=1&b=2" in
            // the map's iteration order.
            if (body.length() > 0) {
                body.append('&');
            }
            // A null value is sent as an empty field rather than the text "null".
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Allows 10 seconds to connect and 10 seconds between reads, so a stalled server fails
            // the call instead of tying up a pool thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // HttpURLConnection throws here for error statuses (400 and up), so error bodies are
            // never parsed and the caller sees the "-1" map.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception, so each connection is released.
            connection.disconnect();
        }
    }

    private static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // JSON objects become HashMap<String,Object>, converted recursively; JSON null members are
        // stored as null values.
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        // Every remaining primitive becomes its text, e.g. true becomes "true" and the number 1
        // becomes "1". This is why callers compare fields such as code or collected with string
        // literals.
        return element.getAsString();
    }
}
