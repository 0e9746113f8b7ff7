/*
 * Stand-in for the operator's backend (Box7 account service), which can't be had: the password
 * reset of a login account, public (no session), below /services/brands/<brand>/login_accounts/<login>/.
 *
 *   GET  (Box7Endpoints.loginAccount) a registered account's lookup also starts a reset process:
 *        "token" (the process token) and "possibleSecondAuthenticationFactors" ({"factorType"}):
 *        SMS for a login by phone number, EMAIL and SMS for a login by email address.
 *   POST body LoginAccountData (loginName, token, secondAuthenticationFactor, activationCode,
 *        password, passwordConfirmation):
 *        without a password: sends a new activation code by SMS, or by EMAIL a mail whose link
 *          (.../pw-forgotten?token=T, kept by the store) carries the reset token as the code (the
 *          link's page checks it at EmailLoginEndpoints), and answers
 *          {"loginName", "token", "activationCode": "pending"};
 *        with a password: checks the token, the activation code that was sent and the password
 *          rules, sets the password (a locked or deactivated account is active again) and answers
 *          {"loginName", "password"}.
 * Errors: 404 for an unknown login, 400 {"Message", "ErrorCode": 400, "errors": {field: error}} with
 * the field keys and error values of the app's validation.FormField and ValidationError (token
 * invalid_expired, activationCode blank/invalid, password blank/tooShort/tooLong/
 * invalid_likeLoginName/invalid).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class PasswordResetEndpoints {

    static final int MIN_PASSWORD_LENGTH = 8;
    static final int MAX_PASSWORD_LENGTH = 64;

    private PasswordResetEndpoints() {
    }

    /** Adds the reset process start to a registered account's lookup answer. */
    static void addResetStart(BackendStore store, BackendStore.LoginAccount login, JsonObject json) {
        // a deactivated account is reactivated through the reset (the app's unlock-account screen)
        if ("NOT_REGISTERED".equals(login.status)) {
            return;
        }
        json.addProperty("token", store.issueResetToken(login));
        com.google.gson.JsonArray factors = new com.google.gson.JsonArray();
        if ("EMAIL".equals(login.loginType)) {
            factors.add(factor("EMAIL"));
        }
        factors.add(factor("SMS"));
        json.add("possibleSecondAuthenticationFactors", factors);
    }

    private static JsonObject factor(String type) {
        JsonObject factor = new JsonObject();
        factor.addProperty("factorType", type);
        return factor;
    }

    static void post(BackendStore store, HttpExchange exchange, String loginName) throws IOException {
        BackendStore.LoginAccount login = store.findLoginAccount(loginName);
        if (login == null) {
            BackendServer.sendError(exchange, 404, "LOGIN_ACCOUNT_NOT_FOUND");
            return;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST");
        if (body == null) {
            return;
        }
        if (!store.resetTokenMatches(login, string(body, "token"))) {
            sendFieldError(exchange, "token", "invalid_expired");
            return;
        }
        String password = string(body, "password");
        if (password == null) {
            String factor = body.has("secondAuthenticationFactor") && body.get("secondAuthenticationFactor").isJsonObject()
                    ? string(body.getAsJsonObject("secondAuthenticationFactor"), "factorType") : null;
            if (!"SMS".equals(factor) && !"EMAIL".equals(factor)) {
                BackendServer.sendError(exchange, 400, "FACTOR_NOT_POSSIBLE");
                return;
            }
            if ("EMAIL".equals(factor)) {
                store.sendResetMail(login);
            } else {
                store.sendActivationCode(login);
            }
            JsonObject json = new JsonObject();
            json.addProperty("loginName", login.loginName);
            json.addProperty("token", string(body, "token"));
            json.addProperty("activationCode", "pending");
            BackendServer.sendJson(exchange, 200, json);
            return;
        }
        String code = string(body, "activationCode");
        if (code == null || code.isEmpty()) {
            sendFieldError(exchange, "activationCode", "blank");
            return;
        }
        if (!store.activationCodeMatches(login, code)) {
            sendFieldError(exchange, "activationCode", "invalid");
            return;
        }
        String passwordError = passwordError(login, password, string(body, "passwordConfirmation"));
        if (passwordError != null) {
            sendFieldError(exchange, "password", passwordError);
            return;
        }
        store.resetPassword(login, password);
        JsonObject json = new JsonObject();
        json.addProperty("loginName", login.loginName);
        json.addProperty("password", password);
        BackendServer.sendJson(exchange, 200, json);
    }

    /** The password rules of the account service, as the error values the app maps; null when the password passes. */
    static String passwordError(BackendStore.LoginAccount login, String password, String confirmation) {
        if (password.isEmpty()) {
            return "blank";
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            return "tooShort";
        }
        if (password.length() > MAX_PASSWORD_LENGTH) {
            return "tooLong";
        }
        if (password.equalsIgnoreCase(login.loginName)) {
            return "invalid_likeLoginName";
        }
        if (!password.equals(confirmation)) {
            return "invalid";
        }
        return null;
    }

    static void sendFieldError(HttpExchange exchange, String field, String error) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("Message", "VALIDATION_FAILED");
        body.addProperty("ErrorCode", 400);
        JsonObject errors = new JsonObject();
        errors.addProperty(field, error);
        body.add("errors", errors);
        BackendServer.sendJson(exchange, 400, body);
    }

    static String string(JsonObject json, String name) {
        return json.has(name) && json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : null;
    }
}
