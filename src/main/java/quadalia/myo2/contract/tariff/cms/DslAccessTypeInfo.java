/*
 * Holds the fixed-line access type display strings and a technology label read from JSON, with
 * getters that return an empty map or an empty string when a field is absent.
 */
package quadalia.myo2.contract.tariff.cms;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

import model.Model;

public class DslAccessTypeInfo extends Model {

    @SerializedName("fixedLineAccessTypeDisplayStrings")
    Map<String, String> displayNameMap;

    @SerializedName("dslTechnologyTypeLabel")
    String label;

    public Map<String, String> getAccessTypeDisplayValueMapping() {
        return displayNameMap == null ? Collections.<String, String>emptyMap() : displayNameMap;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }
}
