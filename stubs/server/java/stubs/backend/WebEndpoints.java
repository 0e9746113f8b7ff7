/*
 * Stand-in for the operator's web pages (portal and web shop), which can't be had: the pages that
 * the app's web views open, served from this machine.
 *
 *   GET /web/<page> -> text/html: the page of that name from the store (seed "webPages"); 404 for
 *        any other page. "{backend}" in a page stands for this server's base URL.
 *   GET /web/<name>.png -> image/png: a picture of the pages (the offer teasers' images), the file
 *        web/<name>.png of this server's resources (stubs/server/resources); 404 for any other.
 *
 * The CMS names these pages as "{backend}/web/<page>" and the teasers' pictures (its "adoffers"
 * document) as "{backend}/web/<name>.png" (CmsEndpoints puts in the base URL).
 *
 * Below the Box7 services (Box7Endpoints hands the request on), the ids that a web bridge page
 * gets for its targeting:
 *   GET /services/brands/<brand>/subscriptions/<id>/targeting-ids (session, authorized subscription)
 *        -> {"subscriptionId", "userId"}: the subscription and the login's account id
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonObject;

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
        String name = exchange.getRequestURI().getPath().substring(WEB_PATH.length() + 1);
        if (name.endsWith(".png")) {
            sendPicture(exchange, name);
            return;
        }
        String page = store.findWebPage(name);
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

    private static void sendPicture(HttpExchange exchange, String name) throws IOException {
        byte[] png;
        try (InputStream in = WebEndpoints.class.getClassLoader().getResourceAsStream("web/" + name)) {
            if (in == null) {
                BackendServer.sendError(exchange, 404, "NOT_FOUND");
                return;
            }
            png = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    /** Answers subscriptions/<id>/targeting-ids; false when the path is another service's. */
    static boolean handleTargetingIds(HttpExchange exchange, List<String> rest, BackendStore.LoginAccount login,
                                      BackendStore.Subscription subscription) throws IOException {
        if (rest.size() != 3 || !"subscriptions".equals(rest.get(0)) || !"targeting-ids".equals(rest.get(2)) || subscription == null) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonObject ids = new JsonObject();
        ids.addProperty("subscriptionId", subscription.id);
        ids.addProperty("userId", login.loginName);
        BackendServer.sendJson(exchange, 200, ids);
        return true;
    }
}
