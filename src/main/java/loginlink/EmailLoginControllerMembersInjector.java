package loginlink;

import app.requests.account.VerifyEmailRequest;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.deeplink.email_login.EmailLoginController;

/**
 * Sets the e-mail login link screen's own fields: the request that verifies the link's token and
 * the parser of its answer.
 */
public final class EmailLoginControllerMembersInjector {

    private EmailLoginControllerMembersInjector() {
    }

    public static void injectRequest(EmailLoginController instance, VerifyEmailRequest emailLinkService) {
        instance.emailLinkService = emailLinkService;
    }

    public static void injectJsonParser(EmailLoginController instance, JsonParser jsonParser) {
        instance.jsonParser = jsonParser;
    }
}
