/*
 * Stand-in for the operator's backend (Box7 registration service), which can't be had: the link of
 * a registration's verification e-mail, public (no session), below /services/brands/<brand>/.
 *
 *   POST /services/brands/<brand>/registration/verify-email
 *        body account.model.AuthTokens {"emailToken"}: the token of a registration waiting for its
 *        e-mail link (BackendStore.emailRegistrations) answers account.model.EmailPasswordCheck
 *        {"email", "passwordCheckRequired"}: the address that the registration gave, and whether a
 *        login of that name already exists (whose password must then be checked). The link works
 *        once; an unknown or used token gives 400 EMAIL_TOKEN_INVALID.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class RegistrationEndpoints {

    private RegistrationEndpoints() {
    }

    /** Answers the request when it is one of this class's services; false otherwise. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store) throws IOException {
        if (rest.size() != 2 || !"registration".equals(rest.get(0)) || !"verify-email".equals(rest.get(1))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonElement token;
        try {
            token = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject().get("emailToken");
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST");
            return true;
        }
        String email = token == null || token.isJsonNull() ? null : store.verifyEmailToken(token.getAsString());
        if (email == null) {
            BackendServer.sendError(exchange, 400, "EMAIL_TOKEN_INVALID;unknown or used e-mail link token");
            return true;
        }
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("passwordCheckRequired", store.findLoginAccount(email) != null);
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }
}
