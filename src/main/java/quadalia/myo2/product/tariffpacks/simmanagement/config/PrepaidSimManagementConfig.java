/*
 * Holds the prepaid SIM management screen configuration that Gson maps from JSON: a title string
 * plus three section configs, one each for activating a replacement SIM, ordering one, and the SIM
 * history. Any key missing from the JSON leaves its field, and the matching getter, null.
 */
package quadalia.myo2.product.tariffpacks.simmanagement.config;

import com.google.gson.annotations.SerializedName;

public class PrepaidSimManagementConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("activateReplacementSim")
    private PrepaidSimManagementSectionConfig activateReplacementSim;

    @SerializedName("orderReplacementSim")
    private PrepaidSimManagementSectionConfig orderReplacementSim;

    @SerializedName("simHistory")
    private PrepaidSimManagementSectionConfig simHistory;

    public PrepaidSimManagementSectionConfig getActivateReplacementSim() {
        return activateReplacementSim;
    }

    public PrepaidSimManagementSectionConfig getOrderReplacementSim() {
        return orderReplacementSim;
    }

    public PrepaidSimManagementSectionConfig getSimHistory() {
        return simHistory;
    }

    public String getTitle() {
        return title;
    }
}
