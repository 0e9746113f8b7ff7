/*
 * Holds one contact module of a contact reason as deserialized by Gson, and turns its name into a
 * ContactModuleType so callers can tell supported modules from others.
 */
package quadalia.myo2.help.zalvara.api;

import quadalia.myo2.utils.EnumUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ContactCategoryModule extends Model {

    @SerializedName("id")
    Long id;

    @SerializedName("name")
    String moduleName;

    public ContactCategoryModule(String moduleName) {
        this.moduleName = moduleName;
    }

    public ContactModuleType getModuleType() {
        // The name is parsed by EnumUtils against ContactModuleType's constants, with UNKNOWN
        // passed as the default result.
        return EnumUtils.parseEnumOrDefault(ContactModuleType.class, moduleName, ContactModuleType.UNKNOWN);
    }

    public boolean isKnownModule() {
        // ContactReason relies on this check to drop modules the app has no layouts for.
        return !ContactModuleType.UNKNOWN.equals(getModuleType());
    }
}
