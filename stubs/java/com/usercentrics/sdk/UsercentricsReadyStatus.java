// Stand-in for the Usercentrics consent SDK (Usercentrics' own repository, not served by Maven Central):
// what isReady reports, whether the banner must collect a decision and the consents as they stand.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsReadyStatus {

    private final boolean shouldCollectConsent;
    private final List<UsercentricsServiceConsent> consents;

    public UsercentricsReadyStatus(boolean shouldCollectConsent, List<UsercentricsServiceConsent> consents) {
        this.shouldCollectConsent = shouldCollectConsent;
        this.consents = consents;
    }

    public boolean getShouldCollectConsent() {
        return shouldCollectConsent;
    }

    public List<UsercentricsServiceConsent> getConsents() {
        return consents;
    }
}
