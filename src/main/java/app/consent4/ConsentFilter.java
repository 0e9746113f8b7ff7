/*
 * Request model that names the consent group to filter by; the private constructor forces creation
 * through forConsentGroup.
 */
package app.consent4;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ConsentFilter extends Model {

    @SerializedName(value = "consentFilter")
    private String consentFilter;

    private ConsentFilter(){}

    public static ConsentFilter forConsentGroup(final String consentGroup) {
        final ConsentFilter filter = new ConsentFilter();

        // The group is stored unchanged, so a null group passes straight through.
        filter.consentFilter = consentGroup;

        return filter;
    }
}
