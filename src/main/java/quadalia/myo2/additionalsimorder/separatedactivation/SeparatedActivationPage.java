/*
 * Names the flow's two pages; each ordinal also serves as a fragment index.
 */
package quadalia.myo2.additionalsimorder.separatedactivation;

public enum SeparatedActivationPage {
    SIM_ACTIVATION,
    CONFIRMATION
}
