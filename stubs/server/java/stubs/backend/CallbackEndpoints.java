/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the callback booking.
 *
 *   GET  /services/brands/<brand>/subscriptions/<id>/callback_requests/frontend_categories
 *        (session, authorized subscription) -> CategoryList (app.callback2): the seed's callbackCategories
 *   GET  /services/brands/<brand>/callback_requests/categories/<categoryId>/time_slots
 *        (session) -> TimeSlotList: the seed's callbackTimeSlots of that category (404 for an unknown one)
 *   GET  /services/brands/<brand>/customers/<customerId>/callback_requests
 *        (session, own customer) -> CallbackRequestList: the customer's booked callbacks (seed's callbackRequests)
 *   POST /services/brands/<brand>/subscriptions/<id>/callback_requests  body: CallbackRequest
 *        (session, authorized subscription) -> 201 the booked CallbackRequest with its callbackRequestId; the
 *        slot loses one of its availableCallbacks. Refused with the codes that the summary page tells apart:
 *        MCE_CALLBACK_CATEGORY_UNKNOWN, MCE_CALLBACK_TIMESLOT_NOT_AVAILABLE (no such slot or none left),
 *        MCE_CALLBACK_EXISTS_FOR_CUSTOMER (one booked callback per customer); 400 without a callback number.
 *   DELETE /services/brands/<brand>/subscriptions/<id>/callback_requests/<callbackRequestId>
 *        (session, authorized subscription) -> 204; the customer's booked callback is removed and its slot gets
 *        its callback back (404 when the customer holds no such callback on that subscription)
 *   PUT  /services/brands/<brand>/subscriptions/<id>/callback_requests/<callbackRequestId>  body: CallbackRequest
 *        (session, authorized subscription) -> 200 the changed CallbackRequest; checked as the booking is (a new
 *        slot needs a callback left), the old slot gets its callback back and the new one loses one (404 as DELETE)
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class CallbackEndpoints {

    /** The 400 answer's message for a body that is no JSON object. */
    private static final String NOT_A_REQUEST = "INVALID_REQUEST;not a callback request";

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
        if (size == 3) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject request = BackendServer.jsonObjectBody(exchange, NOT_A_REQUEST);
            if (request != null) {
                answer(exchange, 201, request, store.bookCallback(customer.customerId, subscription.id, request));
            }
            return true;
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
        if (size == 4) {
            if ("DELETE".equals(method)) {
                if (store.cancelCallback(customer.customerId, subscription.id, rest.get(3))) {
                    BackendServer.sendEmpty(exchange, 204);
                } else {
                    BackendServer.sendError(exchange, 404, "NOT_FOUND;no such callback request");
                }
                return true;
            }
            if (!"PUT".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject request = BackendServer.jsonObjectBody(exchange, NOT_A_REQUEST);
            if (request != null) {
                answer(exchange, 200, request, store.changeCallback(customer.customerId, subscription.id, rest.get(3), request));
            }
            return true;
        }
        return false;
    }

    /**
     * Answers a booking or its change: the request with the status when the store took it, else
     * the refusal with 400 (INVALID_REQUEST), 404 (NOT_FOUND: no such callback) or 409.
     */
    private static void answer(HttpExchange exchange, int status, JsonObject request, String refused) throws IOException {
        if (refused == null) {
            BackendServer.sendJson(exchange, status, request);
        } else {
            BackendServer.sendError(exchange, refused.startsWith("INVALID_REQUEST") ? 400 : refused.startsWith("NOT_FOUND") ? 404 : 409, refused);
        }
    }
}
