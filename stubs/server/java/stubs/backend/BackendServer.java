/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * A plain HTTP server on 127.0.0.1 that answers the app's requests from its own store
 * (BackendStore, seeded from backend-seed.json). Start it in-process with BackendServer.start(port)
 * or from the command line with main(). Starting it sets the system property "myo2.backend.url" to
 * its base URL, which RequestUrls.init reads to point the app's LOCAL modes at this server.
 *
 * Paths under the base URL (the app adds its own brand paths below them):
 *   /applogin     login service (login base of the LOCAL login mode)
 *   /services     Box7 services (box7 base of the LOCAL box7 mode)
 *   /mobile_apps  CMS content (CMS base while a local backend is set)
 * The chat's service (ChatServer) runs beside it on a port of its own, set as "myo2.lisa.url".
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** System property that RequestUrls.init reads for the local backend's base URL. */
    public static final String URL_PROPERTY = "myo2.backend.url";
    /** Set to "true" to print one line per request to stderr. */
    public static final String LOG_PROPERTY = "myo2.backend.log";

    public static final String LOGIN_PATH = "/applogin";
    public static final String BOX7_PATH = "/services";
    public static final String CMS_PATH = "/mobile_apps";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendStore store;
    private final String baseUrl;
    private final ChatServer chat;

    private BackendServer(HttpServer server, ExecutorService executor, BackendStore store, ChatServer chat) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.chat = chat;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server with a fresh store from backend-seed.json; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, BackendStore.fromClassPath());
    }

    public static BackendServer start(int port, BackendStore store) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        BackendServer backend = new BackendServer(server, executor, store, ChatServer.start(store));
        server.createContext(LOGIN_PATH + "/", guarded(new LoginEndpoints(store)));
        server.createContext(BOX7_PATH + "/", guarded(new Box7Endpoints(store)));
        server.createContext(CMS_PATH + "/", guarded(new CmsEndpoints(store, backend.baseUrl + CMS_PATH)));
        server.createContext(WebEndpoints.WEB_PATH + "/", guarded(new WebEndpoints(store, backend.baseUrl)));
        server.createContext(SpeedtestEndpoints.PATH, guarded(new SpeedtestEndpoints()));
        server.createContext(CoverageEndpoints.PATH + "/", guarded(new CoverageEndpoints(store)));
        server.createContext("/", guarded(exchange -> sendError(exchange, 404, "NOT_FOUND")));
        server.start();
        System.setProperty(URL_PROPERTY, backend.baseUrl);
        System.setProperty(SpeedtestEndpoints.URL_PROPERTY, backend.baseUrl + SpeedtestEndpoints.PATH);
        System.setProperty(CoverageEndpoints.URL_PROPERTY, backend.baseUrl + CoverageEndpoints.PATH);
        System.setProperty(ChatServer.URL_PROPERTY, backend.chat.getBaseUrl());
        return backend;
    }

    /** Base URL, e.g. http://127.0.0.1:43210 (no trailing slash). */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public BackendStore getStore() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        chat.stop();
        if (baseUrl.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** Usage: BackendServer [port] [seed-file]; the port defaults to 8080, the seed to the class path. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStore store = args.length > 1 ? BackendStore.fromFile(Paths.get(args[1])) : BackendStore.fromClassPath();
        if (System.getProperty(LOG_PROPERTY) == null) {
            System.setProperty(LOG_PROPERTY, "true");
        }
        BackendServer backend = start(port, store);
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl()
                + " (run the app with -D" + URL_PROPERTY + "=" + backend.getBaseUrl()
                + " -D" + ChatServer.URL_PROPERTY + "=" + backend.chat.getBaseUrl() + ")");
    }

    // ---- HTTP helpers shared by the endpoint classes ----

    /** Wraps a handler so that a fault becomes a 500 answer instead of a dropped connection. */
    private static HttpHandler guarded(HttpHandler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (Exception e) {
                try {
                    sendError(exchange, 500, "INTERNAL_ERROR;" + e);
                } catch (Exception ignored) {
                    // the answer was already under way
                }
            } finally {
                if (Boolean.getBoolean(LOG_PROPERTY)) {
                    System.err.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                            + " -> " + exchange.getResponseCode());
                }
                exchange.close();
            }
        };
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The request's body as a JSON object, or null after a 400 answer with that message. */
    static JsonObject jsonObjectBody(HttpExchange exchange, String badRequestMessage) throws IOException {
        try {
            return JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            sendError(exchange, 400, badRequestMessage);
            return null;
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendEmpty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    /** Whether the text has the form of an e-mail address (a local part, "@", a domain with a dot). */
    static boolean isEmailAddress(String text) {
        return text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /**
     * The Box7 error body that the app parses (app.errors.ErrorResponse, ErrorModel):
     * {"Message": "CODE;detail", "ErrorCode": status, "errors": {}}.
     */
    static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("Message", message);
        body.addProperty("ErrorCode", status);
        body.add("errors", new JsonObject());
        sendJson(exchange, status, body);
    }

    /** Value of one cookie of the request, or null. */
    static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                    return part.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }
}
