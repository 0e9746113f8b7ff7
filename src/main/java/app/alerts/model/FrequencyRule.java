/*
 * Adds a display frequency, a priority and an app version range to AlertConditions.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

public final class FrequencyRule extends AlertConditions {

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("maxVersion")
    private String maxVersion;

    @SerializedName("minVersion")
    private String minVersion;

    @SerializedName("priority")
    private Integer priority;

    public final int getFrequency() {
        return frequency;
    }

    /**
     * Priority stays null when absent, whereas frequency falls to zero.
     */
    public final Integer getPriority() {
        return priority;
    }

    /**
     * For example, minVersion 1.28 with maxVersion null matches the app version 1.29.0, since 29
     * exceeds 28.
     */
    public final boolean versionMatches() {
        return ValidityUtils.isVersionInRange(minVersion, maxVersion);
    }
}
