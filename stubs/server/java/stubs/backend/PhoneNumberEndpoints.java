/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the phone number parsing.
 *
 *   POST /services/brands/<brand>/phone_number_parsing  body: [{"phoneNumber": "01761234567"}, ...]
 *        (session) -> {"<number as sent>": PhoneNumber, ...}: each number split into countryCode, ndc
 *        (with its leading 0), subscriberNumber and type by the seed's numberingPlan (the German
 *        national destination codes and their types; the longest matching code wins). A number in
 *        the national form ("0..."), or after +49 / 0049, is parsed; one with an unknown code, a
 *        foreign country code or a subscriber part outside 3..8 digits comes back unparsed
 *        ({"countryCode": null, "ndc": null, "subscriberNumber": null, "nullValue": true}).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class PhoneNumberEndpoints {

    private PhoneNumberEndpoints() {
    }

    /** Answers phone_number_parsing; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store) throws IOException {
        if (rest.size() != 1 || !"phone_number_parsing".equals(rest.get(0))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonArray numbers = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonArray();
            for (JsonElement entry : numbers) {
                String number = entry.getAsJsonObject().get("phoneNumber").getAsString();
                answer.add(number, parse(number, store.getNumberingPlan()));
            }
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "INVALID_REQUEST;expected [{\"phoneNumber\": ...}]");
            return true;
        }
        BackendServer.sendJson(exchange, 200, answer);
        return true;
    }

    /** One number as the app's PhoneNumber model; plan maps a national destination code ("0176") to its type. */
    static JsonObject parse(String number, JsonObject plan) {
        String digits = number.replaceAll("[\\s/()-]", "");
        if (digits.startsWith("+49")) {
            digits = "0" + digits.substring(3);
        } else if (digits.startsWith("0049")) {
            digits = "0" + digits.substring(4);
        }
        String ndc = null;
        if (digits.matches("0[1-9][0-9]*")) {
            for (String code : plan.keySet()) {
                if (digits.startsWith(code) && (ndc == null || code.length() > ndc.length())) {
                    ndc = code;
                }
            }
        }
        JsonObject parsed = new JsonObject();
        int subscriberLength = ndc == null ? 0 : digits.length() - ndc.length();
        if (subscriberLength < 3 || subscriberLength > 8) {
            parsed.add("countryCode", null);
            parsed.add("ndc", null);
            parsed.add("subscriberNumber", null);
            parsed.addProperty("nullValue", true);
            return parsed;
        }
        parsed.addProperty("countryCode", "49");
        parsed.addProperty("ndc", ndc);
        parsed.addProperty("subscriberNumber", digits.substring(ndc.length()));
        parsed.addProperty("type", plan.get(ndc).getAsString());
        parsed.addProperty("nullValue", false);
        return parsed;
    }
}
