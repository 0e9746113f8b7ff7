package quadalia.myo2.product.tariffpacks.simmanagement.config;

import com.google.gson.annotations.SerializedName;

/**
 * One section of the "prepaidSimManagement" CMS object. A section whose "enabled" entry is missing
 * reads as disabled.
 */
public class PrepaidSimManagementSectionConfig {
    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
