/*
 * One contact reason from the frontendCategories response: an id, a display name, a category id
 * and a list of module entries whose type strings are mapped onto ContactModule. An entry counts
 * as valid when that mapping yields at least one module and its name is not blank; ContactReasons
 * uses that test to choose which reasons can be offered.
 */
package quadalia.myo2.help.zalvara.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class ContactReasonsEntry extends Model {

    @SerializedName("reasonId")
    private long reasonId;
    @SerializedName("frontendName")
    private String frontendName;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryModule")
    private List<ContactModuleEntry> categoryModule;

    public ContactReasonsEntry(long reasonId, @Nullable String frontendName, @Nullable String categoryId, @Nullable List<ContactModuleEntry> categoryModule) {
        this.reasonId = reasonId;
        this.frontendName = frontendName;
        this.categoryId = categoryId;
        this.categoryModule = categoryModule;
    }

    @Nullable
    public String getCategoryId() {
        return categoryId;
    }

    @NonNull
    public List<ContactModuleEntry> getCategoryModule() {
        return categoryModule == null ? Collections.emptyList() : categoryModule;
    }

    @Nullable
    public String getFrontendName() {
        return frontendName;
    }

    @NonNull
    public List<ContactModule> getKnownContactModules() {
        // Null modules and modules without a type are dropped before mapping. The type is
        // upper-cased with Locale.ROOT so that "hotline" becomes HOTLINE whatever the device
        // locale is; under a Turkish locale an "i" would otherwise upper-case to a dotted capital
        // and fail to match.
        return StreamSupport.stream(getCategoryModule())
                .filter(module -> module != null)
                .filter(module -> module.getModuleType() != null)
                .map(contactModuleEntry -> {
                    // module types without a matching enum constant map to UNKNOWN
                    try {
                        return ContactModule.valueOf(contactModuleEntry.getModuleType().toUpperCase(Locale.ROOT));
                    } catch (IllegalArgumentException e) {
                        return ContactModule.UNKNOWN;
                    }
                })
                .collect(Collectors.toList());
    }

    public long getReasonId() {
        return reasonId;
    }

    public boolean isValidEntry() {
        // UNKNOWN counts toward the non-empty check, so an entry whose only module type is
        // unrecognised still passes as valid if it has a name.
        return !getKnownContactModules().isEmpty() && !StringUtils.isBlank(frontendName);
    }
}
