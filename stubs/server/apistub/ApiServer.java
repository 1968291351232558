package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server, which is not part of this project: a small HTTP server on
 * 127.0.0.1 that answers the app's service calls as {code, msg, data}. It starts from the seed data
 * in stubs/server/seed.json and keeps its state in memory. Run it alone with
 * {@code java apistub.ApiServer [port]}.
 */
public class ApiServer {
    public static final String SEED = "stubs/server/seed.json";

    interface Route {
        JsonElement answer(Map<String, String> params, JsonObject user) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The server's whole state: the seed data, changed by the requests. */
    public final JsonObject db;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();

    public ApiServer(int port) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        new UserApi(this).register();
        new WithdrawApi(this).register();
        new ProfitApi(this).register();
        new TeamApi(this).register();
        new GoodsApi(this).register();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an endpoint; with signedIn the request's token must name a user. */
    void route(String path, boolean signedIn, Route route) {
        routes.put(path, route);
        needsUser.put(path, signedIn);
    }

    JsonObject userByToken(String token) {
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (token != null && !token.isEmpty() && token.equals(str(user.getAsJsonObject(), "token"))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray list(JsonObject db, String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                throw new ApiError(404, "接口不存在");
            }
            JsonObject user = userByToken(exchange.getRequestHeaders().getFirst("token"));
            if (needsUser.get(exchange.getRequestURI().getPath()) && user == null) {
                throw new ApiError(401, "请先登录");
            }
            JsonElement data;
            synchronized (db) {
                data = route.answer(form(exchange), user);
            }
            answer.addProperty("code", 0);
            // A route names its own message in a "msg" member of its data.
            boolean ownMsg = data != null && data.isJsonObject() && data.getAsJsonObject().has("msg");
            answer.addProperty("msg", ownMsg ? data.getAsJsonObject().get("msg").getAsString() : "ok");
            answer.add("data", data);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Each answer closes its connection: a request sent on a kept-alive one is at times not taken up.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query + "&") + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("API stand-in at " + server.address());
    }
}
