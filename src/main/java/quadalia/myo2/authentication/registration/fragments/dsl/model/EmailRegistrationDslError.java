/*
 * Maps each failure of the DSL registration flow to the string resource shown to the user, with
 * DEFAULT carrying the generic error text for cases without a specific message.
 */
package quadalia.myo2.authentication.registration.fragments.dsl.model;

import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum EmailRegistrationDslError {
    DEFAULT(R.string.Generic_error_text),
    EXPIRED_TOKEN(R.string.dsl_registration_flow_token_expired_error),
    INVALID_TOKEN(R.string.dsl_registration_flow_token_error_alert_text),
    IBAN(R.string.dsl_registration_flow_iban_error_alert_text),
    PKK(R.string.dsl_registration_flow_pkk_error_alert_text);

    @StringRes
    private final int errorText;

    EmailRegistrationDslError(final int errorText) {
        this.errorText = errorText;
    }

    /**
     * Returns a string resource id, not the text itself; resolve it through Android resources
     * before showing it.
     */
    public int getErrorText() {
        return errorText;
    }
}
