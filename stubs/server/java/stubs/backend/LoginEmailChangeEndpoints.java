/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the change of a
 * login's name to another e-mail address (SetEmailActivity), for the session's own login.
 *
 *   POST /services/brands/<brand>/login_accounts/<login>/change_email_login_name_start
 *       -> ContactEmailRequest {token, contactEmail, verifiedContactEmail}: a new change (its
 *          token) and the customer's contact e-mail address; 403 for another login's name
 *   POST .../login_accounts/change_email_login_name_send_verification   body {token, email, synchroniseEmail}
 *       -> the body as sent: a verification code goes to the new address (BackendStore
 *          getSentActivationCode of the login); 400 {"ErrorCode": 400, "errors": {"token": "invalid"}}
 *          for another token, {"email": "taken"} for another login's name, {"email": "invalid"}
 *          for an address whose mail domain resolves nowhere
 *   POST .../login_accounts/change_email_login_name_verify   body {emailToken}: the code from the e-mail
 *       -> EmailPasswordCheck {token, email, passwordCheckRequired: false}; 400 {"emailToken": "invalid"}
 *          for a wrong code
 *   POST .../login_accounts/change_email_login_name   body {token}
 *       -> 200 {loginName}: the login's name is the verified new address (or, for the change's token
 *          when no new address was verified, the customer's verified contact address); later logins
 *          use it and the session goes on; 400 {"token": "invalid"} otherwise
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

final class LoginEmailChangeEndpoints {

    private LoginEmailChangeEndpoints() {
    }

    /** Answers the four steps of the change; false for other paths. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
                          BackendStore.LoginAccount login, BackendStore.Customer customer) throws IOException {
        String step = rest.get(rest.size() - 1);
        if (!"login_accounts".equals(rest.get(0)) || !step.startsWith("change_email_login_name")
                || rest.size() != ("change_email_login_name_start".equals(step) ? 3 : 2)) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        if (rest.size() == 3 && !rest.get(1).equalsIgnoreCase(login.loginName)) {
            BackendServer.sendError(exchange, 403, "FORBIDDEN;login " + rest.get(1) + " is not this session's");
            return true;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST;body is no JSON object");
        if (body == null) {
            return true;
        }
        synchronized (store) {
            BackendStore.LoginEmailChange change = store.loginEmailChanges.get(login);
            if ("change_email_login_name_start".equals(step)) {
                change = store.startLoginEmailChange(login);
                JsonObject json = new JsonObject();
                json.addProperty("token", change.token);
                json.addProperty("contactEmail", customer.email);
                json.addProperty("verifiedContactEmail", "VERIFIED".equals(customer.emailVerificationStatus));
                BackendServer.sendJson(exchange, 200, json);
            } else if ("change_email_login_name_verify".equals(step)) {
                if (change == null || change.email == null || !store.activationCodeMatches(login, PasswordResetEndpoints.string(body, "emailToken"))) {
                    PasswordResetEndpoints.sendFieldError(exchange, "emailToken", "invalid");
                    return true;
                }
                change.verified = true;
                JsonObject json = new JsonObject();
                json.addProperty("token", change.token);
                json.addProperty("email", change.email);
                json.addProperty("passwordCheckRequired", false);
                BackendServer.sendJson(exchange, 200, json);
            } else if (change == null || !change.token.equals(PasswordResetEndpoints.string(body, "token"))) {
                PasswordResetEndpoints.sendFieldError(exchange, "token", "invalid");
            } else if ("change_email_login_name_send_verification".equals(step)) {
                String email = PasswordResetEndpoints.string(body, "email");
                if (email != null && store.findLoginAccount(email) != null) {
                    PasswordResetEndpoints.sendFieldError(exchange, "email", "taken");
                } else if (email == null || !resolves(email.substring(email.indexOf('@') + 1))) {
                    PasswordResetEndpoints.sendFieldError(exchange, "email", "invalid");
                } else {
                    change.email = email.trim();
                    change.verified = false;
                    store.sendActivationCode(login);
                    BackendServer.sendJson(exchange, 200, body);
                }
            } else if ("change_email_login_name".equals(step)) {
                String email = change.verified ? change.email
                        : "VERIFIED".equals(customer.emailVerificationStatus) ? customer.email : null;
                if (email == null || store.findLoginAccount(email) != null) {
                    PasswordResetEndpoints.sendFieldError(exchange, "token", "invalid");
                    return true;
                }
                store.renameLogin(login, email);
                JsonObject json = new JsonObject();
                json.addProperty("loginName", email);
                BackendServer.sendJson(exchange, 200, json);
            } else {
                BackendServer.sendError(exchange, 404, "NOT_FOUND");
            }
        }
        return true;
    }

    /** A mail domain resolves as the hosts file given to the JVM names it (the seed's domains). */
    private static boolean resolves(String domain) {
        try {
            return !domain.isEmpty() && InetAddress.getByName(domain) != null;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
