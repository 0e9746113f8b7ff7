/*
 * Gson-mapped response body that lists the contact reasons for one subscription under the JSON key
 * frontendCategories. Its helpers turn a missing list into an empty one and keep only the entries
 * that can be offered to the user.
 */
package quadalia.myo2.help.zalvara.api;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class ContactReasons extends Model {

    @SerializedName("frontendCategories")
    List<ContactReasonsEntry> frontendCategories;

    public ContactReasons(List<ContactReasonsEntry> frontendCategories) {
        this.frontendCategories = frontendCategories;
    }

    @NonNull
    public List<ContactReasonsEntry> getAllEntries() {
        return frontendCategories == null ? Collections.emptyList() : frontendCategories;
    }

    @NonNull
    public List<ContactReasonsEntry> getValidEntries() {
        // Builds a new list on each call, so hasValidEntries filters every entry again each time
        // it is asked. For example, an entry that has modules but a name made only of spaces is
        // dropped.
        return StreamSupport.stream(getAllEntries())
                .filter(ContactReasonsEntry::isValidEntry)
                .filter(contactReason -> !StringUtils.isBlank(contactReason.getFrontendName()))
                .collect(Collectors.toList());
    }

    public boolean hasValidEntries() {
        return !getValidEntries().isEmpty();
    }
}
