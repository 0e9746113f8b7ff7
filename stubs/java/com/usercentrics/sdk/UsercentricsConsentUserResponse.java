// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central): the user's response to the banner, with the consents as
// they stand after it.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsConsentUserResponse {

    private final List<UsercentricsServiceConsent> consents;

    public UsercentricsConsentUserResponse(List<UsercentricsServiceConsent> consents) {
        this.consents = consents;
    }

    /** The consents after the user's decision. */
    public List<UsercentricsServiceConsent> getConsents() {
        return consents;
    }
}
