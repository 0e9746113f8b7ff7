/*
 * Callback interface reporting a consent status change for a template, with its extended status.
 */
package app.consent5;

import com.usercentrics.sdk.Q_2;

public interface ConsentListener {

    void onConsentStatusChanged(
            Q_2 accessService,
            String templateId,
            String status,
            String consentExtendedStatus);
}
