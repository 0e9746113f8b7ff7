/*
 * Stand-in for the speed-test vendor's coverage API (HDDomainProd), which can't be had: the calls
 * of the network screen (HDAuthenticate, our HDCovMap and HDFeedback stand-ins and the tree's
 * HDFeedbackAPI), on this machine. Registered by BackendServer below /coverage, which it sets as
 * the system property "myo2.coverage.url" that HDApiAuthenticate takes as the API's domain.
 * Answers from the seed's "coverage" object (the account's id and password, the layers, the
 * coverage levels' messages, the areas with their status and coverage per layer, the feedback
 * questions); every call but the tokens is signed: its path fragment ends in an issued token and
 * "::" + the CRC32 of "::fragment::customerId::password::".
 *
 *   GET  /coverage/api/maps/2010-11-22/tokens/customer/<app> -> {"tokens": [15 tokens]}
 *   GET  .../maps/2010-11-22/config/<tile cache>/customer/<app>/auth/<token>::<crc> -> the
 *        configuration: init_params and the feedback questions and answer lists.
 *   POST .../auth/session_check/customer/<app>/ -> a device session (browser_uuid, uuid, enc),
 *        kept; one that names a known browser_uuid keeps it.
 *   GET  .../maps/2010-11-22/status/lon/<lon>/lat/<lat>/... -> the status of the area that holds
 *        the position (nearest centre within its radius), 404 outside every area.
 *   GET  .../maps/2010-11-22/coverage/layer/<n>/lon/<lon>/lat/<lat>/... -> the layer's level at the
 *        position: the area's level for the layer, falling off linearly to 0 at its radius.
 *   GET  .../geocode/2010-11-22/reverse/lon/<lon>/lat/<lat>/... -> {"address"} of that area.
 *   POST .../care/2010-11-22/issues/check/<body crc>/... (feedback JSON) -> {"issue_id"}, the
 *        report kept; a body whose CRC32 ("POST:body:POST") differs is refused.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

final class CoverageEndpoints implements HttpHandler {

    static final String PATH = "/coverage";
    /** System property that HDApiAuthenticate reads for the coverage API's domain. */
    static final String URL_PROPERTY = "myo2.coverage.url";

    private final BackendStore store;
    private final SecureRandom random = new SecureRandom();
    private final List<String> tokens = new ArrayList<>();
    /** Device sessions: browser_uuid -> uuid. */
    private final Map<String, String> sessions = new HashMap<>();

    CoverageEndpoints(BackendStore store) {
        this.store = store;
        for (int i = 0; i < 15; i++) {
            tokens.add(String.format("%08X", random.nextInt()));
        }
    }

    private static String crc(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%08X", crc.getValue());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject seed = store.getCoverage();
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        if (!path.startsWith("/api/")) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
            return;
        }
        path = path.substring("/api".length());
        String[] parts = path.split("/");
        if (path.startsWith("/maps/2010-11-22/tokens/customer/")) {
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            tokens.forEach(list::add);
            body.add("tokens", list);
            BackendServer.sendJson(exchange, 200, body);
            return;
        }
        if (path.startsWith("/auth/session_check/")) {
            sessionCheck(exchange);
            return;
        }
        // signed calls: fragment::CRC, the fragment ending in /auth/<issued token>
        int sep = path.lastIndexOf("::");
        String fragment = sep < 0 ? "" : path.substring(0, sep);
        if (sep < 0 || !path.substring(sep + 2).equals(crc("::" + fragment + "::" + seed.get("customerId").getAsString()
                + "::" + seed.get("password").getAsString() + "::"))
                || !tokens.contains(fragment.substring(fragment.lastIndexOf('/') + 1))) {
            BackendServer.sendError(exchange, 403, "FORBIDDEN;bad signature");
            return;
        }
        if (path.startsWith("/maps/2010-11-22/config/")) {
            JsonObject config = new JsonObject();
            config.add("init_params", seed.get("layers").deepCopy());
            config.add("feedback", seed.get("feedback").deepCopy());
            BackendServer.sendJson(exchange, 200, config);
        } else if (path.startsWith("/maps/2010-11-22/status/lon/")) {
            JsonObject area = areaAt(seed, Double.parseDouble(parts[5]), Double.parseDouble(parts[7]));
            if (area == null) {
                BackendServer.sendError(exchange, 404, "NOT_FOUND;no status for this position");
                return;
            }
            JsonObject status = new JsonObject();
            status.add("title", area.get("title"));
            status.add("status", area.get("details"));
            status.add("index", area.get("status"));
            status.addProperty("highlighted", true);
            BackendServer.sendJson(exchange, 200, status);
        } else if (path.startsWith("/maps/2010-11-22/coverage/layer/")) {
            String layer = parts[5];
            double lon = Double.parseDouble(parts[7]);
            double lat = Double.parseDouble(parts[9]);
            JsonObject area = areaAt(seed, lon, lat);
            int level = 0;
            if (area != null && area.getAsJsonObject("coverage").has(layer)) {
                double share = 1 - distanceKm(area, lon, lat) / area.get("radiusKm").getAsDouble();
                level = (int) Math.round(area.getAsJsonObject("coverage").get(layer).getAsInt() * share);
            }
            JsonObject coverage = new JsonObject();
            coverage.addProperty("index", level);
            if (seed.getAsJsonObject("layers").has(layer)) {
                coverage.add("layer", seed.getAsJsonObject("layers").get(layer));
            }
            coverage.add("message", seed.getAsJsonArray("levels").get(level));
            BackendServer.sendJson(exchange, 200, coverage);
        } else if (path.startsWith("/geocode/2010-11-22/reverse/lon/")) {
            JsonObject area = areaAt(seed, Double.parseDouble(parts[5]), Double.parseDouble(parts[7]));
            if (area == null) {
                BackendServer.sendError(exchange, 404, "NOT_FOUND;no address");
                return;
            }
            JsonObject address = new JsonObject();
            address.add("address", area.get("address"));
            BackendServer.sendJson(exchange, 200, address);
        } else if (path.startsWith("/care/2010-11-22/issues/check/") && "POST".equals(exchange.getRequestMethod())) {
            String body = BackendServer.readBody(exchange);
            JsonElement report = body.isEmpty() ? null : JsonParser.parseString(body);
            if (!parts[5].equals(crc("POST:" + body + ":POST")) || report == null || !report.isJsonObject()) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;feedback does not match its checksum");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("issue_id", store.addCoverageFeedback(report.getAsJsonObject()));
            BackendServer.sendJson(exchange, 200, answer);
        } else {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
        }
    }

    /** A new device session, or the known one of the posted browser_uuid; no acknowledgement needed. */
    private void sessionCheck(HttpExchange exchange) throws IOException {
        String browser = null;
        for (String pair : BackendServer.readBody(exchange).split("&")) {
            if (pair.startsWith("browser_uuid=")) browser = pair.substring("browser_uuid=".length());
        }
        JsonObject token = new JsonObject();
        synchronized (sessions) {
            if (browser == null || !sessions.containsKey(browser)) {
                browser = String.format("%016x%016x", random.nextLong(), random.nextLong());
                sessions.put(browser, String.format("%016x", random.nextLong()));
            }
            token.addProperty("browser_uuid", browser);
            token.addProperty("uuid", sessions.get(browser));
        }
        token.addProperty("enc", crc(browser + token.get("uuid").getAsString()));
        token.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        token.addProperty("heartbeat", "0");
        token.addProperty("ack", "False");
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("token_uuid", token);
        BackendServer.sendJson(exchange, 200, body);
    }

    /** The seed area nearest to the position among those whose radius holds it, or null. */
    private static JsonObject areaAt(JsonObject seed, double lon, double lat) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement element : seed.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            double km = distanceKm(area, lon, lat);
            if (km <= area.get("radiusKm").getAsDouble() && km < bestKm) {
                best = area;
                bestKm = km;
            }
        }
        return best;
    }

    /** Great-circle distance from the area's centre. */
    private static double distanceKm(JsonObject area, double lon, double lat) {
        return ShopEndpoints.distanceKm(area.get("lat").getAsDouble(), area.get("lon").getAsDouble(), lat, lon);
    }
}
