/*
 * Immutable pair of a display name and an integer value; a null name reads back as an empty
 * string.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

public class MobileUsageDto {
    private final String displayName;
    private final int value;
    public MobileUsageDto(final String displayName, final int value) {
        this.displayName = displayName;
        this.value = value;
    }

    @NonNull
    public String getDisplayName() {
        return (this.displayName != null) ? this.displayName : "";
    }
    public int getValue() { return this.value; }
}
