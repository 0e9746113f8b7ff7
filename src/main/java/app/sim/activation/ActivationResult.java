/*
 * Maps an int code to an outcome by ordinal, with ACTIVATION as 0 and SUCCESS as 1. Any other
 * code, such as -1 or 2, also yields SUCCESS.
 */
package app.sim.activation;

public enum ActivationResult {
    ACTIVATION,
    SUCCESS;

    public static ActivationResult parse(int option) {
        for (ActivationResult result : ActivationResult.values()) {
            if (result.ordinal() == option) {
                return result;
            }
        }
        return SUCCESS;
    }
}
