/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * The login service under /applogin, as LoginRequestProvider talks to it:
 *
 *   POST /applogin/login   headers X-OpenAM-Username (login name), X-OpenAM-Password
 *        ("=?UTF-8?B?<base64>?="), X-OpenAM-Nonce (proof of work), Accept-API-Version; empty body.
 *        The outcome is the X-returncode header (0 ok, 1 wrong credentials, 2 locked, 3 not
 *        registered, 5 password expired, 8 deactivated, 19 nonce too weak with X-difficulty).
 *        On success: X-status, X-tarifftype, X-subscriptiontype, X-stack, X-clientsideaction, the
 *        session cookie o2online and the body {"tokenId": ..., "successUrl": ..., "realm": "/"}.
 *   POST /applogin/logout  ends the session named by the o2online cookie.
 *   POST /applogin/higher-login, /applogin/secondfactorsecurecode: see ReauthEndpoints, SecureCodeEndpoints.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class LoginEndpoints implements HttpHandler {

    /** Session cookie set by the login service; the app's cookie jar drops it on each new login. */
    static final String SESSION_COOKIE = "o2online";

    private final BackendStore store;

    LoginEndpoints(BackendStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BackendServer.LOGIN_PATH.length());
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        String body = BackendServer.readBody(exchange);
        switch (path) {
            case "/login":
                login(exchange);
                break;
            case "/logout":
                logout(exchange);
                break;
            case "/higher-login":
                ReauthEndpoints.reauth(exchange, store);
                break;
            case SecureCodeEndpoints.PATH:
                SecureCodeEndpoints.handle(exchange, body, store);
                break;
            default:
                BackendServer.sendError(exchange, 404, "NOT_FOUND");
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Headers request = exchange.getRequestHeaders();
        String loginName = request.getFirst("X-OpenAM-Username");
        String password = decodeEncodedWord(request.getFirst("X-OpenAM-Password"));
        String nonce = request.getFirst("X-OpenAM-Nonce");
        Headers response = exchange.getResponseHeaders();

        if (loginName == null || loginName.isEmpty() || password == null || password.isEmpty()) {
            response.set("X-returncode", "1");
            sendFailure(exchange, 401, "Authentication Failed");
            return;
        }

        BackendStore.LoginOutcome outcome = store.login(loginName, password, nonce);
        response.set("X-returncode", String.valueOf(outcome.returnCode));
        switch (outcome.returnCode) {
            case 0:
                break;
            case 19:
                response.set("X-difficulty", String.valueOf(store.getNonceDifficulty()));
                sendFailure(exchange, 401, "Invalid nonce");
                return;
            case 2:
                sendFailure(exchange, 401, "Account locked");
                return;
            case 5:
                sendFailure(exchange, 401, "Password expired");
                return;
            case 8:
                sendFailure(exchange, 401, "Account deactivated");
                return;
            case 3:
                sendFailure(exchange, 401, "User not registered");
                return;
            default:
                sendFailure(exchange, 401, "Authentication Failed");
                return;
        }

        BackendStore.LoginAccount account = outcome.account;
        BackendStore.Customer customer = store.findCustomer(account.customerId);
        BackendStore.Subscription personal = customer == null ? null : store.findSubscriptionOf(customer, account.personalSubscriptionId);
        response.set("X-status", loginStatus(personal));
        response.set("X-tarifftype", nullToEmpty(customer == null ? null : customer.tariffType));
        response.set("X-subscriptiontype", loginSubscriptionType(personal));
        response.set("X-stack", nullToEmpty(account.stack));
        response.set("X-clientsideaction", nullToEmpty(account.clientSideAction));
        response.add("Set-Cookie", SESSION_COOKIE + "=" + outcome.session.token + "; Path=/; HttpOnly");

        sendToken(exchange, outcome.session.token);
    }

    /** A passed login step's body: the token and where the login service goes on. */
    static void sendToken(HttpExchange exchange, String token) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("tokenId", token);
        body.addProperty("successUrl", BackendServer.LOGIN_PATH + "/console");
        body.addProperty("realm", "/");
        BackendServer.sendJson(exchange, 200, body);
    }

    private void logout(HttpExchange exchange) throws IOException {
        String token = BackendServer.cookie(exchange, SESSION_COOKIE);
        if (!store.endSession(token)) {
            sendFailure(exchange, 401, "Access Denied");
            return;
        }
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0; HttpOnly");
        JsonObject body = new JsonObject();
        body.addProperty("result", "Successfully logged out");
        BackendServer.sendJson(exchange, 200, body);
    }

    /** The login service's own error body; the app reads only the headers of a failed login. */
    static void sendFailure(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("reason", status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : "Bad Request");
        body.addProperty("message", message);
        BackendServer.sendJson(exchange, status, body);
    }

    /** X-status: ACTIVE, or PRE_ACTIVE for a line still in activation. */
    private static String loginStatus(BackendStore.Subscription personal) {
        if (personal == null || personal.status == null) {
            return "";
        }
        return "ACTIVATION".equals(personal.status) ? "PRE_ACTIVE" : personal.status;
    }

    /** X-subscriptiontype names the kind of line (MOBILE, DSL, ...) that the login belongs to. */
    private static String loginSubscriptionType(BackendStore.Subscription personal) {
        if (personal == null || personal.subscriptionType == null) {
            return "";
        }
        return "PREPAID_MOBILE".equals(personal.subscriptionType) ? "MOBILE" : personal.subscriptionType;
    }

    /** Decodes an RFC 2047 encoded word "=?UTF-8?B?...?="; any other value is taken as it is. */
    static String decodeEncodedWord(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.startsWith("=?") && trimmed.endsWith("?=")) {
            String[] parts = trimmed.substring(2, trimmed.length() - 2).split("\\?", 3);
            if (parts.length == 3 && "B".equalsIgnoreCase(parts[1])) {
                try {
                    return new String(Base64.getMimeDecoder().decode(parts[2]), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return value;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
