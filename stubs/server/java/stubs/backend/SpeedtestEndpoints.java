/*
 * Stand-in for the speed-test server that the app's speed check measures against (its real host
 * can't be had): the measurement endpoints, on this machine. Registered by BackendServer below
 * /speedtest, which it sets as the system property "myo2.speedtest.url" that
 * NetspeedCheckFragment reads for its host.
 *
 *   GET  /speedtest/testfiles/random-data-512-MiB -> 512 MiB of random bytes (download test; the
 *        app reads on a kept-alive connection until its test time has run out).
 *   POST /speedtest/cgi-bin/mobile_upload (any body) -> 200 with no body, once the body is read
 *        (upload test).
 *   HEAD /speedtest -> 200 with no body (ping test).
 *
 * And the result upload of a finished check, which the app posts to the Box7 services (Box7Endpoints
 * hands it on here once the session is checked):
 *
 *   POST /services/brands/<brand>/speedtest_results (session; body SpeedTestResult: client,
 *        network, location, download, upload, ping) -> "OK": the result is kept for the login and
 *        its own line; one without download, upload or ping is refused (400).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

final class SpeedtestEndpoints implements HttpHandler {

    static final String PATH = "/speedtest";
    /** System property that NetspeedCheckFragment reads for the speed-test host. */
    static final String URL_PROPERTY = "myo2.speedtest.url";

    private static final long DOWNLOAD_SIZE = 512L * 1024 * 1024;
    private final byte[] chunk = new byte[64 * 1024];

    SpeedtestEndpoints() {
        new Random().nextBytes(chunk);
    }

    /** Answers the result upload (speedtest_results) of a logged-in session; false when the path is another service's. */
    static boolean results(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.LoginAccount login) throws IOException {
        if (rest.size() != 1 || !"speedtest_results".equals(rest.get(0))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonElement body = JsonParser.parseString(BackendServer.readBody(exchange));
        if (!body.isJsonObject()) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;no speed test result");
            return true;
        }
        JsonObject result = body.getAsJsonObject();
        for (String part : new String[] {"download", "upload", "ping"}) {
            if (!result.has(part) || !result.get(part).isJsonObject()) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;" + part + " missing");
                return true;
            }
        }
        store.addSpeedtestResult(login.loginName, login.personalSubscriptionId, result);
        BackendServer.sendJson(exchange, 200, new JsonPrimitive("OK"));
        return true;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        String method = exchange.getRequestMethod();
        if (path.isEmpty() || "/".equals(path)) {
            if (!"HEAD".equals(method) && !"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        if ("/testfiles/random-data-512-MiB".equals(path)) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, DOWNLOAD_SIZE);
            // the app closes the connection when its test time has run out
            OutputStream out = exchange.getResponseBody();
            for (long sent = 0; sent < DOWNLOAD_SIZE; sent += chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, DOWNLOAD_SIZE - sent));
            }
            out.flush();
            return;
        }
        if ("/cgi-bin/mobile_upload".equals(path)) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            byte[] sink = new byte[64 * 1024];
            try (InputStream in = exchange.getRequestBody()) {
                while (in.read(sink) != -1) {
                    // the bytes only count as sent
                }
            }
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        BackendServer.sendError(exchange, 404, "NOT_FOUND");
    }
}
