package app.forgotpassword2;

import quadalia.myo2.app_requests.login.data.FactorType;

/**
 * Defines which auth factor should be visualized, together with its value.
 */
public class AuthFactorEntry {
    /**
     * Both fields are final and set only in the constructor, so an entry never changes after it is
     * built.
     */
    public final FactorType factorType;
    public final String value;

    public AuthFactorEntry(FactorType factorType, String value) {
        this.factorType = factorType;
        this.value = value;
    }

    public FactorType getFactorType() {
        return factorType;
    }

    public String getValue() {
        return value;
    }
}
