/*
 * Enumerates activation kinds; parse matches a name case-insensitively and returns UNKNOWN for
 * null or unmatched input.
 */
package app.subscription.model;

public enum ActivationType {
    UNKNOWN,
    SUBSCRIPTION_ACTIVATION,
    SIMCARD_SWAP,
    ADDITIONAL_SIMCARD_ACTIVATION,
    NONE;

    public static ActivationType parse(String name) {
        for (ActivationType activationType : values()) {
            if (activationType.name().equalsIgnoreCase(name)) {
                return activationType;
            }
        }
        return UNKNOWN;
    }
}
