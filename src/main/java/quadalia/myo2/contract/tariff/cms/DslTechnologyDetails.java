/*
 * Holds a Gson-mapped CMS entry with a lookup from fixed-line access types to display strings and
 * a type label. Its getters replace missing JSON fields with an empty map or an empty string, so
 * callers never receive null from them.
 */
package quadalia.myo2.contract.tariff.cms;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/**
 * Mapping for DSL technology names in CMS
 */
public class DslTechnologyDetails extends Model {

    @SerializedName("fixedLineAccessTypeDisplayStrings")
    Map<String, String> displayNameMap;

    @SerializedName("dslTechnologyTypeLabel")
    String label;

    @NonNull
    public Map<String, String> getAccessTypeDisplayValueMapping() {
        // Collections.emptyMap() is immutable, so callers must not write to the returned map when
        // the field was absent.
        return displayNameMap == null ? Collections.emptyMap() : displayNameMap;
    }

    @NonNull
    public String getLabel() {
        return label == null ? "" : label;
    }
}
