// Stand-in for the unserved Chartboost SDK (com.chartboost.sdk), written from the calls this app makes.
package com.chartboost.sdk.privacy.model;

/** GDPR consent: whether behavioral (personalised) advertising is allowed. */
public class GDPR extends DataUseConsent {

    public enum GDPR_CONSENT {
        NON_BEHAVIORAL("0"),
        BEHAVIORAL("1");

        private final String value;

        GDPR_CONSENT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public GDPR(GDPR_CONSENT consent) {
        super("gdpr", consent.getValue());
    }
}
