// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own repository, not served by Maven Central):
// one service's consent, its template id and whether it is granted.
package com.usercentrics.sdk;

public final class UsercentricsServiceConsent {

    private final String templateId;
    private final boolean status;

    public UsercentricsServiceConsent(String templateId, boolean status) {
        this.templateId = templateId;
        this.status = status;
    }

    /** Whether the service is granted. */
    public boolean getStatus() {
        return status;
    }

    /** The service's template id. */
    public String getTemplateId() {
        return templateId;
    }
}
