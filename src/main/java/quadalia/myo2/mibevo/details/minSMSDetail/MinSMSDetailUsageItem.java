/*
 * Pairs two strings for one usage row: a label and its already formatted value. Both are declared
 * non-null, and neither has a setter after construction.
 */
package quadalia.myo2.mibevo.details.minSMSDetail;

import androidx.annotation.NonNull;

public class MinSMSDetailUsageItem {

    private String displayName;
    private String displayValue;

    public MinSMSDetailUsageItem(@NonNull String displayName, @NonNull String displayValue) {
        this.displayName = displayName;
        this.displayValue = displayValue;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getDisplayValue() {
        return displayValue;
    }

}
