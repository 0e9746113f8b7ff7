/*
 * Names the four steps of the main-number flow. Their declaration order doubles as the integer id
 * that parse reads.
 */
package quadalia.myo2.authentication.veldeRia;

public enum VeldeRiaStep {
    MSISDN_OVERVIEW, CHANGE_MSISDN, SET_DSL_SUBSCRIPTION, CONFIRMATION;

    /**
     * Any id outside 0 to 3 yields MSISDN_OVERVIEW.
     */
    public static VeldeRiaStep parse(int stepId) {
        VeldeRiaStep steps[] = values();
        for (VeldeRiaStep step : steps) {
            if (step.ordinal() == stepId) {
                return step;
            }
        }
        return MSISDN_OVERVIEW;
    }
}
