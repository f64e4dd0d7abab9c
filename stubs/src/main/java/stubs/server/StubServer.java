/*
 * Stand-in for the medical platform's REST server, which can't be had here: a small working
 * replacement of the endpoints the app calls, over an in-memory store seeded from
 * stubs/seed.json. It listens on 127.0.0.1 on a free port; the app is pointed at it by the system
 * property "calraria.server" (see BaseApplication). Every answer has the app's shape
 * {"response": {..., "error": null | {"code", "msg"}}}.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: its form fields and query parameters, and the headers the app sends. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final byte[] body;

        Call(String path, Map<String, String> params, Map<String, String> headers, byte[] body) {
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String header(String name) {
            String value = headers.get(name.toLowerCase());
            return value == null ? "" : value;
        }
    }

    /** Thrown by a handler to answer with the app's error shape. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> rawRoutes = new ConcurrentHashMap<>();
    public final Store store;
    private HttpServer server;

    public StubServer() {
        store = Store.seeded();
        Endpoints.register(this);
    }

    /** A handler whose result becomes the "response" object. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler serving path, so that a test which replaces it can put it back. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** A handler whose result is the whole body (entities the app reads without BaseResponse). */
    public void rawRoute(String path, Handler handler) {
        rawRoutes.put(path, handler);
    }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** http://127.0.0.1:port, the value for the "calraria.server" property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        Call call = new Call(path, params, headers, body);

        int status = 200;
        String json;
        Handler raw = rawRoutes.get(path);
        Handler handler = routes.get(path);
        try {
            if (raw != null) {
                Object result = raw.handle(call);
                if (result instanceof byte[]) {
                    send(exchange, 200, "application/octet-stream", (byte[]) result);
                    return;
                }
                json = GSON.toJson(result);
            } else if (handler != null) {
                json = GSON.toJson(wrap(handler.handle(call), null));
            } else {
                status = 404;
                json = GSON.toJson(wrap(null, new Failure(404, "no such endpoint: " + path)));
            }
        } catch (Failure failure) {
            json = GSON.toJson(wrap(null, failure));
        } catch (Exception e) {
            status = 500;
            json = GSON.toJson(wrap(null, new Failure(500, String.valueOf(e))));
        }
        send(exchange, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject wrap(Object response, Failure failure) {
        JsonObject data = response == null ? new JsonObject() : GSON.toJsonTree(response).getAsJsonObject();
        if (failure != null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("msg", failure.getMessage());
            data.add("error", error);
        }
        JsonObject root = new JsonObject();
        root.add("response", data);
        return root;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server alone until killed, printing its address. */
    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer().start();
        System.out.println(stub.url());
        Thread.currentThread().join();
    }
}
