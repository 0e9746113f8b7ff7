/*
 * Stand-in for the operator's web pages (portal and web shop), which can't be had: the pages that
 * the app's web views open, served from this machine.
 *
 *   GET /web/<page> -> text/html: the page of that name from the store (seed "webPages"); 404 for
 *        any other page. "{backend}" in a page stands for this server's base URL.
 *
 * The CMS names these pages as "{backend}/web/<page>" (CmsEndpoints puts in the base URL).
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class WebEndpoints implements HttpHandler {

    static final String WEB_PATH = "/web";

    private final BackendStore store;
    private final String baseUrl;

    WebEndpoints(BackendStore store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        String page = store.findWebPage(exchange.getRequestURI().getPath().substring(WEB_PATH.length() + 1));
        if (page == null) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
            return;
        }
        byte[] html = page.replace("{backend}", baseUrl).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }
}
