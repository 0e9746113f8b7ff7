/*
 * Deserializes the JSON key contactReasons into a map from id to ContactReason, for lookup by id.
 */
package app.contact.reasons;

import quadalia.myo2.help.zalvara.api.ContactReason;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import model.Model;

public class ContactReasons extends Model {
    @SerializedName("contactReasons")
    private Map<String, ContactReason> reasons;

    /**
     * Returns null when the map was never filled and when the id has no entry.
     */
    public ContactReason getContactReasonEntry(String id) {
        return reasons != null ? reasons.get(id) : null;
    }
}
