/*
 * Looks up a consent disclosure object by its string id.
 */
package app.consent;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

public interface DisclosureSource {
    ConsentDisclosureObject getDisclosure(String id);
}
