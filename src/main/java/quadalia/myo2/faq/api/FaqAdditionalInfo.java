/*
 * Holds contact reasons parsed from the contactReasons JSON key, keyed by reason id; the lookup
 * returns null when the map is absent or lacks the id.
 */
package quadalia.myo2.faq.api;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FaqAdditionalInfo extends Model {
    @SerializedName("contactReasons")
    private Map<String, ContactReasonsEntry> reasons;

    @Nullable
    public ContactReasonsEntry getContactReasonEntry(String reasonId) {
        return reasons != null ? reasons.get(reasonId) : null;
    }
}
