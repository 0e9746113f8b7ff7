/*
 * Stand-in for the operator's backend (login service), which can't be had: the second factor that
 * the eSIM installation asks for (SecondFactorActivity: SimSelectionViewModel, SecureCodeViewModel),
 * a security code sent by SMS to one of the login's numbers. Each step posts to the same URL; the
 * body is the auth step (esim.secondFactor.utils.AuthResponse: authId, callbacks with their
 * input/output name-value pairs) that the previous answer gave, filled in.
 *
 *   POST /applogin/secondfactorsecurecode?sessionUpgradeSSOTokenId=<tokenId>   (start)
 *        the session's process: {authId, stage, callbacks: NameCallback (IDToken1, the channel),
 *        ChoiceCallback (output "choices": the login's numbers that can get an SMS; input IDToken2)};
 *        {"tokenId", "successUrl"} when the token is a passed second factor of the session that is
 *        still valid; 401 with X-returncode 18 when no number can get an SMS.
 *   POST /applogin/secondfactorsecurecode   body with the ChoiceCallback's IDToken2 (the index of
 *        the chosen number): a new code goes by SMS to that number (BackendStore.getSentSecureCode);
 *        the answer is the code step {authId, stage, callbacks: PasswordCallback (IDToken1)}.
 *   POST /applogin/secondfactorsecurecode   body with the PasswordCallback's IDToken1 (the code):
 *        the right code gives {"tokenId": <the passed factor's token>, "successUrl", "realm"}; a
 *        wrong one 401 with the code step again and "header": "SECURECODE_INVALID". Wrong tries
 *        count per number (the seed's settings.maxSecureCodeTries); the try that reaches the limit
 *        and any later one, the right code too, get 403 with X-returncode 15 (the app's "too many
 *        wrong codes", smsSecurityCodeLimitReached) until a new code goes to the number.
 *   POST /services/brands/<brand>/sso/oauth2/secondfactor/auth-code-redirections/<tokenId>
 *        (session) 302 to .../sso/oauth2/authorize?ticket=<one-time ticket> for a valid passed
 *        factor of the session, else 401.
 *   GET  /services/brands/<brand>/sso/oauth2/authorize?ticket=<ticket>   (the ticket alone) 302 to
 *        .../sso/oauth2/secondfactor/auth-codes/<one-time code>, else 401. The app's request
 *        provider follows the first redirect itself and hands this one to SecureCodeViewModel.
 *   POST /services/brands/<brand>/sso/oauth2/secondfactor/auth-codes/<code>
 *        (session) {"expirationDateUnixTime"} of the passed factor, once per code; else 401.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SecureCodeEndpoints {

    static final String PATH = "/secondfactorsecurecode";

    private SecureCodeEndpoints() {
    }

    /** The login service's part (LoginEndpoints hands over the request with its body read). */
    static void handle(HttpExchange exchange, String body, BackendStore store) throws IOException {
        BackendStore.Session session = store.findSession(BackendServer.cookie(exchange, LoginEndpoints.SESSION_COOKIE));
        JsonObject step = parse(body);
        String authId = step == null || !step.has("authId") || step.get("authId").isJsonNull() ? null : step.get("authId").getAsString();
        if (authId == null) {
            String token = Box7Endpoints.query(exchange.getRequestURI().getRawQuery()).get("sessionUpgradeSSOTokenId");
            BackendStore.Session named = store.findSession(token);
            start(exchange, store, named != null ? named : session, token);
            return;
        }
        BackendStore.SecureCodeProcess process = store.findSecureCodeProcess(authId);
        if (process == null || session == null || !process.sessionToken.equals(session.token)) {
            LoginEndpoints.sendFailure(exchange, 401, "Invalid authId");
            return;
        }
        JsonElement chosen = input(step, "ChoiceCallback", "IDToken2");
        JsonElement code = input(step, "PasswordCallback", "IDToken1");
        if (chosen != null) {
            sendCode(exchange, store, process, chosen);
        } else if (code != null) {
            checkCode(exchange, store, process, code.isJsonNull() ? null : code.getAsString());
        } else {
            LoginEndpoints.sendFailure(exchange, 400, "No callback filled in");
        }
    }

    private static void start(HttpExchange exchange, BackendStore store, BackendStore.Session session, String token) throws IOException {
        if (session == null) {
            LoginEndpoints.sendFailure(exchange, 401, "Invalid session");
            return;
        }
        if (store.secondFactorValid(token, session)) {
            LoginEndpoints.sendToken(exchange, token);
            return;
        }
        List<String> numbers = smsNumbers(store, session);
        if (numbers.isEmpty()) {
            exchange.getResponseHeaders().set("X-returncode", "18");
            LoginEndpoints.sendFailure(exchange, 401, "No number for an SMS");
            return;
        }
        BackendStore.SecureCodeProcess process = store.startSecureCode(session, numbers);
        JsonArray callbacks = new JsonArray();
        callbacks.add(callback("NameCallback", "prompt", "channel", "IDToken1", ""));
        JsonObject choice = callback("ChoiceCallback", "prompt", "msisdn", "IDToken2", 0);
        JsonArray choices = new JsonArray();
        process.choices.forEach(choices::add);
        choice.getAsJsonArray("output").add(pair("choices", choices));
        callbacks.add(choice);
        BackendServer.sendJson(exchange, 200, authStep(process, "SecureCodeChoice", callbacks, null));
    }

    private static void sendCode(HttpExchange exchange, BackendStore store, BackendStore.SecureCodeProcess process, JsonElement chosen) throws IOException {
        int index;
        try {
            index = (int) chosen.getAsDouble();
        } catch (RuntimeException e) {
            index = -1;
        }
        if (index < 0 || index >= process.choices.size()) {
            LoginEndpoints.sendFailure(exchange, 400, "No such choice");
            return;
        }
        store.sendSecureCode(process, process.choices.get(index));
        BackendServer.sendJson(exchange, 200, codeStep(process, null));
    }

    private static void checkCode(HttpExchange exchange, BackendStore store, BackendStore.SecureCodeProcess process, String code) throws IOException {
        String token = store.checkSecureCode(process, code);
        if (token == null && store.secureCodeTriesUsedUp(process)) {
            // not a 401: the app's data source takes a 401 for a usable answer and reads the
            // return code only from a failed one
            exchange.getResponseHeaders().set("X-returncode", "15");
            LoginEndpoints.sendFailure(exchange, 403, "Too many wrong security codes");
            return;
        }
        if (token == null) {
            BackendServer.sendJson(exchange, 401, codeStep(process, "SECURECODE_INVALID"));
            return;
        }
        LoginEndpoints.sendToken(exchange, token);
    }

    /**
     * The Box7 part (Box7Endpoints hands over the path below /brands/<brand>): the passed factor's
     * redirection to the authorization, which redirects to a one-time auth code, and that code's
     * expiry. False when the path is not one of these.
     */
    static boolean handleAuthCodes(HttpExchange exchange, List<String> rest, String method, BackendStore store) throws IOException {
        if (rest.size() < 3 || !"sso".equals(rest.get(0)) || !"oauth2".equals(rest.get(1))) {
            return false;
        }
        String path = exchange.getRequestURI().getRawPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + path.substring(0, path.indexOf("/sso/oauth2/")) + "/sso/oauth2";
        if (rest.size() == 3 && "authorize".equals(rest.get(2))) {
            // the app's request provider follows this step by itself, without the app's headers: the ticket is the credential
            String code = store.authorizeSecondFactorTicket(Box7Endpoints.query(exchange.getRequestURI().getRawQuery()).get("ticket"));
            if (code == null) {
                BackendServer.sendError(exchange, 401, "UNAUTHORIZED;unknown ticket");
                return true;
            }
            exchange.getResponseHeaders().set("Location", base + "/secondfactor/auth-codes/" + code);
            BackendServer.sendEmpty(exchange, 302);
            return true;
        }
        if (rest.size() != 5 || !"secondfactor".equals(rest.get(2))
                || !("auth-code-redirections".equals(rest.get(3)) || "auth-codes".equals(rest.get(3)))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        BackendServer.readBody(exchange);
        BackendStore.Session session = store.findSession(BackendServer.cookie(exchange, LoginEndpoints.SESSION_COOKIE));
        if (session == null) {
            BackendServer.sendError(exchange, 401, "UNAUTHORIZED;no valid session");
            return true;
        }
        if ("auth-code-redirections".equals(rest.get(3))) {
            String ticket = store.issueSecondFactorTicket(rest.get(4), session);
            if (ticket == null) {
                BackendServer.sendError(exchange, 401, "UNAUTHORIZED;no passed second factor");
                return true;
            }
            exchange.getResponseHeaders().set("Location", base + "/authorize?client_id=secondfactor&ticket=" + ticket);
            BackendServer.sendEmpty(exchange, 302);
            return true;
        }
        Long expiry = store.redeemSecondFactorAuthCode(rest.get(4), session);
        if (expiry == null) {
            BackendServer.sendError(exchange, 401, "UNAUTHORIZED;unknown auth code");
            return true;
        }
        JsonObject json = new JsonObject();
        json.addProperty("expirationDateUnixTime", expiry);
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }

    /**
     * The numbers of the lines that the login may see whose SIM cards can get an SMS (an active
     * card that is no data card), each line once, in the seed's order.
     */
    static List<String> smsNumbers(BackendStore store, BackendStore.Session session) {
        List<String> numbers = new ArrayList<>();
        BackendStore.Customer customer = store.findCustomer(session.customerId);
        BackendStore.LoginAccount login = store.findLoginAccount(session.loginName);
        if (customer == null || login == null) {
            return numbers;
        }
        for (BackendStore.Account account : customer.accounts) {
            for (BackendStore.Subscription subscription : account.subscriptions) {
                if (!BackendStore.isAuthorized(login, subscription) || !"ACTIVE".equals(subscription.status)) {
                    continue;
                }
                for (BackendStore.SimCard card : subscription.simCards) {
                    if ("ACTIVE".equals(card.status) && !"DATA_CARD".equals(card.simcardCardType)
                            && subscription.msisdn != null && !numbers.contains(subscription.msisdn)) {
                        numbers.add(subscription.msisdn);
                    }
                }
            }
        }
        return numbers;
    }

    private static JsonObject codeStep(BackendStore.SecureCodeProcess process, String header) {
        JsonArray callbacks = new JsonArray();
        callbacks.add(callback("PasswordCallback", "prompt", "securecode", "IDToken1", ""));
        return authStep(process, "SecureCodeInput", callbacks, header);
    }

    private static JsonObject authStep(BackendStore.SecureCodeProcess process, String stage, JsonArray callbacks, String header) {
        JsonObject json = new JsonObject();
        json.addProperty("authId", process.authId);
        json.addProperty("template", "");
        json.addProperty("stage", stage);
        if (header != null) {
            json.addProperty("header", header);
        }
        json.add("callbacks", callbacks);
        return json;
    }

    private static JsonObject callback(String type, String outputName, String outputValue, String inputName, Object inputValue) {
        JsonObject callback = new JsonObject();
        callback.addProperty("type", type);
        JsonArray output = new JsonArray();
        output.add(pair(outputName, new com.google.gson.JsonPrimitive(outputValue)));
        callback.add("output", output);
        JsonArray input = new JsonArray();
        input.add(pair(inputName, inputValue instanceof Number
                ? new com.google.gson.JsonPrimitive((Number) inputValue)
                : new com.google.gson.JsonPrimitive(String.valueOf(inputValue))));
        callback.add("input", input);
        return callback;
    }

    private static JsonObject pair(String name, JsonElement value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("name", name);
        pair.add("value", value);
        return pair;
    }

    /** The value of a named input of the first callback of the type in an auth step, or null. */
    private static JsonElement input(JsonObject step, String type, String name) {
        if (!step.has("callbacks") || !step.get("callbacks").isJsonArray()) {
            return null;
        }
        for (JsonElement element : step.getAsJsonArray("callbacks")) {
            JsonObject callback = element.getAsJsonObject();
            if (!callback.has("type") || !type.equals(callback.get("type").getAsString()) || !callback.has("input")) {
                continue;
            }
            for (JsonElement in : callback.getAsJsonArray("input")) {
                JsonObject pair = in.getAsJsonObject();
                if (pair.has("name") && name.equals(pair.get("name").getAsString())) {
                    return pair.has("value") ? pair.get("value") : com.google.gson.JsonNull.INSTANCE;
                }
            }
            return null;
        }
        return null;
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement json = com.google.gson.JsonParser.parseString(body);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
