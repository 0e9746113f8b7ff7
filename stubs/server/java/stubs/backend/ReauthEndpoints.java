/*
 * Stand-in for the operator's backend (login service), which can't be had: the re-authentication
 * (password asked again) that screens with sensitive data (eSIM PIN/PUK, activation, SIM orders)
 * require, as LoginRequestProvider.doReauth sends it.
 *
 *   POST /applogin/higher-login?sessionUpgradeSSOTokenId=<tokenId>   headers X-OpenAM-Password
 *        ("=?UTF-8?B?<base64>?="), Accept-API-Version; empty body.
 *        X-returncode 0 and {"tokenId": <the session's token>} when the password is the session
 *        login's; X-returncode 1 (401) for a wrong or missing password; 401 without a return code
 *        when no session has that token.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

final class ReauthEndpoints {

    private ReauthEndpoints() {
    }

    static void reauth(HttpExchange exchange, BackendStore store) throws IOException {
        Map<String, String> query = Box7Endpoints.query(exchange.getRequestURI().getRawQuery());
        BackendStore.Session session = store.findSession(query.get("sessionUpgradeSSOTokenId"));
        JsonObject body = new JsonObject();
        if (session == null) {
            body.addProperty("code", 401);
            body.addProperty("message", "Invalid session");
            BackendServer.sendJson(exchange, 401, body);
            return;
        }
        String password = LoginEndpoints.decodeEncodedWord(exchange.getRequestHeaders().getFirst("X-OpenAM-Password"));
        if (password == null || !store.passwordMatches(session.loginName, password)) {
            exchange.getResponseHeaders().set("X-returncode", "1");
            body.addProperty("code", 401);
            body.addProperty("message", "Authentication Failed");
            BackendServer.sendJson(exchange, 401, body);
            return;
        }
        exchange.getResponseHeaders().set("X-returncode", "0");
        body.addProperty("tokenId", session.token);
        body.addProperty("realm", "/");
        BackendServer.sendJson(exchange, 200, body);
    }
}
