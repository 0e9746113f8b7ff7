/*
 * Wraps the categories list from the network as Gson deserializes it. It offers the list read
 * null-safely and, separately, only the entries that pass ContactReason's validity check, so
 * callers can tell whether anything displayable came back.
 */
package quadalia.myo2.help.zalvara.api;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import model.Model;

public class FrontendCategoriesResponse extends Model {

    @SerializedName("frontendCategories")
    List<ContactReason> frontendCategories;

    public FrontendCategoriesResponse(List<ContactReason> frontendCategories) {
        this.frontendCategories = frontendCategories;
    }

    public List<ContactReason> getAllEntries() {
        // A response without "frontendCategories" yields an empty list rather than null.
        return frontendCategories == null ? Collections.emptyList() : frontendCategories;
    }

    public List<ContactReason> getValidEntries() {
        // Nothing is cached, so every call filters the whole list again.
        return StreamSupport.stream(getAllEntries())
                .filter(Objects::nonNull)
                .filter(ContactReason::isValidEntry)
                .collect(Collectors.toList());
    }

    public boolean hasValidEntries() {
        // Because this builds the full filtered list, calling it and then getValidEntries filters
        // twice.
        return !getValidEntries().isEmpty();
    }
}
