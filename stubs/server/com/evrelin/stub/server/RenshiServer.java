package com.evrelin.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a loopback HTTP server that answers every service path the app
 * calls (lib_common/network/service) in the {code, message, data} envelope that BaseObserver
 * reads, 200 being success. Its data live in memory (Store), seeded from the JSON files under
 * /server-data/ on the class path. Requests other than login, version, status, seed data and
 * files must carry X-TOKEN "TOKEN &lt;token&gt;" from a verified SMS login; others get 40130.
 */
public final class RenshiServer {

    /** A route: reads the request, returns the envelope's data (null for none). */
    interface Handler {
        Object handle(Req r);
    }

    /** Ends a request with a business error code, as the real service answers it. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static {
        // The JDK server drops idle keep-alive connections after 30 s, while the app's OkHttp pool keeps them
        // for 5 min and reuses them for GETs unchecked: after a pause every pooled connection failed
        // ("unexpected end of stream") and the app's request with them. Keep them as long as the client does.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private RenshiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        UserApi.register(this, store);
        MeetupApi.register(this, store);
        MomentApi.register(this, store);
        FriendApi.register(this, store);
        GroupApi.register(this, store);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "renshi-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static RenshiServer start(int port) {
        try {
            return new RenshiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The in-memory data, for tests that check what the server holds. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        RenshiServer s = start(port);
        System.out.println("renshi stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    /** Registers a path that needs a logged-in user. */
    void on(String path, Handler h) {
        if (routes.put(path, h) != null) throw new IllegalStateException("two handlers for " + path);
    }

    /** Registers a path that answers without a login. */
    void open(String path, Handler h) {
        on(path, h);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/") || path.startsWith("static/")) {
                byte[][] file = new byte[1][];
                String type = store.file(path, file);
                if (type == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, type, file[0]);
                }
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "no such path: " + path, null));
                return;
            }
            Object data;
            int code = 200;
            String message = "success";
            try {
                Req r = new Req(ex, path);
                synchronized (store) {
                    if (!open.contains(path)) {
                        r.user = store.userByToken(r.token);
                        if (r.user == null) throw new Fail(40130, "登录已失效，请重新登录");
                    }
                    data = h.handle(r);
                }
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
                data = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 5000;
                message = "服务器内部错误: " + e;
                data = null;
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(code, message, data));
        } finally {
            ex.close();
        }
    }

    private static byte[] envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
