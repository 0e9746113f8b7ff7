/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the reserve
 * cancellation of a line, as the reserve-cancellation screens read and send it.
 *
 *   GET  /services/brands/<brand>/subscriptions/<id>/reserveCancellation/config  (session, authorized subscription)
 *        -> app.cancellation.CancellationInfo: the possible reasons, contact number and success teasers
 *           (seed "reserveCancellation"); once the line's cancellation is reserved also
 *           didReserveCancellationInLastDays, reserveCancellationDate and cancelledReasonID
 *   POST /services/brands/<brand>/subscriptions/<id>/reserveCancellation  body {"id", "reason"}
 *        reserves the line's cancellation for one of the possible reasons (400 for another id,
 *        409 when it is reserved already); answers the reservation's date as a JSON string
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class ReserveCancellationEndpoints {

    private ReserveCancellationEndpoints() {
    }

    /** Answers subscriptions/<id>/reserveCancellation[/config]; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription == null || rest.size() < 3 || !"subscriptions".equals(rest.get(0)) || !"reserveCancellation".equals(rest.get(2))) {
            return false;
        }
        JsonObject config = store.getReserveCancellation();
        if (rest.size() == 4 && "config".equals(rest.get(3)) && "GET".equals(method)) {
            synchronized (store) {
                config.addProperty("didReserveCancellationInLastDays", subscription.reservedCancellation != null);
                if (subscription.reservedCancellation != null) {
                    for (String key : subscription.reservedCancellation.keySet()) {
                        config.add(key, subscription.reservedCancellation.get(key));
                    }
                }
            }
            BackendServer.sendJson(exchange, 200, config);
            return true;
        }
        if (rest.size() != 3 || !"POST".equals(method)) {
            return false;
        }
        JsonElement body;
        try {
            body = JsonParser.parseString(BackendServer.readBody(exchange));
        } catch (RuntimeException e) {
            body = null;
        }
        JsonElement id = body != null && body.isJsonObject() ? body.getAsJsonObject().get("id") : null;
        boolean known = false;
        if (id != null && config.has("possibleReasons")) {
            for (JsonElement reason : config.getAsJsonObject("possibleReasons").getAsJsonArray("reasons")) {
                known |= id.equals(reason.getAsJsonObject().get("id"));
            }
        }
        if (!known) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;no possible reason");
            return true;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        synchronized (store) {
            if (subscription.reservedCancellation != null) {
                BackendServer.sendError(exchange, 409, "CANCELLATION_ALREADY_RESERVED");
                return true;
            }
            JsonObject reserved = new JsonObject();
            reserved.add("cancelledReasonID", id);
            reserved.addProperty("reserveCancellationDate", date);
            subscription.reservedCancellation = reserved;
        }
        BackendServer.sendJson(exchange, 200, new JsonPrimitive(date));
        return true;
    }
}
