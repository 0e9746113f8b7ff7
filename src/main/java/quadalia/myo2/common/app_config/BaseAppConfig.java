/*
 * Reads one "available" flag; a missing key leaves it false.
 */
package quadalia.myo2.common.app_config;

import com.google.gson.annotations.SerializedName;

public class BaseAppConfig {

    @SerializedName("available")
    private boolean available;

    public boolean isAvailable() {
        return available;
    }
}
