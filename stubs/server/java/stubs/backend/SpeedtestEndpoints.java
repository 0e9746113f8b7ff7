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
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
