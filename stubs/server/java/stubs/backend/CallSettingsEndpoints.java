/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had.
 * The call settings of a line, below /services/brands/<brand>/subscriptions/<id>, answered from
 * the store:
 *
 *   GET /call_settings (session, authorized subscription) -> {"forwardingSettings": {...},
 *       "mailboxSettings": {}} (app_datamodels.contract.callSettings.CallSettingsModel)
 *   PUT /call_settings with {"forwardingSettings": {...}} and/or {"mailboxSettings": {"password"}}:
 *       each forwarding type that the body names replaces the stored one; a new mailbox PIN
 *       replaces the stored one; answers the settings as GET does. 400 for a body with neither,
 *       an active forwarding with neither mailbox nor number, a number the network does not
 *       forward to ("VALIDATION - phoneNumber:exclusion": emergency, premium-rate and
 *       service numbers), a wait period the line does not allow, or a PIN that is not 4 to 8
 *       digits.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class CallSettingsEndpoints {

    private static final String[] TYPES = {"always", "ifBusy", "ifNotAnswered", "ifUnreachable"};
    /** Prefixes of numbers that calls are not forwarded to: emergency, premium-rate, service and mass-call numbers. */
    private static final String[] EXCLUDED = {"110", "112", "0900", "0137", "0180", "118"};

    private CallSettingsEndpoints() {
    }

    /** Answers subscriptions/<id>/call_settings; false when the path is another one. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
                          BackendStore.Subscription subscription) throws IOException {
        if (subscription == null || rest.size() != 3 || !"subscriptions".equals(rest.get(0)) || !"call_settings".equals(rest.get(2))) {
            return false;
        }
        if ("GET".equals(method)) {
            BackendServer.sendJson(exchange, 200, settings(store, subscription));
        } else if ("PUT".equals(method)) {
            update(exchange, store, subscription);
        } else {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
        }
        return true;
    }

    private static JsonObject settings(BackendStore store, BackendStore.Subscription subscription) {
        JsonObject json = new JsonObject();
        synchronized (store) {
            json.add("forwardingSettings", subscription.callForwarding == null ? new JsonObject() : subscription.callForwarding.deepCopy());
        }
        json.add("mailboxSettings", new JsonObject());
        return json;
    }

    /** All parts of a request are checked first, then stored together. */
    private static void update(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST;body is no JSON object");
        if (body == null) {
            return;
        }
        JsonObject forwarding = object(body, "forwardingSettings");
        JsonObject mailbox = object(body, "mailboxSettings");
        String pin = mailbox == null || !mailbox.has("password") || mailbox.get("password").isJsonNull() ? null : mailbox.get("password").getAsString();
        if (forwarding == null && pin == null) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;neither forwardingSettings nor mailboxSettings.password");
            return;
        }
        if (pin != null && !pin.matches("[0-9]{4,8}")) {
            BackendServer.sendError(exchange, 400, "VALIDATION - password:pattern");
            return;
        }
        synchronized (store) {
            if (forwarding != null) {
                for (String type : TYPES) {
                    JsonObject change = object(forwarding, type);
                    if (change == null) {
                        continue;
                    }
                    String error = invalid(type, change, subscription);
                    if (error != null) {
                        BackendServer.sendError(exchange, 400, error);
                        return;
                    }
                }
                if (subscription.callForwarding == null) {
                    subscription.callForwarding = new JsonObject();
                }
                for (String type : TYPES) {
                    JsonObject change = object(forwarding, type);
                    if (change == null) {
                        continue;
                    }
                    JsonObject stored = object(subscription.callForwarding, type);
                    JsonObject updated = change.deepCopy();
                    // what the line allows stays the line's own
                    for (String kept : new String[] {"isEditable", "defaultWaitPeriod", "secondsAllowed"}) {
                        if (stored != null && stored.has(kept)) {
                            updated.add(kept, stored.get(kept));
                        }
                    }
                    if (!"ACTIVE".equals(string(updated, "state"))) {
                        updated.remove("phoneNumber");
                        updated.addProperty("mailbox", false);
                    }
                    subscription.callForwarding.add(type, updated);
                }
            }
            if (pin != null) {
                subscription.mailboxPin = pin;
            }
        }
        BackendServer.sendJson(exchange, 200, settings(store, subscription));
    }

    /** The error message for a forwarding that can't be set, or null. */
    private static String invalid(String type, JsonObject change, BackendStore.Subscription subscription) {
        JsonObject stored = object(subscription.callForwarding, type);
        if (stored != null && stored.has("isEditable") && !stored.get("isEditable").getAsBoolean()) {
            return "VALIDATION - " + type + ":notEditable";
        }
        if (!"ACTIVE".equals(string(change, "state"))) {
            return null;
        }
        String number = number(object(change, "phoneNumber"));
        boolean mailbox = change.has("mailbox") && !change.get("mailbox").isJsonNull() && change.get("mailbox").getAsBoolean();
        if (number.isEmpty() && !mailbox) {
            return "VALIDATION - " + type + ":noDestination";
        }
        for (String excluded : EXCLUDED) {
            if (!number.isEmpty() && number.startsWith(excluded)) {
                return "VALIDATION - phoneNumber:exclusion";
            }
        }
        if ("ifNotAnswered".equals(type) && change.has("waitPeriod") && !change.get("waitPeriod").isJsonNull() && stored != null && stored.has("secondsAllowed")) {
            int seconds = change.get("waitPeriod").getAsInt();
            boolean allowed = false;
            for (JsonElement allowedSeconds : stored.getAsJsonArray("secondsAllowed")) {
                allowed |= allowedSeconds.getAsInt() == seconds;
            }
            if (!allowed) {
                return "VALIDATION - waitPeriod:notAllowed";
            }
        }
        return null;
    }

    /** The national number (ndc + subscriber number, with its leading 0) of an app_datamodels.common.PhoneNumber. */
    private static String number(JsonObject phone) {
        if (phone == null) {
            return "";
        }
        String ndc = string(phone, "ndc");
        String subscriber = string(phone, "subscriberNumber");
        if (subscriber == null || subscriber.isEmpty()) {
            return "";
        }
        String national = (ndc == null ? "" : ndc) + subscriber;
        return national.startsWith("0") || national.startsWith("1") ? national : "0" + national;
    }

    private static JsonObject object(JsonObject json, String name) {
        JsonElement element = json == null ? null : json.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
