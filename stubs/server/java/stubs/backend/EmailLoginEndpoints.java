/*
 * Stand-in for the operator's backend (Box7 registration service), which can't be had: the
 * exchange-token URL as the retail e-mail login (EmailLoginRetailFlow) posts to it, below
 * /services/brands/<brand>/. The app's body is the field's plain text.
 *
 *   POST /services/brands/<brand>/registration/email-verification
 *        without a session (the first step, EmailNumberFragment): the mobile number. A login of
 *          that number that is not registered yet gets a one-time code by SMS, with which it can
 *          log in once (BackendStore.login); answer {"loginName", "status": "NOT_REGISTERED"}.
 *          An unknown number gives 404, one whose login is registered 409.
 *        with the session that such a code opened (the last step, SetPasswordFragment): the new
 *          password, checked by the password rules (the field errors of PasswordResetEndpoints);
 *          the login is registered with it, answer {"loginName", "status": "REGISTERED"}.
 *        {"token"} of a password reset mail's link (PasswordResetEndpoints, the E-Mail way): while
 *          it is the login's reset token and code, answer {"email": the login, "token"}.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class EmailLoginEndpoints {

    private EmailLoginEndpoints() {
    }

    /** Answers the request when it is one of this class's services; false otherwise. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store) throws IOException {
        if (rest.size() != 2 || !"registration".equals(rest.get(0)) || !"email-verification".equals(rest.get(1))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        String text = BackendServer.readBody(exchange).trim();
        BackendStore.Session session = store.findSession(BackendServer.cookie(exchange, LoginEndpoints.SESSION_COOKIE));
        JsonObject json = new JsonObject();
        if (session != null && store.isEmailLoginPasswordDue(session.loginName)) {
            BackendStore.LoginAccount login = store.findLoginAccount(session.loginName);
            String passwordError = PasswordResetEndpoints.passwordError(login, text, text);
            if (passwordError != null) {
                PasswordResetEndpoints.sendFieldError(exchange, "password", passwordError);
                return true;
            }
            store.setEmailLoginPassword(login, text);
            json.addProperty("loginName", login.loginName);
            json.addProperty("status", "REGISTERED");
            BackendServer.sendJson(exchange, 200, json);
            return true;
        }
        // the link of a password reset mail (PasswordResetEndpoints): its token, as {"token"}
        String mailToken = text.startsWith("{") ? PasswordResetEndpoints.string(JsonParser.parseString(text).getAsJsonObject(), "token") : null;
        BackendStore.LoginAccount mailed = store.findResetMailLogin(mailToken);
        if (mailed != null) {
            json.addProperty("email", mailed.loginName);
            json.addProperty("token", mailToken);
            BackendServer.sendJson(exchange, 200, json);
            return true;
        }
        BackendStore.LoginAccount login = store.findLoginAccount(text);
        if (login == null || !"MSISDN".equals(login.loginType)) {
            BackendServer.sendError(exchange, 404, "LOGIN_ACCOUNT_NOT_FOUND;no line of this number");
            return true;
        }
        if (!"NOT_REGISTERED".equals(login.status)) {
            BackendServer.sendError(exchange, 409, "LOGIN_ACCOUNT_ALREADY_REGISTERED");
            return true;
        }
        store.sendEmailLoginCode(login);
        json.addProperty("loginName", login.loginName);
        json.addProperty("status", "NOT_REGISTERED");
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }
}
