/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the callback booking.
 *
 *   GET  /services/brands/<brand>/subscriptions/<id>/callback_requests/frontend_categories
 *        (session, authorized subscription) -> CategoryList (app.callback2): the seed's callbackCategories
 *   GET  /services/brands/<brand>/callback_requests/categories/<categoryId>/time_slots
 *        (session) -> TimeSlotList: the seed's callbackTimeSlots of that category (404 for an unknown one)
 *   GET  /services/brands/<brand>/customers/<customerId>/callback_requests
 *        (session, own customer) -> CallbackRequestList: the customer's booked callbacks (seed's callbackRequests)
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class CallbackEndpoints {

    private CallbackEndpoints() {
    }

    /** Answers the callback booking's paths; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
            BackendStore.Customer customer, BackendStore.Subscription subscription) throws IOException {
        int size = rest.size();
        if (size == 4 && "callback_requests".equals(rest.get(0)) && "categories".equals(rest.get(1)) && "time_slots".equals(rest.get(3))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonArray slots = store.getCallbackTimeSlots(rest.get(2));
            if (slots == null) {
                BackendServer.sendError(exchange, 404, "CATEGORY_NOT_FOUND");
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("timeSlots", slots);
            BackendServer.sendJson(exchange, 200, answer);
            return true;
        }
        if (size == 3 && "customers".equals(rest.get(0)) && "callback_requests".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            if (!customer.customerId.equals(rest.get(1))) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;not this session's customer");
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("callbackRequests", store.getCallbackRequests(customer.customerId));
            BackendServer.sendJson(exchange, 200, answer);
            return true;
        }
        if (subscription == null || !"subscriptions".equals(rest.get(0)) || size < 3 || !"callback_requests".equals(rest.get(2))) {
            return false;
        }
        if (size == 4 && "frontend_categories".equals(rest.get(3))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.add("frontendCategories", store.getCallbackCategories());
            BackendServer.sendJson(exchange, 200, answer);
            return true;
        }
        return false;
    }
}
